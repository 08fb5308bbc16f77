/*
 * Builds the HTML form for annex E as one string of nested tables, reading every value from an
 * AnexoE model and writing it into named text inputs. The public entry writes an outer table with
 * a title row, then appends what getHTMLTable_3 and getHTMLTable_4 return, in that order. Each
 * numeric value goes through the supplied Formatter, using its fixed-length method when readOnly
 * is true and its free-length method otherwise, and the same flag adds the readonly attribute to
 * every text input. Every input name ends with a double underscore and the anxID, so several
 * copies of the annex can be told apart. getHTMLTable_3 changes the model before it renders: it
 * appends numRepetView blank lines to the repeating list, so rendering the same AnexoE again adds
 * more lines.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoE;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoE;
import pt.prirotia.taxClient.v2015.irc.data.anexoE.Table_3;
import pt.opensoft.io.Formatter;

/**
 * The Class Anexo View.
 */
public class AnexoE_HtmlView extends HtmlView {

  /**
   * Gets the html anexo E.
   * 
   * @param formatter
   *          the formatter
   * @param readOnly
   *          the read only
   * @param numRepetView
   *          the num repet view
   * @param anxID
   *          the anx id
   * 
   * @return the html anexo E
   * 
   * @throws Exception
   *           the exception
   */
  public static String getHTMLAnexoE(final Formatter formatter,
      final boolean readOnly, final int numRepetView, final String anxID)
      throws Exception {
    // This overload passes a newly constructed AnexoE in place of caller data. Table 3 still
    // appends the numRepetView blank lines to that model's list, so the repeating block shows
    // whatever lines a new model starts with, plus those. The model is built inside this call, so
    // nothing outside it sees the added lines.
    return getHTMLAnexoE(new AnexoE(), formatter, readOnly, numRepetView,
        anxID);
  }

  /**
   * Gets the html anexo E.
   * 
   * @param anxE
   *          the anx E
   * @param formatter
   *          the formatter
   * @param readOnly
   *          the read only
   * @param numRepetView
   *          the num repet view
   * @param anxID
   *          the anx id
   * 
   * @return the html anexo E
   * 
   * @throws Exception
   *           the exception
   */
  public static String getHTMLAnexoE(final AnexoE anxE,
      final Formatter formatter, final boolean readOnly,
      final int numRepetView, final String anxID) throws Exception {
    // Everything is written to an in-memory StringWriter and returned through toString at the end.
    // The method never writes to a stream, and neither does any method it calls here.
    final StringWriter html = new StringWriter();

    // This opens the outer table, and the write before the return closes it. Both section methods
    // return fragments that start with <tr> and end with </tr>, so they must be written between
    // these two writes. If they were written outside them, their rows would sit outside any table.
    html.write("<table width=100% border=1>"
            + "<tr><th class=HDR>Anexo E");
    // Putting the literal first means a null anxID does not throw. It only gives a false test, and
    // string concatenation then prints "(null)". For example, anxID "1" gives the plain title
    // "Anexo E", and anxID "2" gives "Anexo E (2)".
    if (!"1".equals(anxID)) {
      html.write(" (" + anxID + ")");
    }
    html.write("</th></tr>\n");

    // Both sections get the same anxID, so all inputs in one rendering share the same name suffix.
    // Table 3 runs first and adds blank lines to anxE.t3's list. Table 4 reads only anxE.t4, so
    // running table 3 first does not change what table 4 shows.
    html.write(getHTMLTable_3(anxE, formatter, readOnly, numRepetView, anxID));
    html.write(getHTMLTable_4(anxE, formatter, readOnly, numRepetView, anxID));

    html.write("</table>\n");

    return html.toString();
  }

