/*
 * Builds the HTML for table 02 of a client annex, as either an editable form or a read-only view.
 * getHTMLClientes wraps the rows produced by getHTMLTable_2 in a titled outer table.
 * getHTMLTable_2 writes the period selectors, two repeating lists (items 1 and 3) and single
 * amount fields (items 2, 4, 5 and 6), naming each input from a fixed prefix, a row index where
 * there is one, and the anxID suffix. Before rendering, it pads both repeating lists with blank
 * rows inside the Clientes object passed in, so the caller's data is changed. escapeAttribute
 * encodes text written into some of the quoted attribute values.
 */
package pt.prirotia.taxClient.v2013.iva.ui.clientes;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_1;
import pt.prirotia.taxClient.v2013.iva.data.clientes.Table_2.Line_3;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Has only static methods; toHtml, which is called unqualified for every label, comes from the
 * HtmlView hierarchy.
 */
public class Clientes_HtmlView extends HtmlView {

	/**
	 * Renders the section for a new, empty Clientes, so every field shows blank apart from the
	 * extraRepEntrys blank rows added to each list.
	 */
	public static String getHTMLClientes(Formatter formatter, boolean readonly, int extraRepEntrys, String anxID) throws Exception {
		return getHTMLClientes(new Clientes(), formatter, readonly, extraRepEntrys, anxID);
	}

	/**
	 * Returns one complete table whose header reads "Clientes", with " (anxID)" appended unless
	 * anxID is exactly "1". For example, anxID "2" gives "Clientes (2)". The anxID is also copied
	 * into every form field name, so two annexes rendered on one page keep distinct names.
	 */
	public static String getHTMLClientes(Clientes data, Formatter formatter, boolean readonly, int extraRepEntrys, String anxID) throws Exception {
		StringWriter html = new StringWriter();

		if (readonly && !StringUtil.isEmpty("Declaração de IVA 2013")) {
		}

		// The table opened here is closed after the rows from getHTMLTable_2 are added, so those
		// rows must form complete tr elements.
		html.write("<table width=100% border=1>" + "<tr><th class=HDR>Clientes" + ("1".equals(anxID) ? "" : " " + "(" + anxID + ")") + "</th></tr>\n");

		html.write(getHTMLTable_2(data, formatter, readonly, extraRepEntrys, anxID));
		html.write("</table>\n");

		return html.toString();
	}

