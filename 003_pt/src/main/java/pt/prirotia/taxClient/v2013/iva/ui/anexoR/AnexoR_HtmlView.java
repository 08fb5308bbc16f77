/*
 * Builds the HTML for one copy of the VAT annex form as a single string: an outer bordered table
 * whose header row carries the annex title, followed by one row each for sections 06, 06-A and 10.
 * The public entry point opens the outer table, appends the rows returned by the three
 * package-level section builders in a fixed order, and then closes the table. Each builder reads
 * values from the sub-objects t6, t6A or t10 of the AnexoR passed in and emits labelled euro
 * inputs or radio buttons. The same readOnly flag and anxID suffix reach every builder, so all
 * inputs of one annex copy share one naming scheme and one editing mode.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoR;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Holds only static rendering methods and keeps no state. The inherited toHtml is applied to every
 * label before it is written, and each section builder writes into its own StringWriter.
 */
public class AnexoR_HtmlView extends HtmlView {

	/**
	 * Convenience overload that renders from a freshly constructed AnexoR, so every field shows
	 * whatever a new instance holds; the remaining arguments are passed through unchanged.
	 */
	public static String getHTMLAnexoR(Formatter formatter, 
									   boolean readOnly,
									   int extraRepEntrys,
									   String anxID) 
			throws Exception
	{
		// Delegates to the full overload, so both entry points produce the same table structure
		// and the same input names.
		return getHTMLAnexoR(new AnexoR(), formatter, readOnly, extraRepEntrys, anxID);
	}
	 
	
	/**
	 * Main entry point. readOnly switches every text input to readonly, and radios to checked or
	 * disabled. anxID is appended to each input name and shown in the title unless it is "1".
	 * extraRepEntrys is passed to each section builder unchanged.
	 */
	public static String getHTMLAnexoR(AnexoR data, 
									   Formatter formatter, 
									   boolean readOnly,
									   int extraRepEntrys,
									   String anxID) 
			throws Exception
	{
		// Local buffer for the whole annex. The strings returned by the section builders are
		// appended into it in page order.
		StringWriter html = new StringWriter();
		
		if((readOnly) && (!StringUtil.isEmpty("Declaração de IVA 2013")))
			;

		// Opens the outer table and starts its header cell. The header cell is left open so the
		// optional suffix below can be added to the same title text.
		html.write("<table width=100% border=1>"
				+ "<tr>"
				+ "<th class=HDR>"
				+ "Anexo R");
		
		// The first copy is titled just "Anexo R"; any other value is shown in parentheses, for
		// example anxID "2" gives "Anexo R (2)". A null anxID does not equal "1", so the title
		// would read "Anexo R (null)".
		if(!"1".equals(anxID))
			html.write(" (" + anxID + ")");
		
		// Closes the title cell and its row. The section rows that follow become siblings of this
		// header row inside the outer table.
		html.write("</th>"
				+ "</tr>\n");

		// Section 06 comes first. Each builder returns markup that starts with "<tr>", so it only
		// forms valid HTML when written between the outer table's open and close tags.
		html.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
		// Section 06-A follows 06. Its row and input names use the t6A prefix and read from
		// data.t6A.
		html.write(getHTMLTable_6A(data, formatter, readOnly, extraRepEntrys, anxID));
		// Section 10 is the last row. It holds the single amount field 264, read from data.t10.
		html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
		// Closes the outer table opened above. Any new section must be written before this line to
		// stay inside the annex.
		html.write("</table>\n");

		// Returns the assembled markup. Nothing is written to a response here; the caller decides
		// where the string goes.
		return html.toString();
	}
	
	
	/* 06 */
	static String getHTMLTable_6(AnexoR data, 
								 Formatter formatter, 
								 boolean readOnly,
								 int extraRepEntrys,
								 String anxID) 
			throws Exception
	{
		HashMap<String, String> replacements = new HashMap<>();
		// Buffer for section 06. The method returns one outer-table row holding two nested tables:
		// a header table with the section number and title, and a three-column body table. In the
		// body table the columns are description, taxable base and tax owed to the State.
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList<HashMap<String, String>> linhaReps = new ArrayList<HashMap<String, String>>();

		// Opens the row and cell of the outer annex table that will contain the whole section.
		// These are closed by the two final writes of this method.
		html.write("<tr>"
				+ "<td class=NRM>");
		
		// Wrapper table that stacks the header table and the body table as two rows. It is closed
		// together with the outer cell at the end.
		html.write("<table width=100% border=0>\n");
	
		// First wrapper row, which holds the header table.
		html.write("<tr>"
				+ "<td class=NRM>");
		
		html.write("<table width=100% border=0>\n");
	
		// The section number cell. The following cell takes width=100% so the number cell shrinks
		// to its content.
		html.write("<tr>"
				+ "<th class=HDR>06</th>\n");

		html.write("<th width=100% class=HDR>" + toHtml("Apuramento do imposto respeitante ao período a que a declaração se refere") + "</th>\n");

		// Closes the header table together with its wrapper row and cell. The body must open a new
		// wrapper row after this.
		html.write("</tr>"
				+ "</table>"
				+ "</td>"
				+ "</tr>\n");
	
		// Second wrapper row. Its cell stays open until the closing "</td></tr>" near the end of
		// the method.
		html.write("<tr>"
				+ "<td class=NRM>" + "\n");
	
		// Body table with three logical columns. Rows that show only one amount leave the third
		// column empty, and header rows span the columns with colspan=3.
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		// The question block sits in a cell spanning all three columns and contains its own table.
		// In that table, three header lines are followed by a row with the description and the two
		// radio cells.
		html.write("<td colspan=3  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Efectuou operações desta natureza? (valores incluídos nos campos 1, 5, 3 ou 9)") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Em que, na qualidade de adquirente, liquidou o imposto") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("A que se referem as alíneas a), b) e c) do artigo 42.º do CIVA") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// The description sits in the first column; the "Sim" and "Não" radios fill the next two
		// cells of the same row.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("A que se referem as alíneas f) e g) do n.º 3 do art.º 3.º e alíneas a) e b) do n.º 2 do art.º 4.º do CIVA") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  nowrap class=NRM>");
		// Text form of field 1A used for both radio comparisons. It is the empty string when
		// hasF1A is false, so neither radio is then checked.
		String value = (data.t6.hasF1A ? data.t6.getF1A() + "" : "");
		// Both radios share one name per annex copy, for example AnexoR_t6_f1A__1 when anxID is
		// "1", so the browser allows only one to be selected.
		html.write("<input type=radio name=AnexoR_t6_f1A__" + anxID + " value=\"10\"");
		// Byte.toString(Byte.parseByte("10")) is "10", so "Sim" is checked exactly when the stored
		// value prints as 10.
		if(value.equals(Byte.toString(Byte.parseByte("10"))))
			html.write(" checked");		
		// In read-only mode only the unchecked radio is disabled. The checked one stays enabled,
		// so it keeps its place among submitted form values, since browsers omit disabled controls
		// from a submission. With no stored value, both radios are disabled.
		if ((readOnly) && (!value.equals(Byte.toString(Byte.parseByte("10")))))
			html.write(" disabled");
		html.write("> " + toHtml("Sim"));
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  nowrap class=NRM>");
		// Re-reads the same value, so the "Não" radio is compared independently of the "Sim"
		// radio.
		value = (data.t6.hasF1A ? data.t6.getF1A() + "" : "");
		// The submitted value for this radio is the two-character text "02".
		html.write("<input type=radio name=AnexoR_t6_f1A__" + anxID + " value=\"02\"");
		// Byte.parseByte("02") is 2 and Byte.toString gives "2", so "Não" is checked when the
		// stored value prints as "2", not "02". Example: getF1A() returning 2 gives value "2",
		// which checks "Não" and leaves "Sim" unchecked.
		if(value.equals(Byte.toString(Byte.parseByte("02"))))
			html.write(" checked");
		// Same rule as for "Sim": in read-only mode the unchecked option is disabled, so a stored
		// 10 leaves "Não" disabled and a stored 2 leaves "Sim" disabled.
		if ((readOnly) && (!value.equals(Byte.toString(Byte.parseByte("02")))))
			html.write(" disabled");
		html.write("> " + toHtml("Não"));
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		// Closes the radio row, the nested question table and the cell spanning three columns.
		// After this the body table continues with the amount rows.
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Column-heading row. Its empty first cell keeps the description column blank above the
		// labels, so the two headings sit over the amount columns.
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("</td>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Base Tributável") + "</th>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Imposto a favor do Estado") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// Group heading spanning all three columns. The rows below it each carry a pair of fields:
		// taxable base on the left and tax on the right.
		html.write("<th colspan=3 align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("1. Transmissões de bens e prestações de serviços em que liquidou imposto") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// Reduced-rate row: field 1 is the base and field 2 is the tax. The rows on screen run
		// 1/2, 5/6, 3/4, which is not numeric order.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- À taxa reduzida") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		// Visible field number shown beside the input. It matches the number in the input name
		// below, for example 1 and AnexoR_t6_f1__.
		html.write("<td  class=IL nowrap>1</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Read-only output uses the formatter's fixed-length variant and editable output the
		// non-fixed one. Both get the raw value text, or "" when hasF1 is false, plus the
		// arguments 16 and 2. The 16 matches the input's size and maxlength.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF1 ? data.t6.getF1() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF1 ? data.t6.getF1() + "" : "", 16, 2);
		// Input names follow AnexoR_t6_f<field>__<anxID>. The formatted value goes inside the
		// quoted value attribute as is; size and maxlength use the same width passed to the
		// formatter.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f1__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		// readonly, unlike disabled, keeps the field in a submitted form while preventing edits.
		// Every amount input in this file follows this same pattern.
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>2</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Field 2 is the tax cell of the reduced-rate row. It repeats the pattern of field 1 with
		// width 16.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF2 ? data.t6.getF2() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF2 ? data.t6.getF2() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Intermediate-rate row with base 5 and tax 6.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- À taxa intermédia") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>5</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF5 ? data.t6.getF5() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF5 ? data.t6.getF5() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f5__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>6</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF6 ? data.t6.getF6() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF6 ? data.t6.getF6() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f6__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Normal-rate row with base 3 and tax 4.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- À taxa normal") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>3</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF3 ? data.t6.getF3() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF3 ? data.t6.getF3() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>4</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF4 ? data.t6.getF4() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF4 ? data.t6.getF4() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// A header cell without colspan, so this subheading occupies only the first column of its
		// row.
		html.write("<tr>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("- Isentas ou não tributadas") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// From field 7 through field 9 each row has only a base input, so the tax column stays
		// empty.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Transmissões intracomunitárias de bens e prestações de serviços mencionadas nas declarações recapitulativas") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>7</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF7 ? data.t6.getF7() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF7 ? data.t6.getF7() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f7__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Operações que conferem direito à dedução") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>8</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF8 ? data.t6.getF8() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF8 ? data.t6.getF8() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f8__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Operações que não conferem direito a dedução") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>9</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF9 ? data.t6.getF9() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF9 ? data.t6.getF9() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f9__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Intra-community acquisitions row: field 10 is the base and field 11 is the tax.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("2. Aquisições intracomunitárias de bens e operações assimiladas") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>10</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Field 10 uses width 19 instead of 16 for the formatter, size and maxlength. The totals
		// 62, 63 and 64 also use 19, which allows longer amounts in these cells.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF10 ? data.t6.getF10() + "" : "", 19, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF10 ? data.t6.getF10() + "" : "", 19, 2);
		// The 19 here must stay equal to the width passed to the formatter above, or formatted
		// read-only values could be cut off by maxlength.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f10__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>11</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Field 11 goes back to the usual width of 16, although its row partner, field 10, uses
		// 19.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF11 ? data.t6.getF11() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF11 ? data.t6.getF11() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f11__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Fields 12 to 15 break down the acquisitions of field 10. Fields 12 and 13 are a base/tax
		// pair, while 14 and 15 have only a base.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Cujo imposto foi liquidado pelo declarante") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>12</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF12 ? data.t6.getF12() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF12 ? data.t6.getF12() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f12__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>13</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF13 ? data.t6.getF13() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF13 ? data.t6.getF13() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f13__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Single-column row for field 14; its tax column stays empty.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Abrangidas pelos artigos 15.º do CIVA ou do RITI") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>14</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF14 ? data.t6.getF14() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF14 ? data.t6.getF14() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f14__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Abrangidas pelos n.ºs 3, 4 e 5 do artigo 22.º do RITI") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>15</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF15 ? data.t6.getF15() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF15 ? data.t6.getF15() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f15__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Row for field 16 with its tax field 17 alongside.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>16</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF16 ? data.t6.getF16() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF16 ? data.t6.getF16() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f16__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>17</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF17 ? data.t6.getF17() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF17 ? data.t6.getF17() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f17__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Imports row: field 18 is the base and field 19 is the tax.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>18</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF18 ? data.t6.getF18() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF18 ? data.t6.getF18() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f18__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>19</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF19 ? data.t6.getF19() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF19 ? data.t6.getF19() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f19__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 62 is shown as a total of the listed bases, but its value comes straight from
		// data.t6; this method does not add anything up.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Total da base tributável (1 + 5 + 3 + ... + 10 + 16 + 18)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>62</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Totals use width 19 both for formatting and for the input limits.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF62 ? data.t6.getF62() + "" : "", 19, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF62 ? data.t6.getF62() + "" : "", 19, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f62__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Writes an empty row between the totals of the first block and the deductible-tax block
		// that follows.
		html.write("<tr>");
		html.write("</tr>");
		html.write("<tr>");
		// Starts the deductible-tax block. Its heading sits in the second column, since these
		// amounts favour the taxpayer rather than the State.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("5. Imposto dedutível") + "</td>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Imposto a favor do Suj. Passivo") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 20 is the first deductible amount and fills only the second column.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Imobilizado") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>20</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF20 ? data.t6.getF20() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF20 ? data.t6.getF20() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f20__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Subheading for the stock rows 21, 23 and 22. They are laid out by rate, reduced,
		// intermediate then normal, not by field number.
		html.write("<tr>");
		html.write("<th align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Existências") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// Reduced-rate stock amount, field 21.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- À taxa reduzida") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>21</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF21 ? data.t6.getF21() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF21 ? data.t6.getF21() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f21__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 23 is placed before field 22, so that the rows follow the
		// reduced/intermediate/normal order used for fields 1, 5 and 3 above.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- À taxa intermédia") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>23</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF23 ? data.t6.getF23() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF23 ? data.t6.getF23() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f23__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Normal-rate stock amount, field 22.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- À taxa normal") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>22</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF22 ? data.t6.getF22() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF22 ? data.t6.getF22() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f22__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 24 closes the list of deductible amounts.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Outros bens e serviços") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>24</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF24 ? data.t6.getF24() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF24 ? data.t6.getF24() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f24__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 63 is labelled as the sum of fields 20 to 24 but, like 62, is only read from the
		// data object and displayed.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Total do imposto a favor do sujeito passivo (20 + 21 + ... + 24)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>63</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Width 19, like the other totals.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF63 ? data.t6.getF63() + "" : "", 19, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF63 ? data.t6.getF63() + "" : "", 19, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f63__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 64 is labelled as the total tax owed to the State (2 + 6 + 4 + 11 + 17 + ... +
		// 19). Its value also comes from data.t6 and is shown unchanged.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Total do imposto a favor do Estado (2 + 6 + 4 + 11 + 17 + ... + 19)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>64</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6.hasF64 ? data.t6.getF64() + "" : "", 19, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6.hasF64 ? data.t6.getF64() + "" : "", 19, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6_f64__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Closes the body table. The tags below close the wrapper cell, the wrapper table and the
		// outer annex row, in reverse order of opening.
		html.write("</table>\n");

		// Closes the second wrapper row and its cell, which were opened before the body table.
		html.write("</td></tr>\n");
		
		// Closes the wrapper table and the outer-table cell and row written at the start. This
		// leaves the annex table open for the next section.
		html.write("</table></td></tr>\n");

		// Returns the section markup for the caller to append into the outer table.
		return html.toString();
	}
	
	

	/* 06-A */
	static String getHTMLTable_6A(AnexoR data, 
								 Formatter formatter, 
								 boolean readOnly,
								 int extraRepEntrys,
								 String anxID) 
			throws Exception
	{
		HashMap<String, String> replacements = new HashMap<>();
		// Buffer for section 06-A. The layout is the same as in section 06: header table, then a
		// body table. Here each row holds one base amount read from data.t6A, with inputs named
		// AnexoR_t6A_f<field>__<anxID>.
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList<HashMap<String, String>> linhaReps = new ArrayList<HashMap<String, String>>();

		// Opens the outer-table row for this section, mirroring the wrapper structure of section
		// 06.
		html.write("<tr>"
				+ "<td class=NRM>");
		
		html.write("<table width=100% border=0>\n");
	
		html.write("<tr>"
				+ "<td class=NRM>");
		
		html.write("<table width=100% border=0>\n");
	
		// Section label "06-A". The title cell next to it receives an empty label.
		html.write("<tr>"
				+ "<th class=HDR>06-A</th>\n");

		html.write("<th width=100% class=HDR>" + toHtml("") + "</th>\n");

		html.write("</tr>"
				+ "</table>"
				+ "</td>"
				+ "</tr>\n");
	
		// Second wrapper row holding the body table. It is closed by the "</td></tr>" near the end
		// of the method.
		html.write("<tr>"
				+ "<td class=NRM>" + "\n");
	
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		// Block A heading spans all three columns. The fields 65 and 66 that follow split the same
		// bases by where the supplier is resident.
		html.write("<th colspan=3 align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("A. Operações localizadas em Portugal em que, na qualidade de adquirente, liquidou o IVA devido (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<th colspan=3 align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Efectuadas por entidades residentes em países") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Comunitários (não inclui operações mencionadas no campo 16)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>65</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Starts empty and is overwritten by each field's formatting, as in section 06.
		String value = "";
		// Same formatting rule as section 06: fixed-length variant when read-only, non-fixed
		// otherwise, with width 16 and argument 2. A missing value passes "".
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF65 ? data.t6A.getF65() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF65 ? data.t6A.getF65() + "" : "", 16, 2);
		// Input name uses the t6A prefix, for example AnexoR_t6A_f65__2 for the second annex copy.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f65__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Ou territórios terceiros") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>66</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF66 ? data.t6A.getF66() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF66 ? data.t6A.getF66() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f66__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Block B heading. Fields 67 to 70 and 73 below each fill one row.
		html.write("<tr>");
		html.write("<th colspan=3 align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("B. Operações em que liquidou o IVA devido por aplicação da regra de inversão do sujeito passivo (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 67 is the first of the block B amounts.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Ouro (Decreto-Lei 362/99)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>67</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF67 ? data.t6A.getF67() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF67 ? data.t6A.getF67() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f67__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Aquisições de imóveis com renúncia à isenção (Decreto-Lei 21/2007)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>68</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF68 ? data.t6A.getF68() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF68 ? data.t6A.getF68() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f68__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Sucatas [Alínea l) do n.º 1 do art.º 2.º do CIVA]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>69</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF69 ? data.t6A.getF69() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF69 ? data.t6A.getF69() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f69__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Serviços de construção civil [Alínea j) do n.º 1 do art.º 2.º do CIVA]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>70</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF70 ? data.t6A.getF70() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF70 ? data.t6A.getF70() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f70__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("- Emissão de gases com efeito de estufa [Alínea l) do n.º 1 do art.º 2.º do CIVA]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		// Field 73 follows field 70 in this block, so the on-screen order is not numeric; field 71
		// appears later, under block C.
		html.write("<td  class=IL nowrap>73</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF73 ? data.t6A.getF73() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF73 ? data.t6A.getF73() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f73__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Block C heading. Its single field is 71.
		html.write("<tr>");
		html.write("<th colspan=3 align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("C. Operações referidas nas alineas f) e g) do n.º 3 do artigo 3º e alineas a) e b) do n.º 2 do artigo 4º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)") + "</th>");
		html.write("</tr>");
		// The label repeats in block D. The field number in the cell beside it tells the two rows
		// apart.
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Se efectuou operações desta natureza, indique o seu valor") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>71</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF71 ? data.t6A.getF71() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF71 ? data.t6A.getF71() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f71__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Block D heading. Its single field is 72.
		html.write("<tr>");
		html.write("<th colspan=3 align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("D. Operações referidas nas alineas a), b) e c) do artigo 42º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5, 3 e 9)") + "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Se efectuou operações desta natureza, indique o seu valor") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>72</td>");
		html.write("<td align=right  nowrap class=NRM>");
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF72 ? data.t6A.getF72() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF72 ? data.t6A.getF72() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f72__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// Field 74 is labelled as the sum of the section's fields. It is read from data.t6A and
		// displayed like any other value.
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Soma do quadro 06-A (65+...+73)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>74</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Unlike the totals of section 06, this sum uses width 16.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t6A.hasF74 ? data.t6A.getF74() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t6A.hasF74 ? data.t6A.getF74() + "" : "", 16, 2);
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t6A_f74__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Closes the body table. The two writes that follow close the wrapper and the outer-table
		// row in reverse order of opening.
		html.write("</table>\n");

		// Closes the second wrapper row and its cell.
		html.write("</td></tr>\n");
		
		// Closes the wrapper table and the outer row opened at the start of this method.
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	
	
	
	/* 10 */
	static String getHTMLTable_10(AnexoR data, 
								 Formatter formatter, 
								 boolean readOnly,
								 int extraRepEntrys,
								 String anxID)
			throws Exception
	{
		HashMap<String, String> replacements = new HashMap<>();
		// Buffer for section 10. This section holds a single tax amount, field 264, read from
		// data.t10, and uses the same header and body wrapper structure as the other sections.
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList<HashMap<String, String>> linhaReps = new ArrayList<HashMap<String, String>>();

		// Opens the outer-table row for section 10.
		html.write("<tr>"
				+ "<td class=NRM>");
		
		html.write("<table width=100% border=0>\n");
	
		html.write("<tr>"
				+ "<td class=NRM>");
		
		html.write("<table width=100% border=0>\n");
	
		// Section number cell; the title cell beside it takes the remaining width.
		html.write("<tr>"
				+ "<th class=HDR>10</th>\n");

		html.write("<th width=100% class=HDR>" + toHtml("Operações referidas nas alíneas F e G do N.3 do Art.3 e nas alíneas A e B do N.2 do Art. 4") + "</th>\n");

		html.write("</tr>"
				+ "</table>"
				+ "</td>"
				+ "</tr>\n");
	
		// Second wrapper row, which will hold the one-row body table.
		html.write("<tr>"
				+ "<td class=NRM>" + "\n");

		// Body table with a single row: a description and one amount cell.
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td width=100% align=LEFT  class=DSC>" + toHtml("Se sim, indique o montante do imposto liquidado") + "</td>");
		// colspan=2 makes the only amount cell fill both value columns, keeping the row as wide as
		// the three-column rows of the other sections.
		html.write("<td colspan=2  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		// Field number 264, matching the input name AnexoR_t10_f264__<anxID> below.
		html.write("<td  class=IL nowrap>264</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// Declared without an initializer. Both branches below assign it before it is read, as
		// Java requires.
		String value;
		// Same formatting rule as the other amounts: width 16, argument 2, and "" when hasF264 is
		// false.
		if (readOnly)
			value = formatter.getNumericFixedLength(data.t10.hasF264 ? data.t10.getF264() + "" : "", 16, 2);
		else
			value = formatter.getNumericNoFixedLength(data.t10.hasF264 ? data.t10.getF264() + "" : "", 16, 2);
		// The width of 16 is repeated in size and maxlength, as for the other inputs.
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoR_t10_f264__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly)
			html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Closes the body table before the two closing writes for the wrapper and the outer row.
		html.write("</table>\n");

		// Closes the wrapper row and cell, then the wrapper table and the outer-table row, in
		// reverse order of opening.
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		// Returns the markup. The entry point appends it as the last row before closing the annex
		// table.
		return html.toString();
	}
}