  /**
   * Gets the hTML table_3.
   * 
   * @param anxE
   *          the anx E
   * @param formatter
   *          the formatter
   * @param readOnly
   *          the read only
   * @param numRepetView
   *          the num repet view
   * @param anxID
   *          the anx id
   * 
   * @return the hTML table_3
   * 
   * @throws Exception
   *           the exception
   */
  static String getHTMLTable_3(final AnexoE anxE, final Formatter formatter,
      final boolean readOnly, final int numRepetView, final String anxID)
      throws Exception {
    // getHTMLTable_3 returns one outer row that holds section 03. That row contains a header
    // strip, then a five-column grid of paired fields, then the repeating block for fields 6, t
    // and 21, then totals and footnotes. minSize maps a field key ("6", "621" or "21") to the
    // largest trimmed text length found in the repeating lines. It is filled by the measuring loop
    // further down.
    final Map minSize = new HashMap(); // tamanho min de cada coluna bloco (t)
    final StringWriter html = new StringWriter();
    // Both counters are declared at method level and reused. i drives the add, measure and render
    // loops in turn, and xx drives the header loop over lista.
    int i, xx;
    // linhaspan stays 0 throughout this method, so each of the three repeating-block header cells
    // gets no rowspan attribute.
    int linhaspan = 0;
    // value is overwritten by each field's formatter call before it is concatenated into that
    // field's input. Each field block must assign it first, or the previous field's text would
    // show up in the next input.
    String value, linhaCol = "";
    // lista starts empty and nothing in this method adds to it. The second-row header loop
    // therefore writes no cells, and the later clear does nothing.
    final List lista = new ArrayList();

    {
      // This outer wrapper (row, cell, table) is closed by the write just before the return. That
      // makes the whole section a single row of the caller's table.
      html.write("<tr><td class=NRM><table width=100% border=0>\n");

      {
        // The header strip is a nested table of its own, showing the section number and title. It
        // is closed three writes later, before the body starts.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");

        // Table Header
        html.write("<tr><th class=HDR>03</th>\n");
        html.write("<th width=100% class=HDR>"
                + toHtml("Apuramento da matéria coletável") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        // Table Body
        html.write("<tr><td class=NRM>\n");

        // This opens the body grid, and the "Table Body - fim" write near the end closes it. Each
        // paired-field row has five cells in this order: description, left input cell, multiplier
        // heading, empty description, right input cell. Rows that span the grid use colspan=5 for
        // that reason.
        html.write("<table width=100% border=0>\n"); // Table rearranje
        // Primeira Linha
        html.write("<tr>");
        // The heading row is an empty cell, a heading, two empty cells, then a heading. This
        // places "Rendimentos" over column 2 and "Matéria Coletável" over column 5, the two
        // columns that hold the inputs in each pair row.
        html.write("<td  class=NRM></td>");
        html.write("<th align=CENTER ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Rendimentos") + "</th>");
        html.write("<td  class=NRM></td>");
        html.write("<td  class=NRM></td>");
        html.write("<th align=CENTER ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Matéria Coletável") + "</th>");
        html.write("</tr>");

        // fim de primeira linha

        // campo 1
        html.write("<tr>");
        // The field 1 row sets the shape that every paired row repeats. Each input cell wraps a
        // one-row nested table holding the field-number label and the euro-prefixed input.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Vendas de mercadorias e produtos") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        // The IL cell shows the visible field number. Single-digit numbers are padded with spaces,
        // as in " 1 ", while two-digit numbers such as "16" are written as they are.
        html.write("<td  class=IL nowrap> 1 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        // When hasF1 is false, the formatter gets an empty string instead of a number. The 16 and
        // 2 passed here match the size and maxlength of 16 on the input written next. A wider
        // format would need the input widened as well.
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF1 ? "" + anxE.t3.getF1() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF1 ? "" + anxE.t3.getF1() : "", 16, 2);
        }
        // The name joins the table, the field and the anxID. For example, anxID "2" gives
        // AnexoE_t3_f1__2. The formatted text goes between double quotes in the value attribute,
        // and the tag stays open so the readonly attribute can still be added.
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f1__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        // " readonly" must be written before the ">" two lines below, while the input tag is still
        // open. Written after it, the text would appear as page content instead of an attribute.
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        // The multiplier is only a printed label. This method does no arithmetic: field 16 is read
        // from anxE.t3 on its own, and nothing links its value to field 1.
        html.write(">" + toHtml("X 0,04 =") + "</th>");
        // This empty description cell fills column 4. Without it, the right-hand input would move
        // left and no longer sit under the "Matéria Coletável" heading.
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        // Each right-hand field number is its left-hand partner plus 15. For example, 1 pairs with
        // 16, 5 with 20 and 15 with 30. Field 6 pairs with 21 in the repeating block.
        html.write("<td  class=IL nowrap>16</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF16 ? "" + anxE.t3.getF16() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF16 ? "" + anxE.t3.getF16() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f16__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campo fim
        // campo 2
        html.write("<tr>");
        // Field 2 and its partner 17 use the same five-cell pattern as field 1, with the
        // multiplier label 0,04.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Prestações de serviços no âmbito de atividades hoteleiras e similares, restauração e bebidas") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 2 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF2 ? "" + anxE.t3.getF2() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF2 ? "" + anxE.t3.getF2() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f2__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,04 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>17</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF17 ? "" + anxE.t3.getF17() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF17 ? "" + anxE.t3.getF17() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f17__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campo fim
// campo 3
        html.write("<tr>");
        // Field 3 and its partner 18 use the same pattern, with the label 0,75.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Prestações de serviços no âmbito de atividades profissionais especificamente previstas na lista anexa ao CIRS") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 3 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF3 ? "" + anxE.t3.getF3() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF3 ? "" + anxE.t3.getF3() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f3__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,75 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>18</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF18 ? "" + anxE.t3.getF18() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF18 ? "" + anxE.t3.getF18() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f18__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campo fim
// campo 4
        html.write("<tr>");
        // Field 4 and its partner 19 use the label 0,10.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Restantes prestações de serviços") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 4 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF4 ? "" + anxE.t3.getF4() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF4 ? "" + anxE.t3.getF4() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f4__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,10 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>19</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF19 ? "" + anxE.t3.getF19() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF19 ? "" + anxE.t3.getF19() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f19__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campo fim
// campo 5
        html.write("<tr>");
        // Field 5 and its partner 20 use the label 0,10.
        html.write("<td width=100%  class=DSC>" + toHtml("Subsídios à exploração") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 5 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF5 ? "" + anxE.t3.getF5() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF5 ? "" + anxE.t3.getF5() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f5__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,10 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>20</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF20 ? "" + anxE.t3.getF20() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF20 ? "" + anxE.t3.getF20() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f20__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campo fim
// campo 6
        // Segunda Linha
        html.write("<tr>");
        // The second row is opened and closed with no cells in between, so it adds an empty row to
        // the grid.
        html.write("</tr>");
        // fim de segunda linha

        // Terceira Linha
        html.write("<tr>");

        // The third row has a single cell holding the heading for the repeating block. The empty
        // IL cell stands where a field number would be, because this heading has no field of its
        // own.
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap></td>");
        html.write("<td width=100%  class=DSC>"
                + toHtml("Subsídios não destinados à exploração") + "</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");

        html.write("</tr>");

        // fim de terceira linha

// Tabela Repetitiva
        html.write("<tr>");
        // colspan=5 makes this cell span the full five-column grid, so the repeating sub-table can
        // use the whole width.
        html.write("<td colspan=5  class=NRM>");
        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        // This cell is the only one in its row of the nested table, so its rowspan=30 has no other
        // cells to span against. The repeating sub-table is written inside it.
        html.write("<td rowspan=30  nowrap class=NRM>");

        // linhas em branco para edição
        for (i = 0; i < numRepetView; i++) {
          // This changes the caller's model. Each call appends numRepetView new blank lines, and a
          // value of zero or less adds none. For example, 2 existing lines with numRepetView 3
          // give 5 lines. Rendering the same AnexoE twice with 3 would give 8.
          anxE.t3.lQ03T1.add(new Table_3.Line_Q03T1());
        }
        // Both sizes are read after the blank lines are added, so they are equal. sizeLQ03T1 sets
        // the hidden count and bounds the render loop. sizexLQ03T1 bounds the measuring loop.
        final int sizeLQ03T1 = anxE.t3.lQ03T1.size();
        final int sizexLQ03T1 = anxE.t3.lQ03T1.size();
        // The hidden input holds the number of repeating rows written below. For example, 5 lines
        // with anxID "2" give AnexoE_t3_lQ03T1_numLinhas__2 with value "5", next to inputs indexed
        // i0 to i4.
        html.write("<input type=hidden name=AnexoE_t3_lQ03T1_numLinhas__"
                + anxID + " value=\"" + sizeLQ03T1 + "\">");
        html.write("<table border=0 align=center>\n");
        html.write("<tr align=center>");

        // Because linhaspan is 0, the conditional writes nothing and the cell opens as "<th
        // class=HDR >". If linhaspan were positive, the same expression would write, say,
        // "rowspan=2" into all three header cells.
        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("6 Rendimentos") + "&nbsp;</th>\n");

        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("t") + "&nbsp;</th>\n");

        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("21 Matéria coletável = [(6) x 0,30 x t]") + "&nbsp;</th>\n");