	/**
	 * Returns a sequence of tr rows meant to sit inside the table opened by getHTMLClientes.
	 * Before writing each repeating list, it appends extraRepEntrys new empty lines to data.t2, so
	 * the rows added stay in the data after return. Calling again with the same object renders
	 * those rows and then adds the same number again. A zero or negative count adds none.
	 */
	static String getHTMLTable_2(Clientes data, Formatter formatter, boolean readonly, int extraRepEntrys, String anxID) throws Exception {
		String v;
		// Holds the longest trimmed text length seen per column key ("1", "3", "5", "6");
		// read-only inputs use it as their size and maxlength.
		Map<String, Integer> minSize = new HashMap<String, Integer>();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		// Two nested tables are opened here. The inner one holds only the "02" title row and
		// closes after the title, while the outer one stays open until the last write before
		// return.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>" + "02" + "</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Relações de clientes cujas operações originaram imposto deduzido do período") + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td width=10px align=RIGHT  class=DSC>" + toHtml("Ano") + "</td>");
		html.write("<td width=10px align=RIGHT  nowrap class=NRM>");
		// The year is read only when hasF7 is set. Otherwise v is "", which selects the empty
		// first option in edit mode.
		v = data.t2.hasF7 ? "" + data.t2.getF7() : "";
		if (readonly) {
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + v + "\" readonly>");
		}
		else {
			// Each option is marked selected only on an exact string match with v. A stored year
			// outside 2000 to 2018 marks nothing, so the browser shows the first, empty option.
			html.write("<select name=Clientes_t2_f7__" + anxID);
			html.write(">");
			html.write("<option value=\"\"");
			if (v.equals(""))
				html.write(" selected");
			html.write(">");
			html.write("<option value=\"2018\"");
			if (v.equals("2018"))
				html.write(" selected");
			html.write(">2018</option>");
			html.write("<option value=\"2017\"");
			if (v.equals("2017"))
				html.write(" selected");
			html.write(">2017</option>");
			html.write("<option value=\"2016\"");
			if (v.equals("2016"))
				html.write(" selected");
			html.write(">2016</option>");
			html.write("<option value=\"2015\"");
			if (v.equals("2015"))
				html.write(" selected");
			html.write(">2015</option>");
			html.write("<option value=\"2014\"");
			if (v.equals("2014"))
				html.write(" selected");
			html.write(">2014</option>");
			html.write("<option value=\"2013\"");
			if (v.equals("2013"))
				html.write(" selected");
			html.write(">2013</option>");
			html.write("<option value=\"2012\"");
			if (v.equals("2012"))
				html.write(" selected");
			html.write(">2012</option>");
			html.write("<option value=\"2011\"");
			if (v.equals("2011"))
				html.write(" selected");
			html.write(">2011</option>");
			html.write("<option value=\"2010\"");
			if (v.equals("2010"))
				html.write(" selected");
			html.write(">2010</option>");
			html.write("<option value=\"2009\"");
			if (v.equals("2009"))
				html.write(" selected");
			html.write(">2009</option>");
			html.write("<option value=\"2008\"");
			if (v.equals("2008"))
				html.write(" selected");
			html.write(">2008</option>");
			html.write("<option value=\"2007\"");
			if (v.equals("2007"))
				html.write(" selected");
			html.write(">2007</option>");
			html.write("<option value=\"2006\"");
			if (v.equals("2006"))
				html.write(" selected");
			html.write(">2006</option>");
			html.write("<option value=\"2005\"");
			if (v.equals("2005"))
				html.write(" selected");
			html.write(">2005</option>");
			html.write("<option value=\"2004\"");
			if (v.equals("2004"))
				html.write(" selected");
			html.write(">2004</option>");
			html.write("<option value=\"2003\"");
			if (v.equals("2003"))
				html.write(" selected");
			html.write(">2003</option>");
			html.write("<option value=\"2002\"");
			if (v.equals("2002"))
				html.write(" selected");
			html.write(">2002</option>");
			html.write("<option value=\"2001\"");
			if (v.equals("2001"))
				html.write(" selected");
			html.write(">2001</option>");
			html.write("<option value=\"2000\"");
			if (v.equals("2000"))
				html.write(" selected");
			html.write(">2000</option>");
			html.write("</select>");
		}
		html.write("</td>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Periodicidade Mensal") + "</th>");
		html.write("<td  nowrap class=NRM>");
		// The month is compared as text, so only the two-digit forms "01" to "12" preselect an
		// option. A value such as "1" would leave the empty option showing.
		v = data.t2.f10 != null ? "" + data.t2.getF10() : "";
		if (readonly) {
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\"" + escapeAttribute(v) + "\" readonly>");
		}
		else {
			html.write("<select name=Clientes_t2_f10__" + anxID);
			html.write(">");
			html.write("<option value=\"\"");
			if (v.equals(""))
				html.write(" selected");
			html.write(">");
			html.write("<option value=\"01\"");
			if (v.equals("01"))
				html.write(" selected");
			html.write(">01</option>");
			html.write("<option value=\"02\"");
			if (v.equals("02"))
				html.write(" selected");
			html.write(">02</option>");
			html.write("<option value=\"03\"");
			if (v.equals("03"))
				html.write(" selected");
			html.write(">03</option>");
			html.write("<option value=\"04\"");
			if (v.equals("04"))
				html.write(" selected");
			html.write(">04</option>");
			html.write("<option value=\"05\"");
			if (v.equals("05"))
				html.write(" selected");
			html.write(">05</option>");
			html.write("<option value=\"06\"");
			if (v.equals("06"))
				html.write(" selected");
			html.write(">06</option>");
			html.write("<option value=\"07\"");
			if (v.equals("07"))
				html.write(" selected");
			html.write(">07</option>");
			html.write("<option value=\"08\"");
			if (v.equals("08"))
				html.write(" selected");
			html.write(">08</option>");
			html.write("<option value=\"09\"");
			if (v.equals("09"))
				html.write(" selected");
			html.write(">09</option>");
			html.write("<option value=\"10\"");
			if (v.equals("10"))
				html.write(" selected");
			html.write(">10</option>");
			html.write("<option value=\"11\"");
			if (v.equals("11"))
				html.write(" selected");
			html.write(">11</option>");
			html.write("<option value=\"12\"");
			if (v.equals("12"))
				html.write(" selected");
			html.write(">12</option>");
			html.write("</select>");
		}
		html.write("</td>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml("ou  Trimestral") + "</th>");
		html.write("<td  nowrap class=NRM>");
		// Quarterly period codes are the four strings 03T, 06T, 09T and 12T, matched exactly like
		// the month codes above.
		v = data.t2.f11 != null ? "" + data.t2.getF11() : "";
		if (readonly) {
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\"" + escapeAttribute(v) + "\" readonly>");
		}
		else {
			html.write("<select name=Clientes_t2_f11__" + anxID);
			html.write(">");
			html.write("<option value=\"\"");
			if (v.equals(""))
				html.write(" selected");
			html.write(">");
			html.write("<option value=\"03T\"");
			if (v.equals("03T"))
				html.write(" selected");
			html.write(">03T</option>");
			html.write("<option value=\"06T\"");
			if (v.equals("06T"))
				html.write(" selected");
			html.write(">06T</option>");
			html.write("<option value=\"09T\"");
			if (v.equals("09T"))
				html.write(" selected");
			html.write(">09T</option>");
			html.write("<option value=\"12T\"");
			if (v.equals("12T"))
				html.write(" selected");
			html.write(">12T</option>");
			html.write("</select>");
		}
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=4  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>1</td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Operações efectuadas com clientes nacionais") + "</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");
		// Padding happens before the sizes are read, so the hidden row count and the rendered rows
		// both include the blank lines just added.
		for (int i = 0; i < extraRepEntrys; i++) {
			data.t2.l1.add(new Line_1());
		}
		int sizeL1 = data.t2.l1.size();
		int sizexL1 = data.t2.l1.size();

		// Records how many indexed rows follow. The row inputs are named
		// Clientes_t2_l1_i<index>_f1__<anxID> and _f3__<anxID>, with indexes from 0 to sizeL1
		// minus 1.
		html.write("<input type=hidden name=Clientes_t2_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
		html.write("<table border=0 align=center>\n");

		html.write("<tr align=center>");
		html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
		html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Valor") + "&nbsp;</th>\n");
		html.write("</tr>\n");
		html.write("<tr>\n");

		for (int xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");
		lista.clear();
		// longest trimmed value per column, used to size the read-only inputs
		for (int i = 0; i < sizexL1; i++) {
			v = ((Line_1) data.t2.l1.get(i)).hasF1 ? "" + ((Line_1) data.t2.l1.get(i)).getF1() : "";
			if (minSize.containsKey("1")) {
				if (minSize.get("1").intValue() < v.trim().length()) minSize.put("1", new Integer(v.trim().length()));
			}
			else {
				minSize.put("1", new Integer(v.trim().length()));
			}
			v = ((Line_1) data.t2.l1.get(i)).hasF3 ? "" + ((Line_1) data.t2.l1.get(i)).getF3() : "";
			if (minSize.containsKey("3")) {
				if (minSize.get("3").intValue() < v.trim().length()) minSize.put("3", new Integer(v.trim().length()));
			}
			else {
				minSize.put("3", new Integer(v.trim().length()));
			}
		}
		// Edit mode gives every tax-number input a fixed width of 9. Read-only mode sizes it to
		// the longest value, so in the example above every read-only input is 9 wide. When every
		// value is blank the width becomes 0.
		for (int i = 0; i < sizeL1; i++) {
			html.write("<tr align=center>");
			html.write("<td nowrap class=NRM>");
			if (!readonly) {
				v = ((Line_1) data.t2.l1.get(i)).hasF1 ? "" + ((Line_1) data.t2.l1.get(i)).getF1() : "";
				html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_l1_i" + i + "_f1__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + v + "\"");
				html.write(">");
			}
			else {
				v = ((Line_1) data.t2.l1.get(i)).hasF1 ? "" + ((Line_1) data.t2.l1.get(i)).getF1() : "";
				html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_l1_i" + i + "_f1__" + anxID + " size=" + minSize.get("1") + " maxlength=" + minSize.get("1") + " value=\"" + v + "\"");
				html.write(" readonly");
				html.write(">");
			}
			html.write("</td>");

			html.write("<td nowrap class=NRM>");
			if (readonly) {
				// Read-only and edit mode format the amount through different Formatter methods.
				// Both receive 16, which matches the input's size and maxlength, together with 2.
				// A line without hasF3 passes an empty string.
				v = formatter.getNumericFixedLength(((Line_1) data.t2.l1.get(i)).hasF3 ? "" + ((Line_1) data.t2.l1.get(i)).getF3() : "", 16, 2);
			}
			else {
				v = formatter.getNumericNoFixedLength(((Line_1) data.t2.l1.get(i)).hasF3 ? "" + ((Line_1) data.t2.l1.get(i)).getF3() : "", 16, 2);
			}
			// The amount inputs are the same in both modes apart from the readonly attribute added
			// below, so the field name and width stay fixed.
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_l1_i" + i + "_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + v + "\"");
			if (!readonly)
				;
			else {
				html.write(" readonly");
			}
			html.write(">");
			html.write("</td>");
			html.write("</tr>\n");
		}

		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Item 2 is a single amount on data.t2 itself, not a repeating list, so its field name
		// carries no row index.
		html.write("<td width=100%  class=DSC>" + toHtml("Operações com clientes nacionais de montante inferior a 5.000,00 Euros") + "</td>");
		html.write("<td  class=IL nowrap>2</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readonly) {
			v = formatter.getNumericFixedLength(data.t2.hasF2 ? "" + data.t2.getF2() : "", 16, 2);
		}
		else {
			v = formatter.getNumericNoFixedLength(data.t2.hasF2 ? "" + data.t2.getF2() : "", 16, 2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_f2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + v + "\"");
		if (!readonly)
			;
		else {
			html.write(" readonly");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=4  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>3</td>");
		html.write("<td width=100%  class=DSC>" + toHtml("Exportação de bens") + "</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");
		// The export list is padded in the same way as item 1, using Line_3 objects. The hidden
		// count written below therefore includes the added rows.
		for (int i = 0; i < extraRepEntrys; i++) {
			data.t2.l3.add(new Line_3());
		}
		int sizeL3 = data.t2.l3.size();
		int sizexL3 = data.t2.l3.size();

		html.write("<input type=hidden name=Clientes_t2_l3_numLinhas__" + anxID + " value=\"" + sizeL3 + "\">");
		html.write("<table border=0 align=center>\n");

		html.write("<tr align=center>");
		html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Número de Identificação da Declaração de Exportação") + "&nbsp;</th>\n");
		html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Valor") + "&nbsp;</th>\n");
		html.write("</tr>\n");
		html.write("<tr>\n");

		for (int xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");
		lista.clear();
		// longest trimmed value per column, used to size the read-only inputs
		for (int i = 0; i < sizexL3; i++) {
			v = ((Line_3) data.t2.l3.get(i)).f5 != null ? "" + ((Line_3) data.t2.l3.get(i)).getF5() : "";
			if (minSize.containsKey("5")) {
				if (minSize.get("5").intValue() < v.trim().length()) minSize.put("5", new Integer(v.trim().length()));
			}
			else {
				minSize.put("5", new Integer(v.trim().length()));
			}
			v = ((Line_3) data.t2.l3.get(i)).hasF6 ? "" + ((Line_3) data.t2.l3.get(i)).getF6() : "";
			if (minSize.containsKey("6")) {
				if (minSize.get("6").intValue() < v.trim().length()) minSize.put("6", new Integer(v.trim().length()));
			}
			else {
				minSize.put("6", new Integer(v.trim().length()));
			}
		}
		for (int i = 0; i < sizeL3; i++) {
			html.write("<tr align=center>");
			html.write("<td nowrap class=NRM>");
			// The export reference is escaped before it is written into the value attribute.
			// Read-only mode also trims it, so that its length agrees with the trimmed width
			// measured in minSize.
			v = ((Line_3) data.t2.l3.get(i)).f5 != null ? "" + ((Line_3) data.t2.l3.get(i)).getF5() : "";
			if (!readonly) {
				html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_l3_i" + i + "_f5__" + anxID + " size=" + 20 + " maxlength=" + 20 + " value=\"" + escapeAttribute(v) + "\"");
				html.write(">");
			}
			else {
				// Falls back to a width of 20 when no "5" entry exists. In read-only mode, rows
				// from the padding above are present and blank, so their width is 0.
				html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_l3_i" + i + "_f5__" + anxID + " size=" + (minSize.get("5") != null ? minSize.get("5") : "20") + " maxlength=" + (minSize.get("5") != null ? minSize.get("5") : "20") + " value=\"" + escapeAttribute(v.trim()) + "\"");
				html.write(" readonly");
				html.write(">");
			}
			html.write("</td>");

			html.write("<td nowrap class=NRM>");
			if (readonly) {
				v = formatter.getNumericFixedLength(((Line_3) data.t2.l3.get(i)).hasF6 ? "" + ((Line_3) data.t2.l3.get(i)).getF6() : "", 16, 2);
			}
			else {
				v = formatter.getNumericNoFixedLength(((Line_3) data.t2.l3.get(i)).hasF6 ? "" + ((Line_3) data.t2.l3.get(i)).getF6() : "", 16, 2);
			}
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_l3_i" + i + "_f6__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + v + "\"");
			if (!readonly)
				;
			else {
				html.write(" readonly");
			}
			html.write(">");
			html.write("</td>");
			html.write("</tr>\n");
		}

		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Item 4 repeats the single-amount pattern of item 2: formatter width 16, readonly
		// attribute only in read-only mode.
		html.write("<td width=100%  class=DSC>" + toHtml("Operações efectuadas no estrangeiro") + "</td>");
		html.write("<td  class=IL nowrap>4</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readonly) {
			v = formatter.getNumericFixedLength(data.t2.hasF4 ? "" + data.t2.getF4() : "", 16, 2);
		}
		else {
			v = formatter.getNumericNoFixedLength(data.t2.hasF4 ? "" + data.t2.getF4() : "", 16, 2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + v + "\"");
		if (!readonly)
			;
		else {
			html.write(" readonly");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Item 5 follows the same pattern and reads data.t2 F5 through hasF5, which is separate
		// from the Line_3 F5 used by the export rows.
		html.write("<td width=100%  class=DSC>" + toHtml("Outras operações isentas ou sem liquidação de IVA que conferem direito a dedução") + "</td>");
		html.write("<td  class=IL nowrap>5</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readonly) {
			v = formatter.getNumericFixedLength(data.t2.hasF5 ? "" + data.t2.getF5() : "", 16, 2);
		}
		else {
			v = formatter.getNumericNoFixedLength(data.t2.hasF5 ? "" + data.t2.getF5() : "", 16, 2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_f5__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + v + "\"");
		if (!readonly)
			;
		else {
			html.write(" readonly");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// The total uses width 18 instead of 16, for both the formatter call and the input's size
		// and maxlength. The value is read from data.t2 F6 and is not summed here.
		html.write("<td width=100%  class=DSC>" + toHtml("Total") + "</td>");
		html.write("<td  class=IL nowrap>6</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readonly) {
			v = formatter.getNumericFixedLength(data.t2.hasF6 ? "" + data.t2.getF6() : "", 18, 2);
		}
		else {
			v = formatter.getNumericNoFixedLength(data.t2.hasF6 ? "" + data.t2.getF6() : "", 18, 2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Clientes_t2_f6__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + v + "\"");
		if (!readonly)
			;
		else {
			html.write(" readonly");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td></tr>\n");

		// Closes the outer nested table opened at the start, together with its enclosing td and
		// tr, so the returned rows are balanced.
		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/**
	 * Replaces each of & < > " ' with its HTML entity and copies every other character unchanged.
	 * For example, a"b<c becomes a&quot;b&lt;c. Each character is handled exactly once, so an &
	 * produced by an earlier replacement is never escaped again. The caller must pass a non-null
	 * string, because s.length() is read first.
	 */
	private static String escapeAttribute(String s) {
		// The initial capacity equals the input length, which is exact when no character needs
		// replacing. Each entity is longer than the character it replaces, so the builder grows
		// beyond this when replacements occur.
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
