/*
 * Builds the HTML form for the VAT annex that breaks down the field 40 regularisations, either as
 * editable inputs or as a read-only display. The public entry point opens an outer table and
 * appends, in a fixed order, the string each section builder returns: 1-A to 1-G, then 2, 3, 4 and
 * 5. Each builder writes into its own StringWriter and reads one sub-object of the shared
 * AnexoCampo40R. The repeated-line builders first append extraRepEntrys blank lines to the data
 * object's own lists, so the caller's object is changed by rendering. Every input name ends in
 * "__" plus anxID, so several copies of the annex can share one page.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1F;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_1G;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo40R.Table_5;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Holds only static builders and no fields, so one call shares no state with another. Label text
 * is passed through toHtml, which the class inherits from HtmlView.
 */
public class AnexoCampo40R_HtmlView extends HtmlView {

	/**
	 * Renders the form from a newly constructed AnexoCampo40R instead of a loaded one. It shows
	 * whatever a fresh instance holds, plus extraRepEntrys blank lines in each repeatable section.
	 */
	public static String getHTMLAnexoCampo40R(Formatter formatter,
			boolean readOnly, int extraRepEntrys, String anxID)
			throws Exception {
		return getHTMLAnexoCampo40R(new AnexoCampo40R(), formatter, readOnly,
				extraRepEntrys, anxID);
	}

	/**
	 * Gets its result by concatenating the outer table header, the eleven section fragments and
	 * the closing tag. Each section returns one or more complete "<tr>…</tr>" rows, so the order
	 * of the writes below is the order of the sections on screen. Any exception from a section
	 * builder or the Formatter is passed on, and no partial HTML is returned.
	 */
	public static String getHTMLAnexoCampo40R(AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			String anxID) throws Exception {

		StringWriter html = new StringWriter();
		if (readOnly && !StringUtil.isEmpty("Declaração de IVA 2013")) {
		}
		// The suffix is added for every anxID other than "1". For example, anxID "2" gives the
		// header "Regularizações do campo 40 (2)" and anxID "1" gives no suffix. Because
		// "1".equals(null) is false, a null anxID adds " (null)".
		html.write("<table width=100% border=1><tr><th class=HDR>Regularizações do campo 40"
				+ (!"1".equals(anxID) ? " ("+anxID+")" : "") + "</th></tr>\n");

		// Section 1-A is rendered first. The repeatable builders append blank lines to data here,
		// so calling this method twice on the same data object adds extraRepEntrys lines twice to
		// each list.
		html.write(getHTMLTable_1A(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_1B(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_1C(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_1D(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_1E(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_1F(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_1G(data, formatter, readOnly, extraRepEntrys,
				anxID));
		// Sections 2, 3 and 4 hold single values and no repeated lines, so extraRepEntrys has no
		// effect on them even though it is passed on.
		html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys,
				anxID));
		html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys,
				anxID));

		// Closes the outer table opened at the start. Every section fragment must close its own
		// nested tables for this tag to match.
		html.write("</table>\n");
		return html.toString();
	}

	/*
	 * ---- 1-A ----------------------------------------------------------------
	 */

	static String getHTMLTable_1A(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		// Renders section 1-A: a header strip, then a NIF, year, month and quarter line read from
		// data.t1A, then the repeated lines of data.t1A.l1 with six fields each. The map records,
		// per field key ("1" to "6"), the longest trimmed text found over all lines. Only the
		// read-only branch uses these lengths, to size its inputs.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		String value1 = "";

		// Opens the wrapper that the final writes of this method close: one row and cell of the
		// outer table, then a table whose first row holds the section code and title.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-A</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml(("Art.º 78º, nºs 2, 3 e 6"))
				+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// Header line of 1-A: the taxpayer NIF field comes first, in its own full-width nested
		// table.
		html.write("<td width=100%  class=DSC>"
				+ toHtml(("Número de Identificação Fiscal")) + "</td>");
		html.write("<td  nowrap class=NRM>");

		// In edit mode the header NIF gets a fixed 9-character monospace input. In read-only mode
		// it is a read-only input of the same width.
		if (!readOnly) {

			value1 = "";
			// The NIF uses the hasF2 presence flag and not a null check. When the flag is clear
			// the field shows empty, and when it is set the getter result is turned to text by
			// concatenation.
			if (data.t1A.hasF2) {
				value1 = value1 + data.t1A.getF2();
			}

			// The name carries the table and field tags and the annex id. For anxID "1" it is
			// "AnexoCampo40R_t1A_f2__1", and the receiving side must use the same name to read the
			// value back.
			html
					.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_f2__"
							+ anxID
							+ " size=9 maxlength=9 value=\""
							+ value1
							+ "\"");
			html.write(">");

		} else {

			String value2 = "";
			if (data.t1A.hasF2) {
				value2 = value2 + data.t1A.getF2();
			}

			value = value2;
			html
					.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_f2__"
							+ anxID
							+ " size=9 maxlength=9 value=\"" + value + "\"");

			// The only markup difference from the edit branch is the readonly attribute, so both
			// modes keep the same name and 9-character width.
			html.write(" readonly>");

		}

		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td width=10px align=RIGHT  class=DSC>" + toHtml(("Ano"))
				+ "</td>");
		html.write("<td width=10px align=RIGHT  nowrap class=NRM>");

		// The year in the header (f7) uses the presence flag. The resulting text picks the
		// selected option below, or is shown as is in read-only mode.
		String value2 = "";
		if (data.t1A.hasF7) {
			value2 = value2 + data.t1A.getF7();
		}

