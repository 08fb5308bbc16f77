/*
 * Renders the Modelo 10 cover page into one HTML table, with quadros 01 to 07 in order.
 * getHTMLRosto reads each field only after checking its has-flag or testing it for null, because
 * the getters throw on unset fields, and it passes blank text for unset ones. The helpers nest:
 * quadro wraps a body of field rows, field wraps one input, and quadros 04 and 05 get their bodies
 * from getHTMLTable_4 and getHTMLTable_5. Amounts pass through money, which blanks the -1 that
 * marks an unset amount.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui.rosto;

import java.io.StringWriter;
import java.util.Iterator;

import pt.prirotia.taxClient.v2011.common.ui.HtmlView;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_4;
import pt.prirotia.taxClient.v2011.modelo10.data.rosto.Table_5;
import pt.opensoft.io.Formatter;

/**
 * The Modelo 10 cover page as HTML, for printing: a row per quadro, each field an input (read-only
 * when readOnly) named Rosto_t&lt;n&gt;_f&lt;m&gt;__&lt;anxID&gt;, with the class names of the style
 * sheet Modelo10Html adds. extraRepEntrys empty lines follow the lines of quadro 5. Money is held in
 * cents and shown with two decimals.
 */
public class Rosto_HtmlView extends HtmlView {

	public static String getHTMLRosto(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
		throws Exception {
		StringWriter html = new StringWriter();
		html.write("<table width=100% border=1><tr><th class=HDR>Rosto</th></tr>\n");
		// The String fields of t1 and t2 count as unset while null.
		html.write(quadro("01", "Servi\u00e7o de Finan\u00e7as", field("01", "C\u00f3digo do Servi\u00e7o de Finan\u00e7as",
			"Rosto_t1_f1__" + anxID, data.t1.f1 != null ? data.t1.getF1() : "", 4, readOnly)));
		html.write(quadro("02", "Identifica\u00e7\u00e3o do Declarante",
			field("01", "Nome", "Rosto_t2_f1__" + anxID, data.t2.f1 != null ? data.t2.getF1() : "", 60, readOnly)
			+ field("02", "N\u00famero de Identifica\u00e7\u00e3o Fiscal", "Rosto_t2_f2__" + anxID, data.t2.hasF2 ? "" + data.t2.getF2() : "", 9, readOnly)));
		html.write(quadro("03", "Ano", field("03", "Ano dos Rendimentos", "Rosto_t3_f3__" + anxID,
			data.t3.hasF3 ? "" + data.t3.getF3() : "", 4, readOnly)));
		html.write(quadro("04", "Rendimentos e Reten\u00e7\u00f5es - Residentes", getHTMLTable_4(data.t4, formatter, readOnly, anxID)));
		html.write(quadro("05", "Rendimentos e Reten\u00e7\u00f5es - Rela\u00e7\u00e3o dos Titulares",
			getHTMLTable_5(data.t5, formatter, readOnly, extraRepEntrys, anxID)));
		// Quadro 06 shows fields 1, 3 and 4; the date is written as its format() text in a
		// 10-character input.
		html.write(quadro("06", "Tipo de Declara\u00e7\u00e3o",
			field("1", "Tipo (1 - Primeira; 2 - Substitui\u00e7\u00e3o)", "Rosto_t6_f1__" + anxID, data.t6.hasF1 ? "" + data.t6.getF1() : "", 1, readOnly)
			+ field("3", "Declara\u00e7\u00e3o do art.\u00ba 119.\u00ba", "Rosto_t6_f3__" + anxID, data.t6.hasF3 ? "" + data.t6.getF3() : "", 1, readOnly)
			+ field("4", "Data", "Rosto_t6_f4__" + anxID, data.t6.f4 != null ? data.t6.getF4().format() : "", 10, readOnly)));
		html.write(quadro("07", "Identifica\u00e7\u00e3o do T\u00e9cnico Oficial de Contas e do Representante Legal",
			field("1", "NIF do T\u00e9cnico Oficial de Contas", "Rosto_t7_f1__" + anxID, data.t7.hasF1 ? "" + data.t7.getF1() : "", 9, readOnly)
			+ field("2", "NIF do Representante Legal", "Rosto_t7_f2__" + anxID, data.t7.hasF2 ? "" + data.t7.getF2() : "", 9, readOnly)));
		html.write("</table>\n");
		return html.toString();
	}

	static String getHTMLTable_4(Table_4 t4, Formatter formatter, boolean readOnly, String anxID) {
		// Unset amounts become -1 here so that money prints them blank.
		long[] values = { t4.hasF401 ? t4.getF401() : -1, t4.hasF402 ? t4.getF402() : -1, t4.hasF403 ? t4.getF403() : -1,
			t4.hasF404 ? t4.getF404() : -1, t4.hasF405 ? t4.getF405() : -1, t4.hasF406 ? t4.getF406() : -1,
			t4.hasF407 ? t4.getF407() : -1, t4.hasF408 ? t4.getF408() : -1, t4.hasF409 ? t4.getF409() : -1,
			t4.hasF410 ? t4.getF410() : -1, t4.hasF411 ? t4.getF411() : -1, t4.hasF412 ? t4.getF412() : -1,
			t4.hasF413 ? t4.getF413() : -1 };
		StringBuffer html = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			// Field numbers run from 401 to 413; index 12 gives "413" and the name Rosto_t4_f413__
			// followed by anxID.
			String num = String.valueOf(401 + i);
			html.append(field(num, "Campo " + num, "Rosto_t4_f" + num + "__" + anxID, money(formatter, values[i]), 16, readOnly));
		}
		return html.toString();
	}