        html.write("</tr>\n");

        html.write("<tr>\n");
        // This would write one heading cell for each entry in lista. The list is empty, so the row
        // between the two writes stays empty.
        for (xx = 0; xx < lista.size(); xx++) { // percorrer headers da
          // segunda linha
          html.write("<th class=HDR colspan=1 rowspan=1>"
                  + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
        }
        html.write("</tr>\n");

        lista.clear();

// determinar o tamanho máximo
        for (i = 0; i < sizexLQ03T1; i++) { // Percorrer lines
          // #6
          value = ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF6 ? ""
                  + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF6() : "";
          // Each key keeps the largest trimmed length seen across the lines. A line without the
          // value adds an empty string, so length 0. For example, f6 texts of lengths 4, 0 and 7
          // leave "6" at 7. The first line always stores its length, even 0, and later lines only
          // replace it with something longer.
          if (minSize.containsKey("6")) { // se já existir guarda o maior
            // (indexado pelo id do campo)
            if (((Integer) minSize.get("6")).intValue() < value.trim().length()) {
              minSize.put("6", new Integer(value.trim().length()));
            }
          } else {
            minSize.put("6", new Integer(value.trim().length()));
          }
          // #621
          value = ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF621 ? ""
                  + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF621() : "";
          // Key "621" tracks the t column, whose model field is f621, using the same
          // keep-the-longest rule.
          if (minSize.containsKey("621")) { // se já existir guarda o maior
            // (indexado pelo id do campo)
            if (((Integer) minSize.get("621")).intValue() < value.trim().length()) {
              minSize.put("621", new Integer(value.trim().length()));
            }
          } else {
            minSize.put("621", new Integer(value.trim().length()));
          }
          // #21
          value = ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF21 ? ""
                  + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF21() : "";
          // Key "21" tracks the calculated column of the repeating block in the same way.
          if (minSize.containsKey("21")) { // se já existir guarda o maior
            // (indexado pelo id do campo)
            if (((Integer) minSize.get("21")).intValue() < value.trim().length()) {
              minSize.put("21", new Integer(value.trim().length()));
            }
          } else {
            minSize.put("21", new Integer(value.trim().length()));
          }
        }

        // This writes one table row per list entry, in list order. The loop index i becomes part
        // of every input name in the row, so changing the list order changes which name each value
        // is posted under.
        for (i = 0; i < sizeLQ03T1; i++) {
          html.write("<tr align=center>");
// campo 6
          html.write("<td nowrap class=NRM>");
          if (readOnly) {
            // The element is cast to Table_3.Line_Q03T1, the type this method adds above. Any
            // other type in lQ03T1 would throw ClassCastException here. The has-flag and getter
            // pattern is the same one used by the single fields.
            value = formatter.getNumericFixedLength(
                ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF6 ? ""
                        + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF6() : "", 16, 2);
          } else {
            value = formatter.getNumericNoFixedLength(
                ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF6 ? ""
                        + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF6() : "", 16, 2);
          }
          // The row inputs are named by list position, field and anxID. For example, the first row
          // of annex "2" gives AnexoE_t3_lQ03T1_i0_f6__2.
          html.write("&euro;&nbsp;"
                  + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_lQ03T1_i"
                  + i + "_f6__" + anxID + " size=" + 16 + " maxlength=" + 16
                  + " value=\"" + value + "\"");
          if (readOnly) {
            html.write(" readonly");
          }
          html.write(">");
          html.write("</td>");
// campo 6 fim
// campo t
          html.write("<td nowrap class=NRM>");
          // The t column is formatted with width 4 and 2 decimals, while the amount columns use
          // 16. Its input is 6 characters wide, right-aligned by inline style, and has no euro
          // prefix. The footnote at the bottom explains what t holds.
          if (readOnly) {
            value = formatter.getNumericFixedLength(
                ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF621 ? ""
                        + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF621() : "", 4, 2);
          } else {
            value = formatter.getNumericNoFixedLength(
                ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF621 ? ""
                        + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF621() : "", 4, 2);
          }
          // The name follows the row pattern with f621, for example AnexoE_t3_lQ03T1_i0_f621__2.
          // size and maxlength are written as the literal 6, not taken from the formatter width.
          html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=AnexoE_t3_lQ03T1_i"
                  + i
                  + "_f621__"
                  + anxID
                  + " size="
                  + 6
                  + " maxlength="
                  + 6 + " value=\"" + value + "\"");
          if (readOnly) {
            html.write(" readonly");
          }
          html.write(">");
          html.write("</td>");
// campo t fim
// campo 21
          html.write("<td nowrap class=NRM>");
          if (readOnly) {
            // The column heading gives the formula [(6) x 0,30 x t], but the value shown comes
            // straight from the line's f21. Nothing here multiplies field 6 by t.
            value = formatter.getNumericFixedLength(
                ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF21 ? ""
                        + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF21() : "", 16, 2);
          } else {
            value = formatter.getNumericNoFixedLength(
                ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).hasF21 ? ""
                        + ((Table_3.Line_Q03T1) anxE.t3.lQ03T1.get(i)).getF21() : "", 16, 2);
          }
          html.write("&euro;&nbsp;"
                  + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_lQ03T1_i"
                  + i + "_f21__" + anxID + " size=" + 16 + " maxlength=" + 16
                  + " value=\"" + value + "\"");
          if (readOnly) {
            html.write(" readonly");
          }
          html.write(">");
          html.write("</td>");
// campo 21 fim
          html.write("</tr>\n");

        } // Fim da tabela Repetitiva

        // These writes close, in reverse order, the sub-table, the spanning cell's row, the nested
        // table, the colspan=5 cell and its row. Leaving one out would push the paired rows that
        // follow into the wrong table.
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");

        html.write("</tr>");