		value = value2;
		if (readOnly) {

			// In read-only mode the year is shown in a 4-wide text input with no name attribute. A
			// form submit therefore sends no year for this field, while the edit-mode select does
			// send one.
			html
					.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\""
							+ value + "\" readonly>");

		} else {

			// The editable year is a select with an empty first option and fixed years from 2018
			// down to 2000. An option gets " selected" only when its text equals value exactly, so
			// a stored year outside that range leaves no option marked.
			html.write("<select name=AnexoCampo40R_t1A_f7__" + anxID);

			html.write(">");

			html.write("<option value=\"\"");

			// An empty stored year marks the blank option, so a new form starts with no year
			// chosen.
			if (value.equals("")) {
				html.write(" selected");
			}

			html.write(">");

			html.write("<option value=\"" + "2018" + "\"");

			if (value.equals("2018")) {
				html.write(" selected");
			}

			html.write(">" + "2018" + "</option>");

			html.write("<option value=\"" + "2017" + "\"");

			if (value.equals("2017")) {
				html.write(" selected");
			}

			html.write(">" + "2017" + "</option>");

			html.write("<option value=\"" + "2016" + "\"");

			if (value.equals("2016")) {
				html.write(" selected");
			}

			html.write(">" + "2016" + "</option>");

			html.write("<option value=\"" + "2015" + "\"");

			if (value.equals("2015")) {
				html.write(" selected");
			}

			html.write(">" + "2015" + "</option>");

			html.write("<option value=\"" + "2014" + "\"");

			if (value.equals("2014")) {
				html.write(" selected");
			}

			html.write(">" + "2014" + "</option>");

			html.write("<option value=\"" + "2013" + "\"");

			if (value.equals("2013")) {
				html.write(" selected");
			}

			html.write(">" + "2013" + "</option>");

			html.write("<option value=\"" + "2012" + "\"");

			if (value.equals("2012")) {
				html.write(" selected");
			}

			html.write(">" + "2012" + "</option>");

			html.write("<option value=\"" + "2011" + "\"");

			if (value.equals("2011")) {
				html.write(" selected");
			}

			html.write(">" + "2011" + "</option>");

			html.write("<option value=\"" + "2010" + "\"");

			if (value.equals("2010")) {
				html.write(" selected");
			}

			html.write(">" + "2010" + "</option>");

			html.write("<option value=\"" + "2009" + "\"");

			if (value.equals("2009")) {
				html.write(" selected");
			}

			html.write(">" + "2009" + "</option>");

			html.write("<option value=\"" + "2008" + "\"");

			if (value.equals("2008")) {
				html.write(" selected");
			}

			html.write(">" + "2008" + "</option>");

			html.write("<option value=\"" + "2007" + "\"");

			if (value.equals("2007")) {
				html.write(" selected");
			}

			html.write(">" + "2007" + "</option>");

			html.write("<option value=\"" + "2006" + "\"");

			if (value.equals("2006")) {
				html.write(" selected");
			}

			html.write(">" + "2006" + "</option>");

			html.write("<option value=\"" + "2005" + "\"");

			if (value.equals("2005")) {
				html.write(" selected");
			}

			html.write(">" + "2005" + "</option>");

			html.write("<option value=\"" + "2004" + "\"");

			if (value.equals("2004")) {
				html.write(" selected");
			}

			html.write(">" + "2004" + "</option>");

			html.write("<option value=\"" + "2003" + "\"");

			if (value.equals("2003")) {
				html.write(" selected");
			}

			html.write(">" + "2003" + "</option>");

			html.write("<option value=\"" + "2002" + "\"");

			if (value.equals("2002")) {
				html.write(" selected");
			}

			html.write(">" + "2002" + "</option>");

			html.write("<option value=\"" + "2001" + "\"");

			if (value.equals("2001")) {
				html.write(" selected");
			}

			html.write(">" + "2001" + "</option>");

			html.write("<option value=\"" + "2000" + "\"");

			if (value.equals("2000")) {
				html.write(" selected");
			}

			html.write(">" + "2000" + "</option>");

			html.write("</select>");

		}

		html.write("</td>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(("Periodicidade Mensal")) + "</th>");
		html.write("<td  nowrap class=NRM>");

		// The monthly period (f10) is tested against null rather than a presence flag, unlike f2
		// and f7. Any non-null value is shown through getF10 concatenated onto an empty string.
		String value3 = "";
		if (data.t1A.f10 != null) {
			value3 = value3 + data.t1A.getF10();
		}

		value = value3;
		if (readOnly) {

			html
					.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\""
							+ value + "\" readonly>");

		} else {

			// Month options run "01" to "12" with leading zeros. A stored "1" would not match
			// "01", so it would leave no option selected.
			html.write("<select name=AnexoCampo40R_t1A_f10__" + anxID);

			html.write(">");

			html.write("<option value=\"\"");

			if (value.equals("")) {
				html.write(" selected");
			}

			html.write(">");

			html.write("<option value=\"" + "01" + "\"");

			if (value.equals("01")) {
				html.write(" selected");
			}

			html.write(">" + "01" + "</option>");

			html.write("<option value=\"" + "02" + "\"");

			if (value.equals("02")) {
				html.write(" selected");
			}

			html.write(">" + "02" + "</option>");

			html.write("<option value=\"" + "03" + "\"");

			if (value.equals("03")) {
				html.write(" selected");
			}

			html.write(">" + "03" + "</option>");

			html.write("<option value=\"" + "04" + "\"");

			if (value.equals("04")) {
				html.write(" selected");
			}

			html.write(">" + "04" + "</option>");

			html.write("<option value=\"" + "05" + "\"");

			if (value.equals("05")) {
				html.write(" selected");
			}

			html.write(">" + "05" + "</option>");

			html.write("<option value=\"" + "06" + "\"");

			if (value.equals("06")) {
				html.write(" selected");
			}

			html.write(">" + "06" + "</option>");

			html.write("<option value=\"" + "07" + "\"");

			if (value.equals("07")) {
				html.write(" selected");
			}

			html.write(">" + "07" + "</option>");

			html.write("<option value=\"" + "08" + "\"");

			if (value.equals("08")) {
				html.write(" selected");
			}

			html.write(">" + "08" + "</option>");

			html.write("<option value=\"" + "09" + "\"");

			if (value.equals("09")) {
				html.write(" selected");
			}

			html.write(">" + "09" + "</option>");

			html.write("<option value=\"" + "10" + "\"");

			if (value.equals("10")) {
				html.write(" selected");
			}

			html.write(">" + "10" + "</option>");

			html.write("<option value=\"" + "11" + "\"");

			if (value.equals("11")) {
				html.write(" selected");
			}

			html.write(">" + "11" + "</option>");

			html.write("<option value=\"" + "12" + "\"");

			if (value.equals("12")) {
				html.write(" selected");
			}

			html.write(">" + "12" + "</option>");

			html.write("</select>");

		}

		html.write("</td>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(("ou  Trimestral")) + "</th>");
		html.write("<td  nowrap class=NRM>");

		// The quarterly period (f11) goes through the same null check and the same read-only or
		// select choice as the monthly one. The two are separate fields with separate names.
		String value4 = "";
		if (data.t1A.f11 != null) {
			value4 = value4 + data.t1A.getF11();
		}

		value = value4;
		if (readOnly) {

			html
					.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\""
							+ value + "\" readonly>");

		} else {

			// The quarter select offers "03T", "06T", "09T" and "12T" after the empty option.
			// Matching is an exact string comparison, as for the month.
			html.write("<select name=AnexoCampo40R_t1A_f11__" + anxID);

			html.write(">");

			html.write("<option value=\"\"");

			if (value.equals("")) {
				html.write(" selected");
			}

			html.write(">");

			html.write("<option value=\"" + "03T" + "\"");

			if (value.equals("03T")) {
				html.write(" selected");
			}

			html.write(">" + "03T" + "</option>");

			html.write("<option value=\"" + "06T" + "\"");

			if (value.equals("06T")) {
				html.write(" selected");
			}

			html.write(">" + "06T" + "</option>");

			html.write("<option value=\"" + "09T" + "\"");

			if (value.equals("09T")) {
				html.write(" selected");
			}

			html.write(">" + "09T" + "</option>");

			html.write("<option value=\"" + "12T" + "\"");

			if (value.equals("12T")) {
				html.write(" selected");
			}

			html.write(">" + "12T" + "</option>");

			html.write("</select>");

		}

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");
		// This cell holds the table of repeated lines, built below from data.t1A.l1.
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Adds the requested number of empty Line_1 objects to the data's own list before the
			// size is read. The added lines are then counted in numLinhas and rendered as blank
			// rows. With 3 stored lines and extraRepEntrys 2, five rows appear, indexed i0 to i4.
			data.t1A.l1.add(new Table_1A.Line_1());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL1 = data.t1A.l1.size();
		int sizexL1 = data.t1A.l1.size();
		// The hidden count tells the receiving side how many i<n> rows to read. It is written
		// after the extra lines are appended, so it equals the number of rows emitted below.
		html
				.write("<input type=hidden name=AnexoCampo40R_t1A_l1_numLinhas__"
						+ anxID + " value=\"" + sizeL1 + "\">");
		html.write("<table border=0 align=center>\n");
		// Setting linhaspan to 2 makes every header cell except "Data de emissão" span both header
		// rows. That leaves the second header row for the Ano and Mês sub-headers.
		linhaspan = 2;
		html.write("<tr align=center>");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número de Identificação Fiscal")) + "&nbsp;</th>\n");
		// "Data de emissão" spans two columns and one row, so it sits above the year (f5) and
		// month (f6) cells of each line.
		html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;"
				+ toHtml(("Data de emissão")) + "&nbsp;</th>\n");

		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Base de incidência da regularização")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		// The list holds the sub-header labels written in the second header row. It is cleared
		// afterwards, so the same local starts empty if reused.
		lista.add("Ano");
		lista.add("Mês");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Runs over every line before any row is written, because the read-only widths need the
		// maximum over all lines. For each key the first line stores its trimmed length, and later
		// lines replace it only when strictly longer. For example, F1 values "78" and " 2 " give 2
		// then 1, so key "1" stays 2. A line with a missing field counts as length 0.
		for (i = 0; i < sizexL1; i++) {
			value = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).f1 != null) {
				value = value + ((Table_1A.Line_1) data.t1A.l1.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF2) {
				value = value + ((Table_1A.Line_1) data.t1A.l1.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF5) {
				value = value + ((Table_1A.Line_1) data.t1A.l1.get(i)).getF5();
			}
			if (minSize.containsKey("5")) {
				if (((Integer) minSize.get("5")).intValue() < value.trim()
						.length()) {
					minSize.put("5", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("5", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).f6 != null) {
				value = value + ((Table_1A.Line_1) data.t1A.l1.get(i)).getF6();
			}
			if (minSize.containsKey("6")) {
				if (((Integer) minSize.get("6")).intValue() < value.trim()
						.length()) {
					minSize.put("6", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("6", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF3) {
				value = value + ((Table_1A.Line_1) data.t1A.l1.get(i)).getF3();
			}
			if (minSize.containsKey("3")) {
				if (((Integer) minSize.get("3")).intValue() < value.trim()
						.length()) {
					minSize.put("3", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("3", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF4) {
				value = value + ((Table_1A.Line_1) data.t1A.l1.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		// Writes one table row per line, in list order. Index i becomes the "_i<n>_" part of each
		// input name, for example "AnexoCampo40R_t1A_l1_i0_f3__1" for the first line's f3 with
		// anxID "1".
		for (i = 0; i < sizeL1; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF1();
			}

			value = value5;
			// In edit mode the article field (f1) is a 2-character input showing the raw value.
			// The read-only branch trims the value and sizes the input from the longest trimmed
			// f1.
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_l1_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// Width and maxlength come from the longest trimmed f1 across all lines, falling
				// back to 2 when the key is absent. For example, if the longest f1 is "78" the
				// input is 2 wide; if every f1 is null the stored length is 0.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_l1_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// The line NIF (f2) is a 9-character monospace input in edit mode, the same layout as
			// the header NIF but with the row index in the name.
			if (!readOnly) {

				String value6 = "";
				if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF2) {
					value6 = value6
							+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF2();
				}

				value = value6;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_l1_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size=9 maxlength=9 value=\""
								+ value
								+ "\"");

				html.write(">");

			} else {

				String value7 = "";
				if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF2) {
					value7 = value7
							+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF2();
				}

				value = value7;
				// Read-only width is the longest trimmed f2 over all lines, with no fallback. For
				// example, one line with "123456789" and one with no NIF give 9 for every row.
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_l1_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ minSize.get("2")
								+ " maxlength="
								+ minSize.get("2")
								+ " value=\"" + value + "\"");

				html.write(" readonly>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			String value8 = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).hasF5) {
				value8 = value8
						+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF5();
			}

			value = value8;
			// The issue year (f5) follows the header-year pattern: a nameless 4-wide text input
			// when read-only, or a named select of 2018 down to 2000 with an exact-match
			// selection.
			if (readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\""
								+ value + "\" readonly>");

			} else {

				html.write("<select name=AnexoCampo40R_t1A_l1_i" + i + "_f5__"
						+ anxID);

				html.write(">");

				html.write("<option value=\"\"");

				if (value.equals("")) {
					html.write(" selected");
				}

				html.write(">");

				html.write("<option value=\"" + "2018" + "\"");

				if (value.equals("2018")) {
					html.write(" selected");
				}

				html.write(">" + "2018" + "</option>");

				html.write("<option value=\"" + "2017" + "\"");

				if (value.equals("2017")) {
					html.write(" selected");
				}

				html.write(">" + "2017" + "</option>");

				html.write("<option value=\"" + "2016" + "\"");

				if (value.equals("2016")) {
					html.write(" selected");
				}

				html.write(">" + "2016" + "</option>");

				html.write("<option value=\"" + "2015" + "\"");

				if (value.equals("2015")) {
					html.write(" selected");
				}

				html.write(">" + "2015" + "</option>");

				html.write("<option value=\"" + "2014" + "\"");

				if (value.equals("2014")) {
					html.write(" selected");
				}

				html.write(">" + "2014" + "</option>");

				html.write("<option value=\"" + "2013" + "\"");

				if (value.equals("2013")) {
					html.write(" selected");
				}

				html.write(">" + "2013" + "</option>");

				html.write("<option value=\"" + "2012" + "\"");

				if (value.equals("2012")) {
					html.write(" selected");
				}

				html.write(">" + "2012" + "</option>");

				html.write("<option value=\"" + "2011" + "\"");

				if (value.equals("2011")) {
					html.write(" selected");
				}

				html.write(">" + "2011" + "</option>");

				html.write("<option value=\"" + "2010" + "\"");

				if (value.equals("2010")) {
					html.write(" selected");
				}

				html.write(">" + "2010" + "</option>");

				html.write("<option value=\"" + "2009" + "\"");

				if (value.equals("2009")) {
					html.write(" selected");
				}

				html.write(">" + "2009" + "</option>");

				html.write("<option value=\"" + "2008" + "\"");

				if (value.equals("2008")) {
					html.write(" selected");
				}

				html.write(">" + "2008" + "</option>");

				html.write("<option value=\"" + "2007" + "\"");

				if (value.equals("2007")) {
					html.write(" selected");
				}

				html.write(">" + "2007" + "</option>");

				html.write("<option value=\"" + "2006" + "\"");

				if (value.equals("2006")) {
					html.write(" selected");
				}

				html.write(">" + "2006" + "</option>");

				html.write("<option value=\"" + "2005" + "\"");

				if (value.equals("2005")) {
					html.write(" selected");
				}

				html.write(">" + "2005" + "</option>");

				html.write("<option value=\"" + "2004" + "\"");

				if (value.equals("2004")) {
					html.write(" selected");
				}

				html.write(">" + "2004" + "</option>");

				html.write("<option value=\"" + "2003" + "\"");

				if (value.equals("2003")) {
					html.write(" selected");
				}

				html.write(">" + "2003" + "</option>");

				html.write("<option value=\"" + "2002" + "\"");

				if (value.equals("2002")) {
					html.write(" selected");
				}

				html.write(">" + "2002" + "</option>");

				html.write("<option value=\"" + "2001" + "\"");

				if (value.equals("2001")) {
					html.write(" selected");
				}

				html.write(">" + "2001" + "</option>");

				html.write("<option value=\"" + "2000" + "\"");

				if (value.equals("2000")) {
					html.write(" selected");
				}

				html.write(">" + "2000" + "</option>");

				html.write("</select>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			String value9 = "";
			if (((Table_1A.Line_1) data.t1A.l1.get(i)).f6 != null) {
				value9 = value9
						+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF6();
			}

			value = value9;
			// The issue month (f6) uses a null check. Its options run from "12" down to "01", the
			// reverse of the header month select, and match on exact two-digit strings.
			if (readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\""
								+ value + "\" readonly>");

			} else {

				html.write("<select name=AnexoCampo40R_t1A_l1_i" + i + "_f6__"
						+ anxID);

				html.write(">");

				html.write("<option value=\"\"");

				if (value.equals("")) {
					html.write(" selected");
				}

				html.write(">");

				html.write("<option value=\"" + "12" + "\"");

				if (value.equals("12")) {
					html.write(" selected");
				}

				html.write(">" + "12" + "</option>");

				html.write("<option value=\"" + "11" + "\"");

				if (value.equals("11")) {
					html.write(" selected");
				}

				html.write(">" + "11" + "</option>");

				html.write("<option value=\"" + "10" + "\"");

				if (value.equals("10")) {
					html.write(" selected");
				}

				html.write(">" + "10" + "</option>");

				html.write("<option value=\"" + "09" + "\"");

				if (value.equals("09")) {
					html.write(" selected");
				}

				html.write(">" + "09" + "</option>");

				html.write("<option value=\"" + "08" + "\"");

				if (value.equals("08")) {
					html.write(" selected");
				}

				html.write(">" + "08" + "</option>");

				html.write("<option value=\"" + "07" + "\"");

				if (value.equals("07")) {
					html.write(" selected");
				}

				html.write(">" + "07" + "</option>");

				html.write("<option value=\"" + "06" + "\"");

				if (value.equals("06")) {
					html.write(" selected");
				}

				html.write(">" + "06" + "</option>");

				html.write("<option value=\"" + "05" + "\"");

				if (value.equals("05")) {
					html.write(" selected");
				}

				html.write(">" + "05" + "</option>");

				html.write("<option value=\"" + "04" + "\"");

				if (value.equals("04")) {
					html.write(" selected");
				}

				html.write(">" + "04" + "</option>");

				html.write("<option value=\"" + "03" + "\"");

				if (value.equals("03")) {
					html.write(" selected");
				}

				html.write(">" + "03" + "</option>");

				html.write("<option value=\"" + "02" + "\"");

				if (value.equals("02")) {
					html.write(" selected");
				}

				html.write(">" + "02" + "</option>");

				html.write("<option value=\"" + "01" + "\"");

				if (value.equals("01")) {
					html.write(" selected");
				}

				html.write(">" + "01" + "</option>");

				html.write("</select>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// The taxable base (f3) is formatted by the Formatter with arguments 16 and 2.
			// Read-only uses the fixed-length variant and edit mode the no-fixed-length one. A
			// clear presence flag passes an empty string to the formatter.
			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1A.Line_1) data.t1A.l1.get(i)).hasF3 ? ""
								+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF3()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1A.Line_1) data.t1A.l1.get(i)).hasF3 ? ""
								+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF3()
								: "", 16, 2);
			}
			// The euro sign is written as text before the input, which is 16 wide with maxlength
			// 16 in both modes. Only the formatted value and the readonly attribute differ.
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_l1_i"
							+ i
							+ "_f3__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				// The regularised VAT (f4) goes through the same formatter choice and 16-character
				// input as f3, under its own "_f4__" name.
				value = formatter.getNumericFixedLength(
						((Table_1A.Line_1) data.t1A.l1.get(i)).hasF4 ? ""
								+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF4()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1A.Line_1) data.t1A.l1.get(i)).hasF4 ? ""
								+ ((Table_1A.Line_1) data.t1A.l1.get(i)).getF4()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1A_l1_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		// Closes, in order, the line table, the cell and row that held it, the section body table,
		// and the wrapper opened at the top. The wrapper then ends as one complete row of the
		// outer table.
		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}
		
	/*
	 * ---- 1-B ----------------------------------------------------------------
	 */

	static String getHTMLTable_1B(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		// Renders section 1-B from data.t1B.l2, whose lines have four fields: article (f1), NIF
		// (f2), taxable base (f3) and regularised VAT (f4). Unlike 1-A there is no header line and
		// no date column.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-B</th>\n");
		html
				.write("<th width=100% class=HDR>"
						+ toHtml((
								"Art.º 78º, nº 7 - créditos considerados incobráveis antes de 2013"))
						+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Blank Line_2 objects are appended to the data's list before counting, so they appear
			// as empty editable rows and are included in numLinhas.
			data.t1B.l2.add(new Table_1B.Line_2());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL2 = data.t1B.l2.size();
		int sizexL2 = data.t1B.l2.size();
		html
				.write("<input type=hidden name=AnexoCampo40R_t1B_l2_numLinhas__"
						+ anxID + " value=\"" + sizeL2 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		// linhaspan stays 0 in this section, so the conditional writes no rowspan and each header
		// occupies one row.
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número de Identificação Fiscal")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Base de incidência da regularização")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		// The sub-header list is never filled here, so this writes an empty "<tr></tr>" between
		// the header row and the line rows.
		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Collects the longest trimmed length for keys "1" to "4". Only keys "1" and "2" size
		// inputs below; the money fields keep a fixed width of 16.
		for (i = 0; i < sizexL2; i++) {
			value = "";
			if (((Table_1B.Line_2) data.t1B.l2.get(i)).f1 != null) {
				value = value + ((Table_1B.Line_2) data.t1B.l2.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1B.Line_2) data.t1B.l2.get(i)).hasF2) {
				value = value + ((Table_1B.Line_2) data.t1B.l2.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1B.Line_2) data.t1B.l2.get(i)).hasF3) {
				value = value + ((Table_1B.Line_2) data.t1B.l2.get(i)).getF3();
			}
			if (minSize.containsKey("3")) {
				if (((Integer) minSize.get("3")).intValue() < value.trim()
						.length()) {
					minSize.put("3", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("3", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1B.Line_2) data.t1B.l2.get(i)).hasF4) {
				value = value + ((Table_1B.Line_2) data.t1B.l2.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		// Each line becomes one row of four cells, named "AnexoCampo40R_t1B_l2_i<n>_f<k>__" plus
		// anxID.
		for (i = 0; i < sizeL2; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1B.Line_2) data.t1B.l2.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1B.Line_2) data.t1B.l2.get(i)).getF1();
			}

			value = value5;
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1B_l2_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// The read-only article input is sized from the longest trimmed f1 and shows the
				// trimmed value, falling back to 2 if the key is missing.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1B_l2_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (!readOnly) {

				String value6 = "";
				if (((Table_1B.Line_2) data.t1B.l2.get(i)).hasF2) {
					value6 = value6
							+ ((Table_1B.Line_2) data.t1B.l2.get(i)).getF2();
				}

				value = value6;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1B_l2_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size=9 maxlength=9 value=\""
								+ value
								+ "\"");

				html.write(">");

			} else {

				String value7 = "";
				if (((Table_1B.Line_2) data.t1B.l2.get(i)).hasF2) {
					value7 = value7
							+ ((Table_1B.Line_2) data.t1B.l2.get(i)).getF2();
				}

				value = value7;
				// The read-only NIF width comes straight from key "2". For example, NIFs
				// "501234567" and "" give size 9 on every row.
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1B_l2_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ minSize.get("2")
								+ " maxlength="
								+ minSize.get("2")
								+ " value=\"" + value + "\"");

				html.write(" readonly>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// The money fields follow the 1-A rule: fixed-length formatting when read-only,
			// no-fixed-length when editable, both with arguments 16 and 2.
			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1B.Line_2) data.t1B.l2.get(i)).hasF3 ? ""
								+ ((Table_1B.Line_2) data.t1B.l2.get(i)).getF3()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1B.Line_2) data.t1B.l2.get(i)).hasF3 ? ""
								+ ((Table_1B.Line_2) data.t1B.l2.get(i)).getF3()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1B_l2_i"
							+ i
							+ "_f3__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1B.Line_2) data.t1B.l2.get(i)).hasF4 ? ""
								+ ((Table_1B.Line_2) data.t1B.l2.get(i))
										.getF4() : "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1B.Line_2) data.t1B.l2.get(i)).hasF4 ? ""
								+ ((Table_1B.Line_2) data.t1B.l2.get(i))
										.getF4() : "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1B_l2_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 1-C ----------------------------------------------------------------
	 */

	static String getHTMLTable_1C(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		// Renders section 1-C from data.t1C.l3. Its columns, names and width rules match 1-B; only
		// the title, the list and the "t1C_l3" name part differ.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-C</th>\n");
		html
				.write("<th width=100% class=HDR>"
						+ toHtml((
								"Art.º 78º, nº 7 - créditos considerados incobráveis a partir de 1/1/2013"))
						+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Extra blank Line_3 objects are added to data.t1C.l3 before the count is taken,
			// changing the caller's list just as in the earlier sections.
			data.t1C.l3.add(new Table_1C.Line_3());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL3 = data.t1C.l3.size();
		int sizexL3 = data.t1C.l3.size();
		// The hidden count is named with "t1C_l3", so each section's row count is read
		// independently of the others.
		html
				.write("<input type=hidden name=AnexoCampo40R_t1C_l3_numLinhas__"
						+ anxID + " value=\"" + sizeL3 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número de Identificação Fiscal")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Base de incidência da regularização")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Longest trimmed length per key over all lines of l3. The first line sets each key and
		// later lines raise it only when strictly longer.
		for (i = 0; i < sizexL3; i++) {
			value = "";
			if (((Table_1C.Line_3) data.t1C.l3.get(i)).f1 != null) {
				value = value + ((Table_1C.Line_3) data.t1C.l3.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1C.Line_3) data.t1C.l3.get(i)).hasF2) {
				value = value + ((Table_1C.Line_3) data.t1C.l3.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1C.Line_3) data.t1C.l3.get(i)).hasF3) {
				value = value + ((Table_1C.Line_3) data.t1C.l3.get(i)).getF3();
			}
			if (minSize.containsKey("3")) {
				if (((Integer) minSize.get("3")).intValue() < value.trim()
						.length()) {
					minSize.put("3", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("3", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1C.Line_3) data.t1C.l3.get(i)).hasF4) {
				value = value + ((Table_1C.Line_3) data.t1C.l3.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		for (i = 0; i < sizeL3; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1C.Line_3) data.t1C.l3.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1C.Line_3) data.t1C.l3.get(i)).getF1();
			}

			value = value5;
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1C_l3_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// Read-only article width: the longest trimmed f1 over l3, for example 2 for "78",
				// or 2 when the key is absent.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1C_l3_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (!readOnly) {

				String value6 = "";
				if (((Table_1C.Line_3) data.t1C.l3.get(i)).hasF2) {
					value6 = value6
							+ ((Table_1C.Line_3) data.t1C.l3.get(i)).getF2();
				}

				value = value6;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1C_l3_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size=9 maxlength=9 value=\""
								+ value
								+ "\"");

				html.write(">");

			} else {

				String value7 = "";
				if (((Table_1C.Line_3) data.t1C.l3.get(i)).hasF2) {
					value7 = value7
							+ ((Table_1C.Line_3) data.t1C.l3.get(i)).getF2();
				}

				value = value7;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1C_l3_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ minSize.get("2")
								+ " maxlength="
								+ minSize.get("2")
								+ " value=\"" + value + "\"");

				html.write(" readonly>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				// The base (f3) is formatted here. A line whose hasF3 is clear shows whatever the
				// formatter returns for an empty string.
				value = formatter.getNumericFixedLength(
						((Table_1C.Line_3) data.t1C.l3.get(i)).hasF3 ? ""
								+ ((Table_1C.Line_3) data.t1C.l3.get(i)).getF3()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1C.Line_3) data.t1C.l3.get(i)).hasF3 ? ""
								+ ((Table_1C.Line_3) data.t1C.l3.get(i)).getF3()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1C_l3_i"
							+ i
							+ "_f3__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1C.Line_3) data.t1C.l3.get(i)).hasF4 ? ""
								+ ((Table_1C.Line_3) data.t1C.l3.get(i))
										.getF4() : "", 16, 2);
			} else {
				// The VAT (f4) is formatted with the same 16 and 2 arguments as the base, so both
				// columns line up in the monospace inputs.
				value = formatter
						.getNumericNoFixedLength(
								((Table_1C.Line_3) data.t1C.l3.get(i)).hasF4 ? ""
										+ ((Table_1C.Line_3) data.t1C.l3.get(i))
												.getF4()
										: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1C_l3_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 1-D ----------------------------------------------------------------
	 */

	static String getHTMLTable_1D(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		// Renders section 1-D from data.t1D.l4, with the same four columns and mode rules as 1-B
		// and 1-C under the "t1D_l4" name part.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-D</th>\n");
		html.write("<th width=100% class=HDR>"
				+ toHtml(("Art.º 78º, nº 8, alíneas b), c), d) e e)"))
				+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Appends extraRepEntrys empty Line_4 objects to data.t1D.l4. These stay in the data
			// object after the call returns.
			data.t1D.l4.add(new Table_1D.Line_4());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL4 = data.t1D.l4.size();
		int sizexL4 = data.t1D.l4.size();
		html
				.write("<input type=hidden name=AnexoCampo40R_t1D_l4_numLinhas__"
						+ anxID + " value=\"" + sizeL4 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número de Identificação Fiscal")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Base de incidência da regularização")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Width pass over l4: keys "1" to "4" get the longest trimmed text length, with 0 for a
		// missing field.
		for (i = 0; i < sizexL4; i++) {
			value = "";
			if (((Table_1D.Line_4) data.t1D.l4.get(i)).f1 != null) {
				value = value + ((Table_1D.Line_4) data.t1D.l4.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1D.Line_4) data.t1D.l4.get(i)).hasF2) {
				value = value + ((Table_1D.Line_4) data.t1D.l4.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1D.Line_4) data.t1D.l4.get(i)).hasF3) {
				value = value + ((Table_1D.Line_4) data.t1D.l4.get(i)).getF3();
			}
			if (minSize.containsKey("3")) {
				if (((Integer) minSize.get("3")).intValue() < value.trim()
						.length()) {
					minSize.put("3", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("3", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1D.Line_4) data.t1D.l4.get(i)).hasF4) {
				value = value + ((Table_1D.Line_4) data.t1D.l4.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		for (i = 0; i < sizeL4; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1D.Line_4) data.t1D.l4.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1D.Line_4) data.t1D.l4.get(i)).getF1();
			}

			value = value5;
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1D_l4_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// The read-only article uses the computed width and trimmed text. Edit mode keeps
				// the untrimmed value in a fixed 2-character box.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1D_l4_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (!readOnly) {

				String value6 = "";
				if (((Table_1D.Line_4) data.t1D.l4.get(i)).hasF2) {
					value6 = value6
							+ ((Table_1D.Line_4) data.t1D.l4.get(i)).getF2();
				}

				value = value6;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1D_l4_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size=9 maxlength=9 value=\""
								+ value
								+ "\"");

				html.write(">");

			} else {

				String value7 = "";
				if (((Table_1D.Line_4) data.t1D.l4.get(i)).hasF2) {
					value7 = value7
							+ ((Table_1D.Line_4) data.t1D.l4.get(i)).getF2();
				}

				value = value7;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1D_l4_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ minSize.get("2")
								+ " maxlength="
								+ minSize.get("2")
								+ " value=\"" + value + "\"");

				html.write(" readonly>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				// The read-only base is formatted to the fixed-length form, so the values of all
				// lines share one layout.
				value = formatter.getNumericFixedLength(
						((Table_1D.Line_4) data.t1D.l4.get(i)).hasF3 ? ""
								+ ((Table_1D.Line_4) data.t1D.l4.get(i)).getF3()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1D.Line_4) data.t1D.l4.get(i)).hasF3 ? ""
								+ ((Table_1D.Line_4) data.t1D.l4.get(i)).getF3()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1D_l4_i"
							+ i
							+ "_f3__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1D.Line_4) data.t1D.l4.get(i)).hasF4 ? ""
								+ ((Table_1D.Line_4) data.t1D.l4.get(i))
										.getF4() : "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1D.Line_4) data.t1D.l4.get(i)).hasF4 ? ""
								+ ((Table_1D.Line_4) data.t1D.l4.get(i))
										.getF4() : "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1D_l4_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 1-E ----------------------------------------------------------------
	 */

	static String getHTMLTable_1E(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		// Renders section 1-E from data.t1E.l5. Its layout, names and sizing are the same as 1-B
		// to 1-D, apart from the title and the "t1E_l5" name part.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-E</th>\n");
		html.write("<th width=100% class=HDR>"
				+ toHtml(("Art.º 78º-A, nº 4" )) + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Blank Line_5 objects are added before sizing, so an extraRepEntrys of 0 renders only
			// the stored lines.
			data.t1E.l5.add(new Table_1E.Line_5());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL5 = data.t1E.l5.size();
		int sizexL5 = data.t1E.l5.size();
		html
				.write("<input type=hidden name=AnexoCampo40R_t1E_l5_numLinhas__"
						+ anxID + " value=\"" + sizeL5 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número de Identificação Fiscal")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Base de incidência da regularização")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Computes the longest trimmed length per field key over every l5 line before any row is
		// written.
		for (i = 0; i < sizexL5; i++) {
			value = "";
			if (((Table_1E.Line_5) data.t1E.l5.get(i)).f1 != null) {
				value = value + ((Table_1E.Line_5) data.t1E.l5.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1E.Line_5) data.t1E.l5.get(i)).hasF2) {
				value = value + ((Table_1E.Line_5) data.t1E.l5.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1E.Line_5) data.t1E.l5.get(i)).hasF3) {
				value = value + ((Table_1E.Line_5) data.t1E.l5.get(i)).getF3();
			}
			if (minSize.containsKey("3")) {
				if (((Integer) minSize.get("3")).intValue() < value.trim()
						.length()) {
					minSize.put("3", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("3", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1E.Line_5) data.t1E.l5.get(i)).hasF4) {
				value = value + ((Table_1E.Line_5) data.t1E.l5.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		for (i = 0; i < sizeL5; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1E.Line_5) data.t1E.l5.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1E.Line_5) data.t1E.l5.get(i)).getF1();
			}

			value = value5;
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1E_l5_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// Read-only article input sized by key "1", for example 2 when the longest trimmed
				// f1 is "78".
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1E_l5_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (!readOnly) {

				String value6 = "";
				if (((Table_1E.Line_5) data.t1E.l5.get(i)).hasF2) {
					value6 = value6
							+ ((Table_1E.Line_5) data.t1E.l5.get(i)).getF2();
				}

				value = value6;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1E_l5_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size=9 maxlength=9 value=\""
								+ value
								+ "\"");

				html.write(">");

			} else {

				String value7 = "";
				if (((Table_1E.Line_5) data.t1E.l5.get(i)).hasF2) {
					value7 = value7
							+ ((Table_1E.Line_5) data.t1E.l5.get(i)).getF2();
				}

				value = value7;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1E_l5_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ minSize.get("2")
								+ " maxlength="
								+ minSize.get("2")
								+ " value=\"" + value + "\"");

				html.write(" readonly>");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1E.Line_5) data.t1E.l5.get(i)).hasF3 ? ""
								+ ((Table_1E.Line_5) data.t1E.l5.get(i)).getF3()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1E.Line_5) data.t1E.l5.get(i)).hasF3 ? ""
								+ ((Table_1E.Line_5) data.t1E.l5.get(i)).getF3()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1E_l5_i"
							+ i
							+ "_f3__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			if (readOnly) {
				// The VAT (f4) is formatted by mode like the other money columns and written into
				// a 16-wide input after the euro sign.
				value = formatter.getNumericFixedLength(
						((Table_1E.Line_5) data.t1E.l5.get(i)).hasF4 ? ""
								+ ((Table_1E.Line_5) data.t1E.l5.get(i))
										.getF4() : "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1E.Line_5) data.t1E.l5.get(i)).hasF4 ? ""
								+ ((Table_1E.Line_5) data.t1E.l5.get(i))
										.getF4() : "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1E_l5_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 1-F ----------------------------------------------------------------
	 */

	static String getHTMLTable_1F(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-F</th>\n");
		html.write("<th width=100% class=HDR>"
				+ toHtml(("Art.º 78º-A, nº 2, alínea a)"))
				+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Blank Line_6 objects go into data.t1F.l6 before the size is read, so they count in
			// numLinhas.
			data.t1F.l6.add(new Table_1F.Line_6());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL6 = data.t1F.l6.size();
		int sizexL6 = data.t1F.l6.size();
		html
				.write("<input type=hidden name=AnexoCampo40R_t1F_l6_numLinhas__"
						+ anxID + " value=\"" + sizeL6 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		// The second column is headed with the request-number label rather than a NIF, and its
		// input below is plain text and not monospace.
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número do pedido prévio")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Records the longest trimmed length for keys "1", "2" and "4". Keys "1" and "2" then size
		// the read-only article and request-number inputs.
		for (i = 0; i < sizexL6; i++) {
			value = "";
			if (((Table_1F.Line_6) data.t1F.l6.get(i)).f1 != null) {
				value = value + ((Table_1F.Line_6) data.t1F.l6.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1F.Line_6) data.t1F.l6.get(i)).hasF2) {
				value = value + ((Table_1F.Line_6) data.t1F.l6.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1F.Line_6) data.t1F.l6.get(i)).hasF4) {
				value = value + ((Table_1F.Line_6) data.t1F.l6.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		for (i = 0; i < sizeL6; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1F.Line_6) data.t1F.l6.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1F.Line_6) data.t1F.l6.get(i)).getF1();
			}

			value = value5;
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1F_l6_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1F_l6_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// The request number is read once into value, with the presence flag, before the mode
			// branch. Both branches share that text.
			value = "";
			if (((Table_1F.Line_6) data.t1F.l6.get(i)).hasF2) {
				value = value + ((Table_1F.Line_6) data.t1F.l6.get(i)).getF2();
			}

			if (!readOnly) {

				// In edit mode the request number is a 13-character input, wider than the 9 used
				// for NIFs in the other sections.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1F_l6_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ 13
								+ " maxlength="
								+ 13
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// Read-only width is the longest trimmed f2, falling back to 13 when the key is
				// absent. For example, the longest value "1234567890123" gives 13, and all-empty
				// values give 0.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1F_l6_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ (minSize.get("2") != null ? minSize.get("2")
										: 13)
								+ " maxlength="
								+ (minSize.get("2") != null ? minSize.get("2")
										: 13) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// Only the VAT (f4) is a money field in this section. It goes through the same
			// mode-dependent formatter call, with 16 and 2.
			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1F.Line_6) data.t1F.l6.get(i)).hasF4 ? ""
								+ ((Table_1F.Line_6) data.t1F.l6.get(i)).getF4()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1F.Line_6) data.t1F.l6.get(i)).hasF4 ? ""
								+ ((Table_1F.Line_6) data.t1F.l6.get(i)).getF4()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1F_l6_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 1-G ----------------------------------------------------------------
	 */

	static String getHTMLTable_1G(final AnexoCampo40R data,
			Formatter formatter, boolean readOnly, int extraRepEntrys,
			final String anxID) throws Exception {
		// Renders section 1-G from data.t1G.l7, with the same three columns (article, request
		// number, VAT) and sizing rules as 1-F, under the "t1G_l7" name part.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>1-G</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml(("Art.º 78º-B, nº 4" )) + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Appends extraRepEntrys empty Line_7 objects to the data's list, which changes the
			// caller's object.
			data.t1G.l7.add(new Table_1G.Line_7());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL7 = data.t1G.l7.size();
		int sizexL7 = data.t1G.l7.size();
		html
				.write("<input type=hidden name=AnexoCampo40R_t1G_l7_numLinhas__"
						+ anxID + " value=\"" + sizeL7 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Artigo")) + "&nbsp;</th>\n");
		// Same request-number header as 1-F. The column's input is 13 characters in edit mode.
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("Número do pedido prévio")) + "&nbsp;</th>\n");
		html.write("<th class=HDR "
				+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;"
				+ toHtml(("IVA regularizado")) + "&nbsp;</th>\n");

		html.write("</tr>\n");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Longest trimmed length per key over l7, for keys "1", "2" and "4", gathered before any
		// row is written.
		for (i = 0; i < sizexL7; i++) {
			value = "";
			if (((Table_1G.Line_7) data.t1G.l7.get(i)).f1 != null) {
				value = value + ((Table_1G.Line_7) data.t1G.l7.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1G.Line_7) data.t1G.l7.get(i)).hasF2) {
				value = value + ((Table_1G.Line_7) data.t1G.l7.get(i)).getF2();
			}
			if (minSize.containsKey("2")) {
				if (((Integer) minSize.get("2")).intValue() < value.trim()
						.length()) {
					minSize.put("2", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("2", new Integer(value.trim().length()));
			}
			value = "";
			if (((Table_1G.Line_7) data.t1G.l7.get(i)).hasF4) {
				value = value + ((Table_1G.Line_7) data.t1G.l7.get(i)).getF4();
			}
			if (minSize.containsKey("4")) {
				if (((Integer) minSize.get("4")).intValue() < value.trim()
						.length()) {
					minSize.put("4", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("4", new Integer(value.trim().length()));
			}
		}

		for (i = 0; i < sizeL7; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_1G.Line_7) data.t1G.l7.get(i)).f1 != null) {
				value5 = value5
						+ ((Table_1G.Line_7) data.t1G.l7.get(i)).getF1();
			}

			value = value5;
			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1G_l7_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ 2
								+ " maxlength="
								+ 2
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1G_l7_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2)
								+ " maxlength="
								+ (minSize.get("1") != null ? minSize.get("1")
										: 2) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// The request number is loaded once by presence flag. Edit mode shows it raw and
			// read-only mode shows it trimmed.
			value = "";
			if (((Table_1G.Line_7) data.t1G.l7.get(i)).hasF2) {
				value = value + ((Table_1G.Line_7) data.t1G.l7.get(i)).getF2();
			}

			if (!readOnly) {

				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1G_l7_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ 13
								+ " maxlength="
								+ 13
								+ " value=\"" + value + "\"");

				html.write(">");

			} else {

				// Read-only request-number width comes from key "2" or falls back to 13, as in
				// 1-F.
				html
						.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1G_l7_i"
								+ i
								+ "_f2__"
								+ anxID
								+ " size="
								+ (minSize.get("2") != null ? minSize.get("2")
										: 13)
								+ " maxlength="
								+ (minSize.get("2") != null ? minSize.get("2")
										: 13) + " value=\"" + value.trim() + "\"");

				html.write(" readonly");

				html.write(">");

			}

			html.write("</td>");

			html.write("<td nowrap class=NRM>");

			// The regularised VAT is formatted to fixed length when read-only and without fixed
			// length when editable, with 16 and 2 in both cases.
			if (readOnly) {
				value = formatter.getNumericFixedLength(
						((Table_1G.Line_7) data.t1G.l7.get(i)).hasF4 ? ""
								+ ((Table_1G.Line_7) data.t1G.l7.get(i)).getF4()
								: "", 16, 2);
			} else {
				value = formatter.getNumericNoFixedLength(
						((Table_1G.Line_7) data.t1G.l7.get(i)).hasF4 ? ""
								+ ((Table_1G.Line_7) data.t1G.l7.get(i)).getF4()
								: "", 16, 2);
			}
			html
					.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t1G_l7_i"
							+ i
							+ "_f4__"
							+ anxID
							+ " size="
							+ (16)
							+ " maxlength="
							+ (16) + " value=\"" + value + "\"");

			if (readOnly) {
				html.write(" readonly");
			}
			html.write(">");

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 2 ----------------------------------------------------------------
	 */

	static String getHTMLTable_2(final AnexoCampo40R data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, final String anxID)
			throws Exception {
		// Renders section 2: one described line with two money inputs, labelled 3 (taxable base)
		// and 4 (regularised VAT), read from data.t2. There is no repeated list, so extraRepEntrys
		// is not used.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>2</th>\n");
		html
				.write("<th width=100% class=HDR>"
						+ toHtml((
								"Regularizações cujo crédito não seja superior a €750, IVA incluído (cujo devedor seja particular ou sujeito passivo sem direito à dedução)"))
						+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(("Base de incidência da regularização")) + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(("IVA regularizado")) + "</th>");
		html.write("</tr>");

		html.write("<tr>");

		// The description cell takes full width, and the two value cells follow it in the same row
		// under the two column headers written above.
		html.write("<td width=100% align=LEFT  class=DSC>"
				+ toHtml((
						"Valor do crédito não seja superior a €750, IVA incluído, por devedor (al. a) do nº 8 do artº 78º e al. b) do nº 2 do 78º-A)"))
				+ "</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// The cell with class IL shows the field code "3" beside its input. It matches the "_f3__"
		// part of the input name.
		html.write("<td  class=IL nowrap>3</td>");
		html.write("<td align=right  nowrap class=NRM>");

		// The presence flag decides whether the formatter gets the stored amount as text or an
		// empty string.
		String value3 = "";
		if (data.t2.hasF3) {
			value3 = value3 + data.t2.getF3();
		}

		// The read-only display uses the fixed-length formatting and edit mode the no-fixed-length
		// one, with arguments 16 and 2 as in the line tables.
		if (readOnly) {
			value = formatter.getNumericFixedLength(value3, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value3, 16, 2);
		}
		// Single-value name pattern with no list or row index: "AnexoCampo40R_t2_f3__" plus anxID,
		// for example "AnexoCampo40R_t2_f3__1".
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t2_f3__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

		if (readOnly) {
			html.write(" readonly");
		}
		html.write(">");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// Field code "4" labels the regularised VAT input for this section.
		html.write("<td  class=IL nowrap>4</td>");
		html.write("<td align=right  nowrap class=NRM>");

		String value4 = "";
		if (data.t2.hasF4) {
			value4 = value4 + data.t2.getF4();
		}

		// The VAT is formatted by mode exactly as field 3 is, so both inputs of the row line up.
		if (readOnly) {
			value = formatter.getNumericFixedLength(value4, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value4, 16, 2);
		}
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t2_f4__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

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

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 3 ----------------------------------------------------------------
	 */

	static String getHTMLTable_3(final AnexoCampo40R data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, final String anxID)
			throws Exception {
		// Renders section 3: two described lines, each with a base and a VAT amount from data.t3.
		// Fields 3A and 4A are on the first line, 3B and 4B on the second.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>3</th>\n");
		html
				.write("<th width=100% class=HDR>"
						+ toHtml((
								"Outras regularizações não abrangidas pelo art.º 78º e novo regime do art.º 78º-A a 78º-D"))
						+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(("Base de incidência da regularização")) + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(("IVA regularizado")) + "</th>");
		html.write("</tr>");

		html.write("<tr>");

		html.write("<td width=100% align=LEFT  class=DSC>"
				+ toHtml(("Regularizações abrangidas pelos art.ºs 23º a 26º"))
				+ "</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// The code "3A" is both the visible label and the "_f3A__" suffix of the input name,
		// linking display and submitted field.
		html.write("<td  class=IL nowrap>3A</td>");
		html.write("<td align=right  nowrap class=NRM>");

		// Presence flag hasF3A decides between the stored amount and an empty string before
		// formatting.
		String value3A = "";
		if (data.t3.hasF3A) {
			value3A = value3A + data.t3.getF3A();
		}

		if (readOnly) {
			value = formatter.getNumericFixedLength(value3A, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value3A, 16, 2);
		}
		// Input name "AnexoCampo40R_t3_f3A__" plus anxID. It is 16 wide, like every money input in
		// this form.
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t3_f3A__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

		if (readOnly) {
			html.write(" readonly");
		}
		html.write(">");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>4A</td>");
		html.write("<td align=right  nowrap class=NRM>");

		String value4A = "";
		if (data.t3.hasF4A) {
			value4A = value4A + data.t3.getF4A();
		}

		if (readOnly) {
			value = formatter.getNumericFixedLength(value4A, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value4A, 16, 2);
		}
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t3_f4A__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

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

		// The second row of section 3 starts here and reuses the same cell layout for fields 3B
		// and 4B.
		html.write("<td width=100% align=LEFT  class=DSC>"
				+ toHtml((
						"Outras regularizações (Ex: fusão)"))
				+ "</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// Code "3B" labels the base of the second line and ends its input name.
		html.write("<td  class=IL nowrap>3B</td>");
		html.write("<td align=right  nowrap class=NRM>");

		String value3B = "";
		if (data.t3.hasF3B) {
			value3B = value3B + data.t3.getF3B();
		}

		if (readOnly) {
			value = formatter.getNumericFixedLength(value3B, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value3B, 16, 2);
		}
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t3_f3B__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

		if (readOnly) {
			html.write(" readonly");
		}
		html.write(">");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		// Code "4B" labels the regularised VAT of the second line. It is formatted by mode like
		// the other amounts.
		html.write("<td  class=IL nowrap>4B</td>");
		html.write("<td align=right  nowrap class=NRM>");

		String value4B = "";
		if (data.t3.hasF4B) {
			value4B = value4B + data.t3.getF4B();
		}

		if (readOnly) {
			value = formatter.getNumericFixedLength(value4B, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value4B, 16, 2);
		}
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t3_f4B__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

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

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 4 ----------------------------------------------------------------
	 */

	static String getHTMLTable_4(final AnexoCampo40R data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, final String anxID)
			throws Exception {
		// Renders section 4: a single labelled total, field 4 of data.t4, with no list and no use
		// of extraRepEntrys.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>4</th>\n");
		html.write("<th width=100% class=HDR>"
				+ toHtml(("Valor Total do Campo 40")) + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");

		html.write("<td width=100% align=LEFT  class=DSC>"
				+ toHtml(("Valor Total do Campo 40")) + "</td>");

		html.write("<td  class=NRM>");

		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td  class=IL nowrap>4</td>");
		html.write("<td align=right  nowrap class=NRM>");

		// The total is shown only from what data.t4 holds; nothing in this method adds up the
		// other sections.
		String value4 = "";
		if (data.t4.hasF4) {
			value4 = value4 + data.t4.getF4();
		}

		if (readOnly) {
			value = formatter.getNumericFixedLength(value4, 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength(value4, 16, 2);
		}
		// Input name "AnexoCampo40R_t4_f4__" plus anxID, a 16-wide money input that is read-only
		// in display mode.
		html
				.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t4_f4__"
						+ anxID
						+ " size="
						+ (16)
						+ " maxlength="
						+ (16) + " value=\"" + value + "\"");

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

		html.write("</td></tr>\n");

		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/*
	 * ---- 5 ----------------------------------------------------------------
	 */

	static String getHTMLTable_5(final AnexoCampo40R data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, final String anxID)
			throws Exception {
		// Renders section 5: a one-column list, data.t5.l8, holding the NIF (f1) of each
		// certifying auditor, with hidden row count and extra blank lines as in section 1.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();

		int i, xx;
		String value = "";
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>5</th>\n");
		html
				.write("<th width=100% class=HDR>"
						+ toHtml((
								"Certificação por Revisor Oficial de Contas (ROC) nos termos previstos nos artigos 78.º nº 9 ou 78.º-D"))
						+ "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td colspan=3  nowrap class=NRM>");

		// -------------------------------------------------------------------
		// ---- Extra rep entries ----
		// --------------------------

		for (i = 0; i < extraRepEntrys; i++) {
			// Blank Line_8 objects are appended to the data's list before counting, so an empty
			// list with extraRepEntrys 1 gives one editable NIF row.
			data.t5.l8.add(new Table_5.Line_8());
		}

		// -------------------------------------------------------------------
		// ---- Generate repeatable ----
		// ----------------------------

		int sizeL8 = data.t5.l8.size();
		int sizexL8 = data.t5.l8.size();
		// The hidden count "AnexoCampo40R_t5_l8_numLinhas__" plus anxID equals the number of NIF
		// rows emitted below.
		html
				.write("<input type=hidden name=AnexoCampo40R_t5_l8_numLinhas__"
						+ anxID + " value=\"" + sizeL8 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		// This is the only header cell, and linhaspan is 0, so no rowspan is written.
		html
				.write("<th class=HDR "
						+ (linhaspan > 0 ? ("rowspan=" + linhaspan) : "")
						+ ">&nbsp;"
						+ toHtml(("Número de Identificação Fiscal do ROC"))
						+ "&nbsp;</th>\n");

		html.write("</tr>\n");

		html.write("<tr>\n");
		for (xx = 0; xx < lista.size(); xx++) {
			html.write("<th class=HDR colspan=" + 1 + " rowspan=" + 1 + ">"
					+ toHtml(((String) lista.get(xx))) + "&nbsp;</th>\n");
		}
		html.write("</tr>\n");

		lista.clear();

		//-------------------------------------------------------------------
		//---- Evaluate max size in all repeatable elements ----
		//--------------------------------------------------

		value = "";
		// Longest trimmed f1 over all lines, using the presence flag. For example, "501234567" and
		// an absent NIF give 9, which becomes the read-only width.
		for (i = 0; i < sizexL8; i++) {
			value = "";
			if (((Table_5.Line_8) data.t5.l8.get(i)).hasF1) {
				value = value + ((Table_5.Line_8) data.t5.l8.get(i)).getF1();
			}
			if (minSize.containsKey("1")) {
				if (((Integer) minSize.get("1")).intValue() < value.trim()
						.length()) {
					minSize.put("1", new Integer(value.trim().length()));
				}
			} else {
				minSize.put("1", new Integer(value.trim().length()));
			}
		}

		for (i = 0; i < sizeL8; i++) {

			html.write("<tr align=center>");

			html.write("<td nowrap class=NRM>");

			String value5 = "";
			if (((Table_5.Line_8) data.t5.l8.get(i)).hasF1) {
				value5 = value5 + ((Table_5.Line_8) data.t5.l8.get(i)).getF1();
			}

			// Edit mode shows a fixed 9-character monospace NIF input, named with the row index,
			// for example "AnexoCampo40R_t5_l8_i0_f1__1".
			if (!readOnly) {

				value = value5;
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t5_l8_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size=9 maxlength=9 value=\""
								+ value
								+ "\"");

				html.write(">");

			} else {

				String value6 = "";
				if (((Table_5.Line_8) data.t5.l8.get(i)).hasF1) {
					value6 = value6
							+ ((Table_5.Line_8) data.t5.l8.get(i)).getF1();
				}

				value = value6;
				// The read-only width is the longest trimmed NIF from key "1", with no fallback.
				// All rows get the same width.
				html
						.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo40R_t5_l8_i"
								+ i
								+ "_f1__"
								+ anxID
								+ " size="
								+ minSize.get("1")
								+ " maxlength="
								+ minSize.get("1")
								+ " value=\"" + value + "\"");

				html.write(" readonly>");

			}

			html.write("</td>");

			html.write("</tr>\n");

		} // fim for de linhas

		html.write("</table>\n");

		html.write("</td>");
		html.write("</tr>");

		html.write("</table>\n");

		html.write("</td></tr>\n");

		// Closes the wrapper row, so this section, like the others, ends as one complete row of
		// the outer table.
		html.write("</table></td></tr>\n");

		return html.toString();
	}
}
