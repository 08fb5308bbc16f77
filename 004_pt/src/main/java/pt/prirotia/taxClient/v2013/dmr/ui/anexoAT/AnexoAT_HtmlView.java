/*
 * Renders the Anexo AT data of a DMR declaration as nested html tables for printing.
 * getHTMLAnexoAT walks quadros 01 to 07 in order: block writes each quadro heading and field
 * writes each labelled value. The quadro 05 lines form a single inner table with one column per
 * line field. Money values pass through the caller's Formatter. Every label and value goes through
 * the inherited toHtml, which turns the euro and plus-minus signs into entities.
 */
package pt.prirotia.taxClient.v2013.dmr.ui.anexoAT;

import java.io.StringWriter;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.dmr.data.AnexoAT;
import pt.prirotia.taxClient.v2013.dmr.data.anexoAT.Table_5;
import pt.opensoft.io.Formatter;

/**
 * The DMR form (Anexo AT) as html for printing: one block per quadro with its fields, money
 * fields (in cents) formatted with two decimals.
 */
public class AnexoAT_HtmlView extends HtmlView {

	/**
	 * Returns a single html table as a string, with no enclosing page or style sheet, so the
	 * classes HDR, NRM, DSC and F must come from the caller's style sheet.
	 */
	public static String getHTMLAnexoAT(AnexoAT data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
	{
		// Blank lines let an editable form show empty rows; with 0 only the existing lines are drawn.
		StringWriter html = new StringWriter();
		html.write("<table width=100% border=1>");
		html.write("<tr><th class=HDR>" + toHtml("Declaração Mensal de Remunerações - AT") + "</th></tr>\n");

		block(html, "01", "Serviço de Finanças");
		field(html, "Código do Serviço de Finanças", data.t1.f1);
		block(html, "02", "Identificação do Sujeito Passivo");
		field(html, "Nome", data.t2.f1);
		// An absent field is passed as null, which field prints as an empty cell; a present number
		// is written as its decimal text.
		field(html, "NIF", data.t2.hasF2 ? "" + data.t2.getF2() : null);
		block(html, "03", "Período dos Rendimentos");
		field(html, "Ano", data.t3.hasF1 ? "" + data.t3.getF1() : null);
		field(html, "Mês", data.t3.hasF2 ? "" + data.t3.getF2() : null);

		block(html, "04", "Resumo dos Rendimentos e Retenções");
		// Fields 401 to 420 are gathered into parallel arrays in field order, with a missing value
		// held as 0 and its flag false. This lets the loop label entry i as Campo 401+i; for
		// example, index 16 is Campo 417.
		long[] t4 = { (data.t4.hasF401 ? data.t4.getF401() : 0), (data.t4.hasF402 ? data.t4.getF402() : 0), (data.t4.hasF403 ? data.t4.getF403() : 0), (data.t4.hasF404 ? data.t4.getF404() : 0), (data.t4.hasF405 ? data.t4.getF405() : 0),
				(data.t4.hasF406 ? data.t4.getF406() : 0), (data.t4.hasF407 ? data.t4.getF407() : 0), (data.t4.hasF408 ? data.t4.getF408() : 0), (data.t4.hasF409 ? data.t4.getF409() : 0), (data.t4.hasF410 ? data.t4.getF410() : 0),
				(data.t4.hasF411 ? data.t4.getF411() : 0), (data.t4.hasF412 ? data.t4.getF412() : 0), (data.t4.hasF413 ? data.t4.getF413() : 0), (data.t4.hasF414 ? data.t4.getF414() : 0), (data.t4.hasF415 ? data.t4.getF415() : 0),
				(data.t4.hasF416 ? data.t4.getF416() : 0), (data.t4.hasF417 ? data.t4.getF417() : 0), (data.t4.hasF418 ? data.t4.getF418() : 0), (data.t4.hasF419 ? data.t4.getF419() : 0), (data.t4.hasF420 ? data.t4.getF420() : 0) };
		boolean[] hasT4 = { data.t4.hasF401, data.t4.hasF402, data.t4.hasF403, data.t4.hasF404, data.t4.hasF405,
				data.t4.hasF406, data.t4.hasF407, data.t4.hasF408, data.t4.hasF409, data.t4.hasF410,
				data.t4.hasF411, data.t4.hasF412, data.t4.hasF413, data.t4.hasF414, data.t4.hasF415,
				data.t4.hasF416, data.t4.hasF417, data.t4.hasF418, data.t4.hasF419, data.t4.hasF420 };
		for (int i = 0; i < t4.length; i++) {
			field(html, "Campo " + (401 + i), money(formatter, hasT4[i], t4[i]));
		}
		// The five NIPC texts are plain strings, null when unset, and are labelled 1 to 5.
		String[] t4Nipc = { data.t4.f4001, data.t4.f4002, data.t4.f4003, data.t4.f4004, data.t4.f4005 };
		for (int i = 0; i < t4Nipc.length; i++) {
			field(html, "NIPC da Entidade (" + (i + 1) + ")", t4Nipc[i]);
		}

		block(html, "05", "Relação dos Titulares dos Rendimentos");
		html.write("<tr><td class=NRM><table border=0 align=center><tr align=center>");
		// There are thirteen headings, one for each cell the line loop writes. Fields 502 and 507
		// each span several columns (amount and year; amount and three NIPCs), so this array and
		// the cells array must keep the same length and order.
		String[] heads = { "01 NIF do Titular", "02 Rend. Anos Anteriores", "02 Ano", "03 Rendimentos do Ano", "04 Tipo",
				"05 Local", "06 Retenção IRS", "07 Contribuições Obrigatórias", "07 NIPC (1)", "07 NIPC (2)", "07 NIPC (3)",
				"08 Quotizações Sindicais", "09 Retenção Sobretaxa" };
		for (int i = 0; i < heads.length; i++) {
			html.write("<th class=HDR>&nbsp;" + toHtml(heads[i]) + "&nbsp;</th>");
		}
		html.write("</tr>\n");
		// Rows cover the stored lines first, then extraRepEntrys new empty Line_1 objects. With 2
		// stored lines and extraRepEntrys 3, five rows are drawn and the last three are blank.
		for (int i = 0; i < data.t5.l1.size() + extraRepEntrys; i++) {
			Table_5.Line_1 line = i < data.t5.l1.size() ? data.t5.l1.get(i) : new Table_5.Line_1();
			String[] cells = { line.hasF501 ? "" + line.getF501() : "", money(formatter, line.hasF5021, (line.hasF5021 ? line.getF5021() : 0)),
					line.hasF5022 ? "" + line.getF5022() : "", money(formatter, line.hasF503, (line.hasF503 ? line.getF503() : 0)), line.f504,
					line.f505, money(formatter, line.hasF506, (line.hasF506 ? line.getF506() : 0)), money(formatter, line.hasF5071, (line.hasF5071 ? line.getF5071() : 0)),
					line.hasF5072 ? "" + line.getF5072() : "", line.hasF5073 ? "" + line.getF5073() : "",
					line.hasF5074 ? "" + line.getF5074() : "", money(formatter, line.hasF508, (line.hasF508 ? line.getF508() : 0)),
					money(formatter, line.hasF509, (line.hasF509 ? line.getF509() : 0)) };
			html.write("<tr>");
			for (int j = 0; j < cells.length; j++) {
				// A null cell, such as an unset f504 or f505, becomes a non-breaking space so that
				// the row keeps its height.
				html.write("<td class=F>" + (cells[j] != null ? toHtml(cells[j]) : "&nbsp;") + "&nbsp;</td>");
			}
			html.write("</tr>\n");
		}
		html.write("</table></td></tr>\n");
		// Totals 510 to 515 use the same parallel-array scheme as quadro 04 and are labelled Total
		// 510+i.
		long[] t5 = { (data.t5.hasF510 ? data.t5.getF510() : 0), (data.t5.hasF511 ? data.t5.getF511() : 0), (data.t5.hasF512 ? data.t5.getF512() : 0), (data.t5.hasF513 ? data.t5.getF513() : 0), (data.t5.hasF514 ? data.t5.getF514() : 0), (data.t5.hasF515 ? data.t5.getF515() : 0) };
		boolean[] hasT5 = { data.t5.hasF510, data.t5.hasF511, data.t5.hasF512, data.t5.hasF513, data.t5.hasF514, data.t5.hasF515 };
		for (int i = 0; i < t5.length; i++) {
			field(html, "Total " + (510 + i), money(formatter, hasT5[i], t5[i]));
		}

		block(html, "06", "Tipo de Declaração");
		field(html, "Tipo", data.t6.hasF1 ? "" + data.t6.getF1() : null);
		field(html, "Declaração", data.t6.f1d);
		field(html, "Art. 119.º", data.t6.hasF3 ? "" + data.t6.getF3() : null);
		// f4 is tested directly and then read through getF4, whose format() supplies the text; a
		// null f4 leaves the cell empty.
		field(html, "Data", data.t6.f4 != null ? data.t6.getF4().format() : null);

		block(html, "07", "Identificação do Contabilista Certificado e do Representante Legal");
		field(html, "NIF do Contabilista Certificado", data.t7.hasF1 ? "" + data.t7.getF1() : null);
		field(html, "NIF do Representante Legal", data.t7.hasF2 ? "" + data.t7.getF2() : null);

		html.write("</table>\n");
		return html.toString();
	}

	/**
	 * An absent value reaches the formatter as an empty string and a present one as its raw count,
	 * with 16 and 2 as the width and decimal arguments. The count is in cents, so a stored 150000
	 * is shown as 1500 with two decimal places.
	 */
	private static String money(Formatter formatter, boolean has, long value) {
		return formatter.getNumericNoFixedLength(has ? "" + value : "", 16, 2);
	}

	/**
	 * Each quadro heading is its own one-row table: the code cell, then the title cell stretched
	 * to full width. Only the title is escaped; the code is written as given.
	 */
	private static void block(StringWriter html, String code, String title) {
		html.write("<tr><td class=NRM><table width=100% border=0><tr><th class=HDR>" + code + "</th>");
		html.write("<th width=100% class=HDR>" + toHtml(title) + "</th></tr></table></td></tr>\n");
	}

	/**
	 * Each field is a one-row table inside an NRM row. The label cell does not wrap, and the
	 * trailing &nbsp; keeps the value cell visible when the value is null or empty.
	 */
	private static void field(StringWriter html, String label, String value) {
		html.write("<tr><td class=NRM><table border=0><tr><td class=DSC nowrap>" + toHtml(label) + "</td>");
		html.write("<td class=F>" + (value != null ? toHtml(value) : "") + "&nbsp;</td></tr></table></td></tr>\n");
	}
}