// campo no6
          // Quarta Linha
          html.write("<tr>");

          html.write("<td  class=NRM>");
          html.write("<table width=100% border=0>\n"); // Table rearranje
          // campo

          html.write("<tr>");
          // The fourth row holds the two total headings side by side in a single grid cell, each
          // taking half its width.
          html.write("<th width=50% " + " class=HDR" + ">"
                          + toHtml("  Total - Rendimentos  ") + "</th>");
          html.write("<th width=50% " + " class=HDR" + ">"
                  + toHtml("  Total - Matéria Coletável  ") + "</th>");
          html.write("</tr>");

          html.write("</table>\n"); // Table rearranje - fim

          html.write("</td>");

          html.write("</tr>");

          // fim de quarta linha

          // Quinta Linha
          html.write("<tr>");

          // The fifth row nests a table inside a single grid cell. Its one row holds two cells,
          // each with its own one-row table. The three closing writes after the f21t input unwind
          // these tables and cells.
          html.write("<td  class=NRM>"); // Table de Cap.
          html.write(
                  "<table width=100% border=0>\n"); // Table rearranje

          html.write("<tr>");
          html.write("<td  class=NRM>");
          html.write("<table width=100% border=0>\n"); // Table rearranje
          // campo
          html.write("<tr>");
          html.write("<td align=right  nowrap class=NRM>");
          if (readOnly) {
            // The total f6t goes under the left heading. Unlike the numbered fields, its input
            // cell has no IL number cell.
            value = formatter.getNumericFixedLength(
                anxE.t3.hasF6t ? "" + anxE.t3.getF6t() : "", 16, 2);
          } else {
            value = formatter.getNumericNoFixedLength(
                anxE.t3.hasF6t ? "" + anxE.t3.getF6t() : "", 16, 2);
          }
          html.write("&euro;&nbsp;"
                  + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f6t__"
                  + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                  + value + "\"");
          if (readOnly) {
            html.write(" readonly");
          }
          html.write(">");
          html.write("</td>");
          html.write("</tr>");
          html.write("</table>\n"); // Table rearranje - fim
          html.write("</td>");
          html.write("<td  class=NRM>");
          html.write("<table width=100% border=0>\n"); // Table rearranje
          // campo
          html.write("<tr>");
          html.write("<td align=right  nowrap class=NRM>");
          if (readOnly) {
            // The total f21t goes under the right heading, with the same formatting, width 16, and
            // no number label.
            value = formatter.getNumericFixedLength(
                anxE.t3.hasF21t ? "" + anxE.t3.getF21t() : "", 16, 2);
          } else {
            value = formatter.getNumericNoFixedLength(
                anxE.t3.hasF21t ? "" + anxE.t3.getF21t() : "", 16, 2);
          }
          html.write("&euro;&nbsp;"
                  + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f21t__"
                  + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                  + value + "\"");
          if (readOnly) {
            html.write(" readonly");
          }
          html.write(">");
          html.write("</td>");
          html.write("</tr>");
          html.write("</table>\n"); // Table rearranje - fim
          html.write("</td>");
          html.write("</tr>"); // Fim de Totais
          html.write("</table>\n"); // Table rearranje - fim

          html.write("</td>");

          html.write("</tr>");

          // fim de quinta linha
