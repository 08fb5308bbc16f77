/*
 * Renders quadro 03 of Anexo B as an HTML form fragment, reading each value from the t3 part of an
 * AnexoB and writing it into a euro-prefixed text input. getHTMLAnexoB puts a titled outer table
 * around the single row that getHTMLTable_3 returns. The overload without data passes it a newly
 * constructed AnexoB, so the same layout is produced from that object's initial state. Within the
 * quadro, each row pairs a proceeds field with a taxable-profit field, with a header cell showing
 * a coefficient label between them. The readOnly flag chooses the formatter method for every value
 * and adds the readonly attribute to every input, and anxID is appended to every input name so
 * that names differ between annex instances.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoB;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.opensoft.io.Formatter;

/**
 * HTML representation of AnexoB.
 *
 */
public class AnexoB_HtmlView extends HtmlView {
	/**
	 * Delegates to the full overload with a new AnexoB, so the hasF flags and values shown are
	 * whatever that constructor leaves in t3; the layout, names and readOnly handling are
	 * identical to the data-driven call.
	 */
	public static String getHTMLAnexoB(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		return getHTMLAnexoB(new AnexoB(), formatter, readOnly, extraRepEntrys, anxID);
	}

	/**
	 * Gera um String contendo o Anexo B em formato HTML.
	 *
	 * @param data Dados do Anexo B.
	 * @param formatter Formatter
	 * @param readOnly Indica quando o HTML está em modo leitura.
	 * @param extraRepEntrys número extra de blocos para repetitivos (ficam vazios).
	 * @param anxID identificador do Anexo B.
	 * @return String contendo o HTML.
	 */
	public static String getHTMLAnexoB(AnexoB data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// The HTML is built in memory; StringWriter.write(String) throws no checked exception, so
		// the declared Exception can only come from getHTMLTable_3.
		StringWriter html = new StringWriter();

		// Outer bordered table with one header cell; the quadro row from getHTMLTable_3 becomes
		// its second row.
		html.write("<table width=100% border=1><tr><th class=HDR>Anexo B");
		// The id "1" yields a bare "Anexo B" title; any other id is added in parentheses, e.g. "2"
		// gives "Anexo B (2)". Because equals is called on the literal, a null anxID does not
		// throw here and prints as " (null)".
		if (!"1".equals(anxID)) html.write(" (" + anxID + ")");
		html.write("</th></tr>\n");
		// getHTMLTable_3 returns a complete <tr>...</tr> fragment, so it must be written after the
		// opening <table> above and before the closing </table> below.
		html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write("</table>\n");

		return html.toString();
	}