	/**
	 * The lines of quadro 5 (NIF, income, retention, type, place ...) and the sums.
	 */
	static String getHTMLTable_5(Table_5 t5, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) {
		// The ten heads line up with the ten fields of line5, and every row array has the same ten
		// slots.
		String[] heads = { "NIF", "Rendimentos", "Ano", "Reten\u00e7\u00f5es IRS", "Tipo", "Local", "Reten\u00e7\u00f5es IRC",
			"Contribui\u00e7\u00f5es", "Quotiza\u00e7\u00f5es", "Sobretaxa" };
		// The first, empty header cell sits above the line-number column.
		StringBuffer html = new StringBuffer("<table width=100% border=0><tr><th class=HDR></th>");
		for (int i = 0; i < heads.length; i++) {
			html.append("<th class=HDR>").append(toHtml(heads[i])).append("</th>");
		}
		html.append("</tr>\n");
		// line counts across the data lines and the extra ones, so 3 data lines and 2 extras are
		// numbered 1 to 5.
		int line = 0;
		for (Iterator i = t5.l1.iterator(); i.hasNext();) {
			Table_5.Line_1 l = (Table_5.Line_1) i.next();
			line++;
			// Values go in the same order as the fields array of line5: 501, 5021, 5022, 503, 504,
			// 505, 506, 510, 511, 514.
			html.append(line5(line, anxID, new String[] { l.hasF501 ? "" + l.getF501() : "",
				money(formatter, l.hasF5021 ? l.getF5021() : -1), l.hasF5022 ? "" + l.getF5022() : "",
				money(formatter, l.hasF503 ? l.getF503() : -1), l.f504 != null ? l.getF504() : "", l.f505 != null ? l.getF505() : "",
				money(formatter, l.hasF506 ? l.getF506() : -1), money(formatter, l.hasF510 ? l.getF510() : -1),
				money(formatter, l.hasF511 ? l.getF511() : -1), money(formatter, l.hasF514 ? l.getF514() : -1) }, readOnly));
		}
		for (int e = 0; e < extraRepEntrys; e++) {
			// A fresh String array holds only nulls, which line5 turns into empty inputs.
			html.append(line5(++line, anxID, new String[heads.length], readOnly));
		}
		// The sums sit in a second table below the lines.
		html.append("</table><table width=100% border=0>\n");
		// Sum fields 507, 508, 509, 512, 513 and 515 all carry the label "Soma" and a 16-character
		// input.
		html.append(field("507", "Soma", "Rosto_t5_f507__" + anxID, money(formatter, t5.hasF507 ? t5.getF507() : -1), 16, readOnly));
		html.append(field("508", "Soma", "Rosto_t5_f508__" + anxID, money(formatter, t5.hasF508 ? t5.getF508() : -1), 16, readOnly));
		html.append(field("509", "Soma", "Rosto_t5_f509__" + anxID, money(formatter, t5.hasF509 ? t5.getF509() : -1), 16, readOnly));
		html.append(field("512", "Soma", "Rosto_t5_f512__" + anxID, money(formatter, t5.hasF512 ? t5.getF512() : -1), 16, readOnly));
		html.append(field("513", "Soma", "Rosto_t5_f513__" + anxID, money(formatter, t5.hasF513 ? t5.getF513() : -1), 16, readOnly));
		html.append(field("515", "Soma", "Rosto_t5_f515__" + anxID, money(formatter, t5.hasF515 ? t5.getF515() : -1), 16, readOnly));
		return html.append("</table>\n").toString();
	}

	/** Cents with two decimals; a negative value stands for an unset field. */
	private static String money(Formatter formatter, long cents) {
		// Zero still goes through the formatter; only a negative value gives "".
		return cents < 0 ? "" : formatter.getNumericNoFixedLength(String.valueOf(cents), 16, 2);
	}

	private static String line5(int line, String anxID, String[] values, boolean readOnly) {
		String[] fields = { "501", "5021", "5022", "503", "504", "505", "506", "510", "511", "514" };
		// Reads values[i] for each of the ten fields, so values must have at least ten entries.
		StringBuffer html = new StringBuffer("<tr><td class=IL nowrap> " + line + " </td>");
		for (int i = 0; i < fields.length; i++) {
			html.append("<td class=NRM>").append(input("Rosto_t5_l1_" + line + "_f" + fields[i] + "__" + anxID,
				values[i] != null ? values[i] : "", 12, readOnly)).append("</td>");
		}
		return html.append("</tr>\n").toString();
	}

	private static String quadro(String num, String title, String body) {
		// The title goes through toHtml, but body is inserted as given, so it must already be
		// HTML.
		return "<tr><td class=NRM><table width=100% border=0>\n"
			+ "<tr><th class=HDR>" + num + "</th><th width=100% class=HDR>" + toHtml(title) + "</th></tr>\n"
			+ "<tr><td class=NRM colspan=2><table width=100% border=0>\n" + body + "</table></td></tr>\n"
			+ "</table></td></tr>\n";
	}

	private static String field(String num, String label, String name, String value, int size, boolean readOnly) {
		// num goes in unescaped, while label passes through toHtml.
		return "<tr><td class=IL nowrap> " + num + " </td><td class=DSC>" + toHtml(label) + "</td><td class=NRM>"
			+ input(name, value, size, readOnly) + "</td></tr>\n";
	}

	private static String input(String name, String value, int size, boolean readOnly) {
		// maxlength equals size, so the input holds no more characters than it shows. The name is
		// written without quotes, so it must contain no spaces or quotes.
		return "<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + name + " size=" + size + " maxlength=" + size
			+ " value=\"" + toHtml(value) + "\"" + (readOnly ? " readonly" : "") + ">";
	}
}