// campo no7 e no22
        html.write("<tr>");

        // Field 7 and its partner 22 go back to the five-cell paired pattern, with the label 0,95.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Cessão ou utilização temporária da propriedade intelectual ou industrial") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 7 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF7 ? "" + anxE.t3.getF7() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF7 ? "" + anxE.t3.getF7() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f7__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>22</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF22 ? "" + anxE.t3.getF22() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF22 ? "" + anxE.t3.getF22() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f22__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no7 e no22 fim
// campos no8 e no23
        html.write("<tr>");
        // Field 8 and its partner 23 use the label 0,95.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Prestação de informações respeitantes a uma experiência adquirida no setor industrial, comercial ou científico") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 8 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF8 ? "" + anxE.t3.getF8() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF8 ? "" + anxE.t3.getF8() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f8__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>23</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF23 ? "" + anxE.t3.getF23() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF23 ? "" + anxE.t3.getF23() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f23__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no8 e no23 fim
// campos no9 e no24
        html.write("<tr>");
        // Field 9 and its partner 24 use the label 0,95.
        html.write("<td width=100%  class=DSC>" + toHtml("Outros rendimentos de capitais") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap> 9 </td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF9 ? "" + anxE.t3.getF9() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF9 ? "" + anxE.t3.getF9() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f9__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>24</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF24 ? "" + anxE.t3.getF24() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF24 ? "" + anxE.t3.getF24() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f24__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no9 e no24 fim
// campos no10 e no25
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>"
                + toHtml("Resultado positivo de rendimentos prediais") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        // From 10 onwards the IL labels are two digits and are written without the padding spaces
        // used for 1 to 9.
        html.write("<td  class=IL nowrap>10</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF10 ? "" + anxE.t3.getF10() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF10 ? "" + anxE.t3.getF10() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f10__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>25</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF25 ? "" + anxE.t3.getF25() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF25 ? "" + anxE.t3.getF25() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f25__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no10 e no25 fim
// campos no11 e no26
        html.write("<tr>");
        // Field 11 and its partner 26 use the label 0,95.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Saldo positivo das mais-valias e menos-valias fiscais") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>11</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF11 ? "" + anxE.t3.getF11() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF11 ? "" + anxE.t3.getF11() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f11__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>26</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF26 ? "" + anxE.t3.getF26() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF26 ? "" + anxE.t3.getF26() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f26__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no11 e no26 fim
// campos no12 e no27
        html.write("<tr>");
        // Field 12 and its partner 27 use the label 0,95.
        html.write("<td width=100%  class=DSC>"
                + toHtml("Restantes incrementos patrimoniais") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>12</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF12 ? "" + anxE.t3.getF12() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF12 ? "" + anxE.t3.getF12() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f12__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>27</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF27 ? "" + anxE.t3.getF27() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF27 ? "" + anxE.t3.getF27() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f27__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no12 e no27 fim
// campos no13 e no28
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>"
                + toHtml("Valor de aquisição dos incrementos patrimoniais obtidos a título gratuito") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>13</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF13 ? "" + anxE.t3.getF13() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF13 ? "" + anxE.t3.getF13() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f13__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        // Fields 13 and 28 are the only pair labelled 1,00. As with every pair, the label is text
        // only.
        html.write(">" + toHtml("X 1,00 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>28</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF28 ? "" + anxE.t3.getF28() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF28 ? "" + anxE.t3.getF28() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f28__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no13 e no28 fim
// campos no14 e no29
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>"
                + toHtml("Ajustamento positivo nos termos do art.º64, n.º3, al. a) do CIRC (inventários)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>14</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF14 ? "" + anxE.t3.getF14() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF14 ? "" + anxE.t3.getF14() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f14__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        // Fields 14 and 29 use the label 0,04.
        html.write(">" + toHtml("X 0,04 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>29</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF29 ? "" + anxE.t3.getF29() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF29 ? "" + anxE.t3.getF29() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f29__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no14 e no29 fim
// campos no15 e no30
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>"
                + toHtml("Ajustamento positivo nos termos do art.º64, n.º3, al. a) do CIRC (ativos fixos tangíveis)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>15</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF15 ? "" + anxE.t3.getF15() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF15 ? "" + anxE.t3.getF15() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f15__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("<th align=RIGHT nowrap ");
        html.write(" class=HDR");
        // Fields 15 and 30 use the label 0,95. This is the last paired row.
        html.write(">" + toHtml("X 0,95 =") + "</th>");
        html.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>30</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF30 ? "" + anxE.t3.getF30() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF30 ? "" + anxE.t3.getF30() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f30__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no15 e no30 fim
// campos no40
        html.write("<tr>");
        // Field 40 has a description and a left input cell only, so it sits in column 2 under
        // "Rendimentos". The trailing columns are left empty.
        html.write("<td width=100%  class=DSC>" + toHtml("TOTAL DOS RENDIMENTOS") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>40</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          // Fields 40, 41 and 42 use width 18 in both the formatter call and the input's size and
          // maxlength. Every other amount field here uses 16.
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF40 ? "" + anxE.t3.getF40() : "", 18, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF40 ? "" + anxE.t3.getF40() : "", 18, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f40__"
                + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no40 fim
// campos no41
        html.write("<tr>");
        // The label spans three columns and describes how the subtotal is reached, but this method
        // only shows f41 as stored in the model.
        html.write("<td colspan=3 width=100% align=RIGHT  class=DSC>"
                + toHtml("SUBTOTAL DA MATÉRIA COLETÁVEL (somatório dos campos 16 a 30 ou, se inferior -> 60% x RMMG)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>41</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF41 ? "" + anxE.t3.getF41() : "", 18, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF41 ? "" + anxE.t3.getF41() : "", 18, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f41__"
                + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no41 fim
// campos no31
        html.write("<tr>");
        html.write("<td colspan=3 width=100% align=RIGHT  class=DSC>"
                + toHtml("Acréscimo por não reinvestimento (art.º86.º-B, n.º 10 do CIRC)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>31</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          // Field 31 goes back to width 16 in both the formatter call and the input.
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF31 ? "" + anxE.t3.getF31() : "", 16, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF31 ? "" + anxE.t3.getF31() : "", 16, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f31__"
                + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no31 fim
// campos no42
        html.write("<tr>");
        // The label says 41 plus 31, but f42 is read from the model like any other field, and this
        // method does not add the two.
        html.write("<td colspan=3 width=100% align=RIGHT  class=DSC>"
                + toHtml("TOTAL DA MATÉRIA COLECTÁVEL (Campos 41 + 31)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>42</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
          value = formatter.getNumericFixedLength(
              anxE.t3.hasF42 ? "" + anxE.t3.getF42() : "", 18, 2);
        } else {
          value = formatter.getNumericNoFixedLength(
              anxE.t3.hasF42 ? "" + anxE.t3.getF42() : "", 18, 2);
        }
        html.write("&euro;&nbsp;"
                + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t3_f42__"
                + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\""
                + value + "\"");
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>");
// campos no42 fim

        html.write("<tr>");
        // The pointer to field 346 of form 22 is split across two full-width heading rows. Both
        // use colspan=5 so they span the grid.
        html.write("<th colspan=5 align=RIGHT " + " class=HDR" + ">"
                + toHtml("(a transportar para o campo 346 do") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<th colspan=5 align=RIGHT " + " class=HDR" + ">"
                + toHtml("quadro 09 da mod.22)") + "</th>");
        html.write("</tr>");

        html.write("<tr>");
        // The footnote about t is also split across two full-width rows. It explains the value
        // entered in the t column of the repeating block.
        html.write("<th colspan=5 align=LEFT " + " class=HDR" + ">"
                + toHtml("t - Correspondente à taxa mínima de depreciação/amortização dos ativos subsidiados. Nos restantes casos, corresponde às percentagens de 5%, 10%") + "</th>");
        html.write("</tr>");

        html.write("<tr>");
        html.write("<th colspan=5 align=LEFT " + " class=HDR" + ">"
                + toHtml("ou 1/n.º de anos x 100% (ver instruções de preenchimento dos campos 6 e 21)") + "</th>");
        html.write("</tr>");

        // This closes the body grid. Every row between it and the grid's opening write must be
        // balanced, or this tag would close the wrong table.
        html.write("</table>\n"); // Table Body - fim

        // End of Table Body
        html.write("</td></tr>\n"); // Linha Main
      }
      // This closes the wrapper opened at the start, so the returned fragment is exactly one
      // <tr>…</tr> for the caller's outer table.
      html.write("</table></td></tr>\n"); // Table de Cap.
    }

    // The fragment is returned unchanged. Only the single-argument-model entry point joins it with
    // the other pieces.
    return html.toString();
  }

  /**
   * Gets the hTML table_4.
   * 
   * @param anxE
   *          the anx E
   * @param formatter
   *          the formatter
   * @param readOnly
   *          the read only
   * @param numRepetView
   *          the num repet view
   * @param anxID
   *          the anx id
   * 
   * @return the hTML table_4
   * 
   * @throws Exception
   *           the exception
   */
  static String getHTMLTable_4(final AnexoE anxE, final Formatter formatter,
      final boolean readOnly, final int numRepetView, final String anxID)
      throws Exception {
    final Map minSize = new HashMap(); // tamanho min de cada coluna bloco (t)
    // getHTMLTable_4 returns one outer row for section 04. It has the same header-strip and body
    // shape as table 3, but holds a single date input read from anxE.t4.
    final StringWriter html = new StringWriter();
    int linhaspan = 0;
    String value, linhaCol = "";
    final List lista = new ArrayList();

    {
      // The wrapper follows table 3's shape, and the matching close comes just before the return,
      // so this fragment also fits into the caller's table as one row.
      html.write("<tr><td class=NRM><table width=100% border=0>\n");

      {
        html.write("<tr><td class=NRM><table width=100% border=0>\n");

        // Table Header
        html.write("<tr><th class=HDR>04</th>\n");
        html.write("<th width=100% class=HDR>"
                + toHtml("Outras Informações") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        // Table Body
        html.write("<tr><td class=NRM>\n");

        // The body table holds a single row: a description cell followed by a cell with the
        // field-43 input.
        html.write("<table width=100% border=0>\n"); // Table rearranje

        // campo
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Data em que iniciou atividade") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n"); // Table rearranje
        // campo
        html.write("<tr>");
        html.write("<td  class=IL nowrap>43</td>");
        html.write("<td  nowrap class=NRM>");
        // This checks the field f43 directly, then formats the getter's value with the pattern
        // yyyy/MM/dd, which is ten characters long. That matches the input's size and maxlength of
        // 10. Unlike the numeric fields, the Formatter is not used here, and readOnly does not
        // change how the value is formatted.
        value = anxE.t4.f43 != null ? anxE.t4.getF43().format("yyyy/MM/dd")
                : "";
        html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoE_t4_f43__"
                + anxID
                + " size=10"
                + " maxlength=10"
                + " value=\""
                + value
                + "\"");
        // As with the numeric fields, readOnly only adds the attribute while the tag is still
        // open. The date text itself is the same in both modes.
        if (readOnly) {
          html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n"); // Table rearranje - fim

        html.write("</td>");
        html.write("</tr>"); // fim de campo
        // This closes the body table. The writes after it close the body cell and the wrapper, in
        // that order.
        html.write("</table>\n"); // Table rearranje - fim

        // End of Table Body
        html.write("</td></tr>\n"); // Linha Main
      }
      html.write("</table></td></tr>\n"); // Table de Cap.
    }

    // The fragment is returned for the caller to append after table 3's, inside the outer table.
    return html.toString();
  }
}