	/**
	 * Emits quadro 03 as one row of the caller's table, holding two nested tables: first a header
	 * with the quadro number and title, then the field grid. The grid has five columns:
	 * description, proceeds input, coefficient label, an empty description cell and taxable-profit
	 * input. Every grid row writes five cells or one colspan=5 cell, which keeps the columns
	 * aligned. Values are only displayed; no products or totals are computed here.
	 */
	static String getHTMLTable_3(AnexoB data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		HashMap<?,?> entryData = new HashMap<Object,Object>();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList<?> al = new ArrayList<Object>();

		// Opens the row, cell and table that the last write of the method closes; everything
		// written until then nests inside this cell.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");

		// This nested table holds only the quadro number and title, and the write that ends the
		// header row closes it again.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		// Codigo Quadro, Label.
		html.write("<tr><th class=HDR>03</th>\n");
		html.write("<th width=100% class=HDR>"+toHtml("Apuramento do Lucro Tribut\u00e1vel")+"</th>\n");
		html.write("</tr></table></td></tr>\n");

		// Cell and table for the field grid; they are closed by the </table> and </td></tr> writes
		// near the end of the method.
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		// Column header row: the two titled cells sit over the second and fifth columns, and the
		// empty cells fill the description, coefficient and second description columns so the
		// titles line up with the inputs below.
		html.write("<tr>");

		// Coluna Vazia
		html.write("<td  class=NRM></td>");

		// Label Campo
		html.write("<th align=CENTER ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("Proveitos")+"</th>");

		// Coluna Vazia
		html.write("<td  class=NRM></td>");
		// Coluna Vazia
		html.write("<td  class=NRM></td>");

		// Label Campo
		html.write("<th align=CENTER ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("Lucro Tribut\u00e1vel")+"</th>");

		html.write("</tr>");

		// First data row, field 1 in the proceeds column and field 6 in the profit column. Every
		// field below uses the same block: a one-row inner table holding the field number and then
		// a euro sign and an input.
		html.write("<tr>");

		html.write("<td width=100%  class=DSC>"+toHtml("Vendas de mercadorias e produtos")+"</td>");

		// Campo 1
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 1 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// value is shared by every field block and is reassigned just before each input is
		// written. When the hasF flag is false an empty string is passed to the formatter instead
		// of the stored number, so an unset field is formatted differently from one set to zero.
		// Read-only mode uses getNumericFixedLength and edit mode getNumericNoFixedLength, both
		// called with 16 and 2.
		String value;
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF1 ? "" + data.t3.getF1() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF1 ? "" + data.t3.getF1() : ""), 16, 2);
		// The name joins the field key, a double underscore and the annex id, e.g. anxID "2" gives
		// AnexoB_t3_f1__2. size and maxlength repeat the 16 passed to the formatter, so changing
		// the width in one place and not the other makes the box and the formatted text disagree.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f1"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		// The readonly attribute is added only in read-only mode; the formatted value is written
		// in both modes.
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		// Coefficient label between field 1 and field 6. It is display text only; this method does
		// not multiply anything.
		html.write(">"+toHtml("X 0,20 =")+"</th>");

		// Empty description cell that pushes field 6 into the fifth column, under the Lucro
		// Tributável header.
		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 6
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 6 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF6 ? "" + data.t3.getF6() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF6 ? "" + data.t3.getF6() : ""), 16, 2);
		// Field 6 is read through hasF6 and getF6 and posted as AnexoB_t3_f6 plus the suffix. When
		// a block is copied for another field, the flag, the getter, the label and the name must
		// all change together, otherwise one field's value appears under another field's name.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f6"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		html.write("<td width=100%  class=DSC>"+toHtml("Presta\u00e7\u00f5es de Servi\u00e7os")+"</td>");

		// Campo 2
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 2 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF2 ? "" + data.t3.getF2() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF2 ? "" + data.t3.getF2() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f2"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("X 0,45 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 7
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 7 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF7 ? "" + data.t3.getF7() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF7 ? "" + data.t3.getF7() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f7"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// Field numbers do not follow display order: 13 and 16 come between the rows for 2/7 and
		// 3/8, and 14/17 and 15/18 come after 5/10, so a field's row cannot be worked out from its
		// number.
		html.write("<td width=100%  class=DSC>"+toHtml("Presta\u00e7\u00f5es de Servi\u00e7os (sociedade de profissionais)")+"</td>");

		// Campo 13
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>13</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF13 ? "" + data.t3.getF13() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF13 ? "" + data.t3.getF13() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f13"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		// The 0,70 label appears only on this row; the other pairs show 0,20 or 0,45.
		html.write(">"+toHtml("X 0,70 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 16
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>16</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF16 ? "" + data.t3.getF16() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF16 ? "" + data.t3.getF16() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f16"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// Row pairing field 3 with field 8 under the 0,20 label, following the same five-cell
		// pattern as the rows above.
		html.write("<td width=100%  class=DSC>"+toHtml("Presta\u00e7\u00f5es de Servi\u00e7os no \u00e2mbito de atividades hoteleiras e similares, restaura\u00e7\u00e3o e bebidas")+"</td>");

		// Campo 3
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 3 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF3 ? "" + data.t3.getF3() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF3 ? "" + data.t3.getF3() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f3"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("X 0,20 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 8
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 8 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF8 ? "" + data.t3.getF8() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF8 ? "" + data.t3.getF8() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f8"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// Field 4 pairs with field 9, again under the 0,20 label.
		html.write("<td width=100%  class=DSC>"+toHtml("Subs\u00eddios \u00e0 explora\u00e7\u00e3o")+"</td>");

		// Campo 4
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 4 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF4 ? "" + data.t3.getF4() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF4 ? "" + data.t3.getF4() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f4"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("X 0,20 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 9
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 9 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF9 ? "" + data.t3.getF9() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF9 ? "" + data.t3.getF9() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f9"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// Field 5 pairs with field 10 under the 0,45 label, the same label used for fields 2/7 and
		// 15/18.
		html.write("<td width=100%  class=DSC>"+toHtml("Restantes proveitos")+"</td>");

		// Campo 5
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap> 5 </td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF5 ? "" + data.t3.getF5() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF5 ? "" + data.t3.getF5() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f5"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("X 0,45 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 10
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>10</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF10 ? "" + data.t3.getF10() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF10 ? "" + data.t3.getF10() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f10"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// The two adjustment rows pair 14 with 17 at 0,20 and 15 with 18 at 0,45, matching the
		// labels used for sales and for the other proceeds rows above.
		html.write("<td width=100%  class=DSC>"+toHtml("Ajustamento positivo (vendas)")+"</td>");

		// Campo 14
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>14</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF14 ? "" + data.t3.getF14() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF14 ? "" + data.t3.getF14() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f14"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("X 0,20 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 17
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>17</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF17 ? "" + data.t3.getF17() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF17 ? "" + data.t3.getF17() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f17"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		html.write("<td width=100%  class=DSC>"+toHtml("Ajustamento positivo (outros proveitos)")+"</td>");

		// Campo 15
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>15</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF15 ? "" + data.t3.getF15() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF15 ? "" + data.t3.getF15() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f15"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		html.write("<th align=RIGHT nowrap ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("X 0,45 =")+"</th>");

		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 18
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>18</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF18 ? "" + data.t3.getF18() : ""), 16, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF18 ? "" + data.t3.getF18() : ""), 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f18"+"__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// Totals row: fields 11 and 12 use width 18 instead of 16, two characters more than the
		// fields above, both in the formatter calls and in the input size and maxlength.
		html.write("<td width=100%  class=DSC>"+toHtml("TOTAL")+"</td>");

		// Campo 11
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>11</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF11 ? "" + data.t3.getF11() : ""), 18, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF11 ? "" + data.t3.getF11() : ""), 18, 2);
		// Same naming rule as the other inputs, e.g. anxID "1" gives AnexoB_t3_f11__1; width 18
		// here must match the 18 passed to the formatter just above.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f11"+"__"+anxID+" size="+18+" maxlength="+18+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");

		// No coefficient label applies to the totals, so a plain empty cell fills the third column
		// and keeps this row at five cells.
		html.write("<td  class=NRM></td>");
		html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>");

		// Campo 12
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		// Linha Campos
		html.write("<tr>");
		// Campo ID
		html.write("<td  class=IL nowrap>12</td>");

		html.write("<td align=right  nowrap class=NRM>");
		// Campo Valor
		if (readOnly) value = formatter.getNumericFixedLength((data.t3.hasF12 ? "" + data.t3.getF12() : ""), 18, 2);
		else value = formatter.getNumericNoFixedLength((data.t3.hasF12 ? "" + data.t3.getF12() : ""), 18, 2);
		// Field 12 is the last input written; the rows after it hold only text.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+"name=AnexoB_t3_f12"+"__"+anxID+" size="+18+" maxlength="+18+" value=\""+value+"\"");
		if (readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		html.write("<tr>");

		// The note spans all five columns and is split over two rows, with its wording continuing
		// in the next row's header cell.
		html.write("<th colspan=5 align=RIGHT ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("(A transportar para o campo 400 do")+"</th>");

		html.write("</tr>");

		html.write("<tr>");

		html.write("<th colspan=5 align=RIGHT ");
		if (readOnly) html.write(" class=HDR");
		else html.write(" class=HDR");
		html.write(">"+toHtml("Quadro 09 da Declara\u00e7\u00e3o Mod.22)")+"</th>");

		html.write("</tr>");

		// Closes the grid table. The two writes that follow close the grid cell and row, then the
		// table, cell and row opened at the start, so the returned fragment is a single balanced
		// <tr>.
		html.write("</table>\n");

		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
}
