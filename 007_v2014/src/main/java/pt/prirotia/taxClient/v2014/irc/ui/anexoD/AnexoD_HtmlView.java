/*
 * Renders Anexo D of the return as one HTML string: an outer table whose rows are the fragments
 * built, in fixed order, for tables 03 to 10. Each table method reads its values from the matching
 * t3 to t10 member of the AnexoD object and passes amounts through the Formatter. It writes text
 * inputs named AnexoD_t<table>_f<field>__<anxID>, so the inputs of several annexes can sit in one
 * form without clashing. The readOnly flag picks the formatter variant, marks text inputs readonly
 * and disables unselected radio buttons. Only table 08 uses extraRepEntrys, and it appends blank
 * lines to the AnexoD object it is given, so rendering changes that object.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.anexoD.Table_8;
import pt.opensoft.io.Formatter;

/**
 * All members are static and the class keeps no fields. The unqualified toHtml calls that wrap
 * every label and heading are inherited through HtmlView, so the way labels are converted is
 * decided there and not in this class.
 */
public class AnexoD_HtmlView extends HtmlView
{
  /**
   * Renders an annex with no stored values by building a new AnexoD and delegating to the full
   * overload. Table 08 still appends extraRepEntrys blank lines to that new object. With
   * extraRepEntrys of 3, the donation list shows whatever lines the new object starts with plus
   * three empty rows, all editable unless readOnly is set.
   */
  public static String getHTMLAnexoD(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
  {
    return getHTMLAnexoD(new AnexoD(), formatter, readOnly, extraRepEntrys, anxID);
  }

  /**
   * Writes the annex header row, then the eight table fragments, then the closing tag. Each
   * fragment is a self-contained row of the outer table opened here, so the call order is the
   * on-screen order. A table added later must return a balanced fragment of the same shape to keep
   * the markup nested. An exception from any table method ends the whole render, and no partial
   * HTML is returned.
   */
  public static String getHTMLAnexoD(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
  {
    // The StringWriter is only an in-memory buffer; nothing is written anywhere else, and toString
    // at the end returns everything accumulated as the method's result.
    StringWriter html = new StringWriter();
    html.write("<table width=100% border=1><tr><th class=HDR>Anexo D");
    // The first annex keeps a bare heading; any other identifier is shown in parentheses, so "2"
    // gives "Anexo D (2)". A null anxID fails the equals test and is concatenated as the text
    // null. The same identifier is appended to every input name below, so it must be the same
    // value the form reader uses.
    if (!"1".equals(anxID))
      html.write(" (" + anxID + ")");
    html.write("</th></tr>\n");
    // Every table method receives the same five arguments so all eight can be called uniformly,
    // although only getHTMLTable_8 reads extraRepEntrys and the others ignore it.
    html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_7(data, formatter, readOnly, extraRepEntrys, anxID));
    // This is the only call that changes data: it appends extraRepEntrys blank lines to
    // data.t8.l1. Rendering the same AnexoD twice with extraRepEntrys of 2 therefore leaves four
    // added blank lines in the list.
    html.write(getHTMLTable_8(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_9(data, formatter, readOnly, extraRepEntrys, anxID));
    html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
    // Closes the table opened on the first write of this method; each fragment in between closes
    // its own nested tables, so this tag pairs only with that one.
    html.write("</table>\n");
    return html.toString();
  }

  /**
   * Builds table 03, exempt income, as two groups, 031 and 032, each with a header row followed by
   * one row per exemption. A row holds an empty number cell, a description, an amount input and,
   * only for fields 314, 304, 315 and 312, a three-character benefit code input. Amounts are read
   * from data.t3 through its has-flags, and codes come from its nullable f...a fields.
   */
  static String getHTMLTable_3(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    // minSize maps a field key to a display width for read-only code inputs. Nothing in this
    // method stores into it, so each lookup below returns null and the literal default width is
    // written.
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    // The first line opens the fragment's outer row and wrapper table; the identical second line
    // opens a row for the small header table that shows the number 03 and the title. Both must be
    // closed: the header at the end of the title block, the wrapper at the end of the method.
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>03</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Rendimentos Isentos") + "</th>\n");
    // Closes only the header table and its row; the wrapper table from the first write stays open
    // until the closing sequence at the end of the method.
    html.write("</tr></table></td></tr>\n");
    // Opens the body cell and the table that holds the four-column grid shared by groups 031 and
    // 032.
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // The group header has four cells so later rows line up: the group number at 5 percent width,
    // the title, the net income column and the benefit code column. Rows without a code input
    // leave the fourth column empty.
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 031 ") + "</th>");
    html.write("<th align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Isenção Definitiva") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" Rendimentos Líquidos ") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" Código de Benefício ") + "</th>");
    html.write("</tr>");
    // Each data row starts with an empty cell under the group-number column, so the description
    // falls under the group title and the amount under the net income heading.
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // The description is passed through toHtml like every other label, and its cell takes width
    // 100% so that the number, amount and code columns take only the room their content needs.
    html.write("<td width=100%  class=DSC>" + toHtml("Pessoas coletivas de utilidade pública e de solidariedade social (art.º 10.º do CIRC)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // The field number sits in its own IL cell beside the amount cell, inside a one-row nested
    // table, and both cells are nowrap so the label, euro sign and input stay on one line.
    html.write("<td  class=IL nowrap>301</td>");
    html.write("<td align=right  nowrap class=NRM>");
    // value is declared once and reassigned before every input that follows, so each field's text
    // comes only from its own getter and never from a previous field.
    String value;
    // Read-only forms use the formatter's fixed-length variant and editable forms its
    // no-fixed-length variant, both called with width 16 and a second argument of 2. When hasF301
    // is false an empty string is passed instead of the getter's result, so an unset field is
    // rendered from empty input.
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF301 ? "" + data.t3.getF301() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF301 ? "" + data.t3.getF301() : "", 16, 2);
    }
    // The input name combines table, field and annex, e.g. AnexoD_t3_f301__1 for anxID "1". The
    // same 16 given to the formatter is used as size and maxlength, and value is written between
    // double quotes with no further conversion.
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f301__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    // readonly is the only attribute that differs between modes, so editable and read-only inputs
    // keep the same name and can be read back the same way.
    if (readOnly)
    {
      html.write(" readonly");
    }
    // The closing bracket is written on its own because the optional readonly attribute has to
    // come before it.
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Field 302 repeats the pattern of 301: empty number cell, description, and an amount cell of
    // width 16 whose name ends in f302__ plus anxID.
    html.write("<td width=100%  class=DSC>" + toHtml("Atividades culturais, recreativas e desportivas (art.º 11.º do CIRC e art.º 54.º, n.º 1 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>302</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF302 ? "" + data.t3.getF302() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF302 ? "" + data.t3.getF302() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f302__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Row 303 is followed by 313 and then 314, so the display order within group 031 does not
    // follow the field numbers.
    html.write("<td width=100%  class=DSC>" + toHtml("Cooperativas (Art.º 66.º-A do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>303</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF303 ? "" + data.t3.getF303() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF303 ? "" + data.t3.getF303() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f303__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Field 313 is shown between 303 and 314; the number in the input name, not the row position,
    // is what ties the input to data.t3.
    html.write("<td width=100%  class=DSC>" + toHtml("Empreiteiros ou arrematantes, relativamente aos lucros derivados de obras e trabalhos das infraestruturas comuns Nato (art.º 14, n.º2 do CIRC)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>313</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF313 ? "" + data.t3.getF313() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF313 ? "" + data.t3.getF313() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f313__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Row 314 is the first row that ends with a benefit-code column; after its amount cell closes,
    // a fourth cell is written instead of closing the row.
    html.write("<td width=100%  class=DSC>" + toHtml("Fundos de pensões e equiparáveis (art.º 16.º, n.º 1 do EBF) e outros fundos isentos definitivamente") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>314</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF314 ? "" + data.t3.getF314() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF314 ? "" + data.t3.getF314() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f314__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    // The fourth cell holds the benefit code input for 314 in its own nested table, under the
    // Código de Benefício heading of group 031.
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    // f314a is tested for null rather than through a has-flag, so an absent code becomes an empty
    // string; a present one is turned into text by concatenation with an empty string.
    value = data.t3.f314a != null ? "" + data.t3.getF314a() : "";
    // Editable code inputs use a fixed size and maxlength of 3 and write value untrimmed.
    if (!readOnly)
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f314a__" + anxID + " size=" + 3 + " maxlength=" + 3 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      // Read-only code inputs look up "314a" in minSize for their width and fall back to "3" when
      // it is absent. The value is trimmed, so " 12 " would be written as "12", and readonly is
      // added before the tag is closed.
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f314a__" + anxID + " size=" + (minSize.get("314a") != null ? minSize.get("314a") : "3") + " maxlength=" + (minSize.get("314a") != null ? minSize.get("314a") : "3") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Row 304 closes group 031 and, like 314, carries a code input in the fourth column.
    html.write("<td width=100%  class=DSC>" + toHtml("Outras isenções definitivas") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>304</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF304 ? "" + data.t3.getF304() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF304 ? "" + data.t3.getF304() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f304__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  nowrap class=NRM>");
    // Same null rule as f314a: a missing f304a yields an empty string, which the trim in the
    // read-only branch leaves empty.
    value = data.t3.f304a != null ? "" + data.t3.getF304a() : "";
    if (!readOnly)
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f304a__" + anxID + " size=" + 3 + " maxlength=" + 3 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f304a__" + anxID + " size=" + (minSize.get("304a") != null ? minSize.get("304a") : "3") + " maxlength=" + (minSize.get("304a") != null ? minSize.get("304a") : "3") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    // Group 032 repeats the four header cells of 031 inside the same table, so both groups share
    // one set of column widths.
    html.write("<tr>");
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 032 ") + "</th>");
    html.write("<th align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Isenção Temporária") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" Rendimentos Líquidos ") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" Código de Benefício ") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Field 305 opens group 032; rows 305 to 311 have amounts only and no code column.
    html.write("<td width=100%  class=DSC>" + toHtml("Zona Franca da Madeira e da ilha de Santa Maria (art.º 33º, n.º 1 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>305</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF305 ? "" + data.t3.getF305() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF305 ? "" + data.t3.getF305() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f305__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Comissões vitivinícolas regionais (art.º 52.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>306</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF306 ? "" + data.t3.getF306() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF306 ? "" + data.t3.getF306() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f306__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Entidades gestoras de sistemas integrados de gestão de fluxos específicos de resíduos (art.º 53.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>307</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF307 ? "" + data.t3.getF307() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF307 ? "" + data.t3.getF307() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f307__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Associações públicas, confederações, associações sindicais e patronais (art.º 55.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>308</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF308 ? "" + data.t3.getF308() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF308 ? "" + data.t3.getF308() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f308__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Sociedades ou associações científicas internacionais (art.º 57.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>309</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF309 ? "" + data.t3.getF309() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF309 ? "" + data.t3.getF309() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f309__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Baldios e comunidades locais (art.º 59.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>310</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF310 ? "" + data.t3.getF310() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF310 ? "" + data.t3.getF310() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f310__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Medidas de apoio ao transporte rodoviário de passageiros e mercadorias [mais-valias isentas (art.º 70.º do EBF)]") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>311</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF311 ? "" + data.t3.getF311() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF311 ? "" + data.t3.getF311() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f311__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Row 315 is followed by a code cell, like 314 in group 031, so its row is closed only after
    // the fourth cell.
    html.write("<td width=100%  class=DSC>" + toHtml("Fundos de poupança em ações (art.º 26.º do EBF) e outros fundos isentos temporariamente") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>315</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF315 ? "" + data.t3.getF315() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF315 ? "" + data.t3.getF315() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f315__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  nowrap class=NRM>");
    // f315a follows the same null-to-empty rule as the other code fields.
    value = data.t3.f315a != null ? "" + data.t3.getF315a() : "";
    if (!readOnly)
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f315a__" + anxID + " size=" + 3 + " maxlength=" + 3 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f315a__" + anxID + " size=" + (minSize.get("315a") != null ? minSize.get("315a") : "3") + " maxlength=" + (minSize.get("315a") != null ? minSize.get("315a") : "3") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Row 312 ends group 032 and is the last row of this table with a code input.
    html.write("<td width=100%  class=DSC>" + toHtml("Outras isenções temporárias") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>312</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t3.hasF312 ? "" + data.t3.getF312() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t3.hasF312 ? "" + data.t3.getF312() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f312__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  nowrap class=NRM>");
    // A null f312a again gives an empty string before either branch writes the input.
    value = data.t3.f312a != null ? "" + data.t3.getF312a() : "";
    if (!readOnly)
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f312a__" + anxID + " size=" + 3 + " maxlength=" + 3 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t3_f312a__" + anxID + " size=" + (minSize.get("312a") != null ? minSize.get("312a") : "3") + " maxlength=" + (minSize.get("312a") != null ? minSize.get("312a") : "3") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    // Three closings end the fragment: the grid table, then the body cell and row, then the
    // wrapper table and the outer row opened at the start of the method.
    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");
    return html.toString();
  }

  /**
   * Builds table 04, income deductions, as one three-column grid: description, deduction amount
   * and benefit code. Every row reads an amount from data.t4 through its has-flag. Only row 410
   * also has a benefit-code input. Row 411 shows the total as stored in data.t4, since no sum is
   * computed here.
   */
  static String getHTMLTable_4(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
  {
    // As in table 03, minSize is never filled in this method, so the read-only code input for 410a
    // gets the default width 3.
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    // The table number 04 and its title use the same two-level header structure as table 03.
    html.write("<tr><th class=HDR>04</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Deduções ao Rendimento (a deduzir no campo 774 no Quaro 07 da Declaração)") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    // Unlike table 03 there is no group-number column, so the header has three cells and every
    // data row starts directly with its description.
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Normativo Legal") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução Efetuada") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Código de Benefício") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    // Field 401 follows the amount pattern: a nested table with the IL label, a euro sign, and an
    // input whose size and maxlength equal the width 16 given to the formatter.
    html.write("<td width=100%  class=DSC>" + toHtml("Majoração à criação de emprego (art.º 19.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>401</td>");
    html.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF401 ? "" + data.t4.getF401() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF401 ? "" + data.t4.getF401() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f401__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Fundos de investimento [art.º 22.º, n.º 14, al. b) do EBF]") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>402</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF402 ? "" + data.t4.getF402() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF402 ? "" + data.t4.getF402() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f402__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Eliminação da dupla tributação económica dos lucros distribuídos por soc. residentes nos PALOP e Timor-Leste (art.º 42.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>403</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF403 ? "" + data.t4.getF403() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF403 ? "" + data.t4.getF403() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f403__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Majorações aplicadas aos benefícios fiscais à interioridade [art.º 43.º, n.º1, alíneas c) e d) do EBF]") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>404</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF404 ? "" + data.t4.getF404() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF404 ? "" + data.t4.getF404() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f404__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Empresas armadoras da Marinha Mercante Nacional (art.º 51.º do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>405</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF405 ? "" + data.t4.getF405() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF405 ? "" + data.t4.getF405() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f405__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Majorações aplicadas aos donativos previstos nos artigos 62.º e 62.º-A do EBF") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>406</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF406 ? "" + data.t4.getF406() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF406 ? "" + data.t4.getF406() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f406__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Majoração quotizações empresariais (art.º 44.º do CIRC)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>407</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF407 ? "" + data.t4.getF407() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF407 ? "" + data.t4.getF407() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f407__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Majoração aplicada aos gastos suportados com a aquisição, em território português, de combustíveis para abastecimento de veículos (art.º 70.º, n.º 4 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>408</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF408 ? "" + data.t4.getF408() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF408 ? "" + data.t4.getF408() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f408__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Remuneração convencional do capital social (art.º 136.º da Lei n.º 55-A/2010, de 31 de dezembro)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>409</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF409 ? "" + data.t4.getF409() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF409 ? "" + data.t4.getF409() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f409__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Majoração dos gastos relativos a creches, lactários e jardins de infância (art.º 43.º, n.º 9 do CIRC)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // Rows are written in the order 401 to 409, 412, 413, 410, 411, so 412 and 413 appear before
    // 410; only the names, not the position, identify each field.
    html.write("<td  class=IL nowrap>412</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF412 ? "" + data.t4.getF412() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF412 ? "" + data.t4.getF412() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f412__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Majoração das despesas realizadas por cooperativas em aplicação da reserva para educação e formação (art.º 66.º-A, n.º 7 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>413</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF413 ? "" + data.t4.getF413() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF413 ? "" + data.t4.getF413() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f413__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Row 410 is the only row in this table followed by a code cell, so it is the only place a
    // 410a input is written.
    html.write("<td width=100%  class=DSC>" + toHtml("Outras deduções ao rendimento") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>410</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t4.hasF410 ? "" + data.t4.getF410() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF410 ? "" + data.t4.getF410() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f410__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  nowrap class=NRM>");
    // A null f410a gives an empty string; otherwise the value of getF410a is concatenated into
    // text.
    value = data.t4.f410a != null ? "" + data.t4.getF410a() : "";
    if (!readOnly)
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f410a__" + anxID + " size=" + 3 + " maxlength=" + 3 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f410a__" + anxID + " size=" + (minSize.get("410a") != null ? minSize.get("410a") : "3") + " maxlength=" + (minSize.get("410a") != null ? minSize.get("410a") : "3") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // The total row 411 has no code cell, so the third column stays empty for it.
    html.write("<td width=100%  class=DSC>" + toHtml("Total das deduções") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>411</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      // 411 uses width 17, one more than the 16 of each item, both in the formatter calls and in
      // the input's size and maxlength.
      value = formatter.getNumericFixedLength(data.t4.hasF411 ? "" + data.t4.getF411() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t4.hasF411 ? "" + data.t4.getF411() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f411__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    // Same three-part closing as the other tables: grid table, body row, wrapper table and outer
    // row.
    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");
    return html.toString();
  }

  /**
   * Builds table 05 with two description rows, fields 501 and 502. Each is an amount of width 16
   * read from data.t5 through its has-flag; there are no codes or group headers.
   */
  static String getHTMLTable_5(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>05</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Soc. Gestoras de Participações Sociais (SGPS), Soc. de Capital de Risco (SCR) e Investidores de Capital de Risco (ICR)") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // Each row has only two cells, description and amount, so this grid is two columns wide.
    html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias fiscais não tributadas (art.º 32.º, n.º 2 e art.º 32.º-A, n.º 1 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>501</td>");
    html.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t5.hasF501 ? "" + data.t5.getF501() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t5.hasF501 ? "" + data.t5.getF501() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t5_f501__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Menos-valias fiscais não dedutíveis (art.º 32.º, n.º 2 e art.º 32.º-A, n.º 1 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>502</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t5.hasF502 ? "" + data.t5.getF502() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t5.hasF502 ? "" + data.t5.getF502() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t5_f502__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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

  /**
   * Builds table 06 with a date (601), a count (602) and an amount (603). The three fields are
   * converted three different ways: a date pattern, plain integer text and the formatter.
   */
  static String getHTMLTable_6(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>06</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Entidades Licenciadas na Zona Franca da Madeira") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Data do licenciamento") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>601</td>");
    html.write("<td  nowrap class=NRM>");
    // f601 is tested for null and, when present, formatted with the pattern yyyy/MM/dd. That
    // pattern yields ten characters, matching the size and maxlength of 10 below, and the
    // formatter is not involved.
    String value = data.t6.f601 != null ? data.t6.getF601().format("yyyy/MM/dd") : "";
    // The date input is written the same way in both modes except for readonly, and its value is
    // not trimmed.
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f601__" + anxID + " size=" + 10 + " maxlength=" + 10 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Número de postos de trabalho criados nos primeiros seis meses de atividade e mantidos no período") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>602</td>");
    html.write("<td  nowrap class=NRM>");
    // f602 is a count shown as plain text from concatenation, with no formatter, no euro sign and
    // no monospace font; an unset field becomes an empty string.
    value = data.t6.hasF602 ? "" + data.t6.getF602() : "";
    if (!readOnly)
    {
      // The editable count input is 5 characters wide, and value is written as is.
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f602__" + anxID + " size=" + 5 + " maxlength=" + 5 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      // In read-only mode the width comes from minSize key "602". Nothing sets that key here, so
      // the default "5" is used and the value is trimmed.
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f602__" + anxID + " size=" + (minSize.get("602") != null ? minSize.get("602") : "5") + " maxlength=" + (minSize.get("602") != null ? minSize.get("602") : "5") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Investimento efetuado na aquisição de ativos fixos tangíveis e ativos intangíveis, nos dois primeiros anos de atividade") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>603</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      // 603 uses width 18, the widest field in this table, in both formatter calls and in size and
      // maxlength.
      value = formatter.getNumericFixedLength(data.t6.hasF603 ? "" + data.t6.getF603() : "", 18, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t6.hasF603 ? "" + data.t6.getF603() : "", 18, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f603__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
    if (readOnly)
    {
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

  /**
   * Builds table 07, deductions from tax, as five headed groups. Groups 071 to 074 and 076 each
   * have one row of four amounts: balance not deducted, period allocation, period deduction and
   * balance carried forward. The last amount is 17 wide and the others 16. Group 075 switches to
   * description rows with one amount each and ends with total 721, which is 18 wide. All values
   * come from data.t7 through has-flags.
   */
  static String getHTMLTable_7(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>07</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Deduções à Coleta (a deduzir no campo 355 do Quadro 10 da Declaração)") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 071 ") + "</th>");
    // The group title cell spans six columns at 95 percent width, next to the 5 percent number
    // cell, so it covers the four amount columns of the rows below.
    html.write("<th colspan=6 width=95% ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Grandes Projetos de Investimento (art.º 41.º, n.º 1 do EBF)") + "</th>");
    html.write("</tr>");
    // The four column headings are repeated for every group; each group's amount row must keep the
    // same cell order to stay under them.
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo não deduzido") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dotação do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo que transita") + "</th>");
    html.write("</tr>");
    // The amount row has no description cell: its four cells sit directly under the four headings,
    // each holding its own nested label-and-input table.
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // Fields in a group are numbered left to right, so group 071 shows 701, 702, 703 and 704 in
    // that order.
    html.write("<td  class=IL nowrap>701</td>");
    html.write("<td align=right  nowrap class=NRM>");
    String value;
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF701 ? "" + data.t7.getF701() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF701 ? "" + data.t7.getF701() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f701__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>702</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF702 ? "" + data.t7.getF702() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF702 ? "" + data.t7.getF702() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f702__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>703</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF703 ? "" + data.t7.getF703() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF703 ? "" + data.t7.getF703() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f703__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>704</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      // The fourth amount of each group is 17 wide, so 704, 708, 712, 716 and 725 accept one more
      // character than the other amounts of their group.
      value = formatter.getNumericFixedLength(data.t7.hasF704 ? "" + data.t7.getF704() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF704 ? "" + data.t7.getF704() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f704__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Group 072 repeats the header pattern of 071; its title cell spans six columns but sets no
    // width.
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 072 ") + "</th>");
    html.write("<th colspan=6 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Projetos de Investimento à Internacionalização (art.º 41.º, n.º 4 do EBF)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo não deduzido") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dotação do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo que transita") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>705</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF705 ? "" + data.t7.getF705() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF705 ? "" + data.t7.getF705() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f705__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>706</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF706 ? "" + data.t7.getF706() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF706 ? "" + data.t7.getF706() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f706__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>707</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF707 ? "" + data.t7.getF707() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF707 ? "" + data.t7.getF707() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f707__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>708</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF708 ? "" + data.t7.getF708() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF708 ? "" + data.t7.getF708() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f708__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Group 073 uses fields 709 to 712 in the same four-column layout.
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 073 ") + "</th>");
    html.write("<th colspan=6 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("SIFIDE (Lei n.º 40/2005, de 3 de agosto) e SIFIDE II (art.º 133.º da Lei 55-A/2010 de 31 de dezembro)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo não deduzido") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dotação do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo que transita") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>709</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF709 ? "" + data.t7.getF709() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF709 ? "" + data.t7.getF709() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f709__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>710</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF710 ? "" + data.t7.getF710() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF710 ? "" + data.t7.getF710() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f710__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>711</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF711 ? "" + data.t7.getF711() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF711 ? "" + data.t7.getF711() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f711__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>712</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF712 ? "" + data.t7.getF712() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF712 ? "" + data.t7.getF712() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f712__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Group 074 uses fields 713 to 716 in the same layout.
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 074 ") + "</th>");
    html.write("<th colspan=6 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Regime Fiscal de Apoio ao Investimento (art.ºs 26º a 32º do Código Fiscal do Investimento)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo não deduzido") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dotação do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo que transita") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>713</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF713 ? "" + data.t7.getF713() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF713 ? "" + data.t7.getF713() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f713__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>714</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF714 ? "" + data.t7.getF714() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF714 ? "" + data.t7.getF714() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f714__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>715</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF715 ? "" + data.t7.getF715() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF715 ? "" + data.t7.getF715() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f715__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>716</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF716 ? "" + data.t7.getF716() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF716 ? "" + data.t7.getF716() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f716__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Group 076 is written before group 075, and its fields are 722 to 725 rather than continuing
    // from 716; the layout is the same four columns.
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 076 ") + "</th>");
    html.write("<th colspan=6 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Crédito Fiscal Extraordinário ao Investimento (Lei n.º 49/2013, de 16 de julho)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo não deduzido") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dotação do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução do período") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Saldo que transita") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>722</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF722 ? "" + data.t7.getF722() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF722 ? "" + data.t7.getF722() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f722__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>723</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF723 ? "" + data.t7.getF723() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF723 ? "" + data.t7.getF723() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f723__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>724</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF724 ? "" + data.t7.getF724() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF724 ? "" + data.t7.getF724() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f724__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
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
    html.write("<td  class=IL nowrap>725</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF725 ? "" + data.t7.getF725() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF725 ? "" + data.t7.getF725() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f725__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    // Group 075 changes layout: after its title, rows have an empty first cell, a description
    // spanning four columns and one amount cell.
    html.write("<tr>");
    html.write("<th width=5% ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 075 ") + "</th>");
    html.write("<th colspan=6 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Outras") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    // The legal-basis heading spans five columns and the deduction heading one, matching the rows
    // below, which are 1 + 4 + 1 cells wide.
    html.write("<th colspan=5 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Normativo Legal") + "</th>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Dedução Efetuada") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td colspan=4 width=100%  class=DSC>" + toHtml("Incentivos fiscais aos lucros reinvestidos na Região Autónoma da Madeira (Dec. leg. Regional n.º 2/2009/M, de 22 de janeiro)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>717</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF717 ? "" + data.t7.getF717() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF717 ? "" + data.t7.getF717() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f717__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td colspan=4 width=100%  class=DSC>" + toHtml("Entidades licenciadas na Zona Franca da Madeira (art.º 35.º, n.º 6 e 36º n.º5 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>718</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF718 ? "" + data.t7.getF718() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF718 ? "" + data.t7.getF718() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f718__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    html.write("<td colspan=4 width=100%  class=DSC>" + toHtml("Soc. de capital de risco (SRC) e investidores de capital de risco (ICR) (art.º 32.º-A, n.º 4 do EBF)") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>719</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF719 ? "" + data.t7.getF719() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF719 ? "" + data.t7.getF719() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f719__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // Row 720 has an empty four-column cell instead of a description, so only its number and
    // amount input are shown.
    html.write("<td colspan=4  class=NRM>");
    html.write("</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>720</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t7.hasF720 ? "" + data.t7.getF720() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF720 ? "" + data.t7.getF720() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f720__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("</td>");
    // The total row uses the same empty cell, four-column description and amount layout as the
    // other rows of group 075.
    html.write("<td colspan=4 width=100%  class=DSC>" + toHtml("TOTAL DAS DEDUÇÕES") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>721</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      // 721 is 18 wide, wider than the items and the 17-wide carried balances, and it is read from
      // data.t7 rather than summed here.
      value = formatter.getNumericFixedLength(data.t7.hasF721 ? "" + data.t7.getF721() : "", 18, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t7.hasF721 ? "" + data.t7.getF721() : "", 18, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f721__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
    if (readOnly)
    {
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

  /**
   * Builds table 08, donations, as a variable list in which each Line_1 of data.t8.l1 becomes a
   * row with donation type, recipient tax number and amount. It first appends extraRepEntrys blank
   * lines, then writes a hidden line count. Next it scans every line to find each column's longest
   * trimmed value, and finally writes one row per line, using those lengths as read-only widths.
   */
  static String getHTMLTable_8(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>08</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Donativos previstos nos art.ºs 62.º e 62.º-A do EBF") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // One cell with rowspan 30 holds the nested table of donation lines; the grid has no other
    // row.
    html.write("<td rowspan=30  nowrap class=NRM>");
    // blank lines for new entries
    for (int i = 0; i < extraRepEntrys; i++)
    {
      // This appends to the caller's own list, so the blank lines remain in data after rendering;
      // an extraRepEntrys of 0 or less adds nothing.
      data.t8.l1.add(new Table_8.Line_1());
    }
    // Both counts are taken after the append, so the blank lines are included in the hidden count,
    // the width scan and the row loop; the two values are equal.
    int sizeL1 = data.t8.l1.size();
    int sizexL1 = data.t8.l1.size();
    // The hidden input tells the form reader how many indexed lines to expect, e.g.
    // AnexoD_t8_l1_numLinhas__1 with value 3 for three lines. It must stay in step with the rows
    // written below.
    html.write("<input type=hidden name=AnexoD_t8_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
    html.write("<table border=0 align=center>\n");
    html.write("<tr align=center>");
    //TITULO
    html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Tipo Donativo") + "&nbsp;</th>\n");
    html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("NIF da Entidade Donatária") + "&nbsp;</th>\n");
    html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Valor Donativo") + "&nbsp;</th>\n");
    html.write("</tr>\n");
    html.write("<tr>\n");
    for (int xx = 0; xx < lista.size(); xx++)
    {
      html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
    html.write("</tr>\n");
    lista.clear();
    // First pass over the lines: for keys "1", "2" and "3", minSize ends up holding the longest
    // trimmed text of that column. For lines whose f1 is "7", "12" and then a blank line, minSize
    // "1" becomes 1, then 2, and stays 2.
    for (int i = 0; i < sizexL1; i++)
    {
      String value;
      value = ((Table_8.Line_1)data.t8.l1.get(i)).f1 != null ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF1() : "";
      // The first line stores its length unconditionally; later lines replace it only when
      // strictly longer, so an equal or shorter length leaves the stored width unchanged.
      if (minSize.containsKey("1"))// procura um valor na tabela
      {
        if (((Integer)minSize.get("1")).intValue() < value.trim().length())
        {
          minSize.put("1", new Integer(value.trim().length()));
        }
      }
      else
      {
        minSize.put("1", new Integer(value.trim().length()));
      }
      // f2 is read through its has-flag, unlike f1, which is tested for null, so an unset tax
      // number contributes length 0.
      value = ((Table_8.Line_1)data.t8.l1.get(i)).hasF2 ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF2() : "";
      if (minSize.containsKey("2"))// procura um valor na tabela
      {
        if (((Integer)minSize.get("2")).intValue() < value.trim().length())
        {
          minSize.put("2", new Integer(value.trim().length()));
        }
      }
      else
      {
        minSize.put("2", new Integer(value.trim().length()));
      }
      value = ((Table_8.Line_1)data.t8.l1.get(i)).hasF3 ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF3() : "";
      if (minSize.containsKey("3"))// procura um valor na tabela
      {
        if (((Integer)minSize.get("3")).intValue() < value.trim().length())
        {
          minSize.put("3", new Integer(value.trim().length()));
        }
      }
      else
      {
        minSize.put("3", new Integer(value.trim().length()));
      }
    }
    for (int i = 0; i < sizeL1; i++)
    {
      html.write("<tr align=center>");
      html.write("<td nowrap class=NRM>");
      String value;
      value = ((Table_8.Line_1)data.t8.l1.get(i)).f1 != null ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF1() : "";
      if (!readOnly)
      {
        // The editable donation-type input is 2 characters wide and writes value untrimmed.
        html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + value + "\"");
        html.write(">");
      }
      else
      {
        // The read-only width comes from the first pass, so in the example above it is 2. The
        // value is trimmed to match the trimmed length that width was computed from.
        html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f1__" + anxID + " size=" + (minSize.get("1") != null ? minSize.get("1") : "2") + " maxlength=" + (minSize.get("1") != null ? minSize.get("1") : "2") + " value=\"" + value.trim() + "\"");
        html.write(" readonly");
        html.write(">");
      }
      html.write("</td>");
      html.write("<td nowrap class=NRM>");
      if (!readOnly)
      {
        value = ((Table_8.Line_1)data.t8.l1.get(i)).hasF2 ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF2() : "";
        // The editable tax number input has a size and maxlength of 9 and uses the monospace font.
        html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
        html.write(">");
      }
      else
      {
        value = ((Table_8.Line_1)data.t8.l1.get(i)).hasF2 ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF2() : "";
        // The read-only tax number width is minSize "2" with no default, and the value is not
        // trimmed here, unlike the type column; with nine-digit numbers on every line the width is
        // 9.
        html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
        html.write(" readonly>");
      }
      html.write("</td>");
      html.write("<td nowrap class=NRM>");
      if (readOnly)
      {
        // The amount column uses the fixed width 16 in both modes, through the same two formatter
        // variants as the single-value tables.
        value = formatter.getNumericFixedLength(((Table_8.Line_1)data.t8.l1.get(i)).hasF3 ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF3() : "", 16, 2);
      }
      else
      {
        value = formatter.getNumericNoFixedLength(((Table_8.Line_1)data.t8.l1.get(i)).hasF3 ? "" + ((Table_8.Line_1)data.t8.l1.get(i)).getF3() : "", 16, 2);
      }
      // The amount input also carries the line index, e.g. AnexoD_t8_l1_i2_f3__1 for the third
      // line of annex 1.
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
      if (readOnly)
      {
        html.write(" readonly");
      }
      html.write(">");
      html.write("</td>");
      // Each line's row ends with a newline, which only changes the layout of the HTML source.
      html.write("</tr>\n");
    }
    // Closes the line table, then the rowspan cell and its row; the grid, body and wrapper close
    // after it as in the other tables.
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");
    return html.toString();
  }

  /**
   * Builds table 09, de minimis incentives, as a seven-column grid. The two rows N-2 and N-1 each
   * hold, on the left, a four-character year input and a prior-year amount (901, 902) and, on the
   * right, a description with a current-year amount (903, 904). Two full-width rows follow for
   * total 905 and field 906, all read from data.t9.
   */
  static String getHTMLTable_9(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>09</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Incentivos Fiscais Sujeitos à Regra de Minimis (art.º 43.º do EBF e art.º 136.º da Lei n.º 55-A/2010, de 31 de dezembro)") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // The headings span four and three columns, matching the left block (label, year, field
    // number, amount) and the right block (description, field number, amount).
    html.write("<th colspan=4 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Incentivos de anos anteriores") + "</th>");
    html.write("<th colspan=3 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Incentivos do ano") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    // The N-2 label is centred text in a DSC cell, not an input.
    html.write("<td width=100% align=CENTER  class=DSC>" + toHtml("N-2") + "</td>");
    html.write("<td  nowrap class=NRM>");
    // fN_2_1 is shown as plain text from its getter with no formatter, and an unset year becomes
    // an empty string.
    String value = data.t9.hasFN_2_1 ? "" + data.t9.getFN_2_1() : "";
    if (!readOnly)
    {
      // The editable year input is 4 characters wide.
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_2_1__" + anxID + " size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      // The read-only width uses minSize key "N_2_1" with default "4"; nothing stores that key in
      // this method.
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_2_1__" + anxID + " size=" + (minSize.get("N_2_1") != null ? minSize.get("N_2_1") : "4") + " maxlength=" + (minSize.get("N_2_1") != null ? minSize.get("N_2_1") : "4") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    // Field 901 follows the year input in the same row: the IL cell gives its number, and the next
    // cell its euro-prefixed amount input.
    html.write("<td  class=IL nowrap>901</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t9.hasF901 ? "" + data.t9.getF901() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t9.hasF901 ? "" + data.t9.getF901() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f901__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    // The same row continues with the current-year block, so 901 and 903 share a row even though
    // they sit under different headings.
    html.write("<td width=100%  class=DSC>" + toHtml("Incentivo de natureza não fiscal") + "</td>");
    html.write("<td  class=IL nowrap>903</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t9.hasF903 ? "" + data.t9.getF903() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t9.hasF903 ? "" + data.t9.getF903() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f903__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td width=100% align=CENTER  class=DSC>" + toHtml("N-1") + "</td>");
    html.write("<td  nowrap class=NRM>");
    // The N-1 row repeats the layout with fN_1_1, 902 and 904.
    value = data.t9.hasFN_1_1 ? "" + data.t9.getFN_1_1() : "";
    if (!readOnly)
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_1_1__" + anxID + " size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\"");
      html.write(">");
    }
    else
    {
      html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_1_1__" + anxID + " size=" + (minSize.get("N_1_1") != null ? minSize.get("N_1_1") : "4") + " maxlength=" + (minSize.get("N_1_1") != null ? minSize.get("N_1_1") : "4") + " value=\"" + value.trim() + "\"");
      html.write(" readonly");
      html.write(">");
    }
    html.write("</td>");
    html.write("<td  class=IL nowrap>902</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t9.hasF902 ? "" + data.t9.getF902() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t9.hasF902 ? "" + data.t9.getF902() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f902__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>" + toHtml("Incentivos de natureza fiscal: Redução da taxa do IRC e remuneração convencional do capital social") + "</td>");
    html.write("<td  class=IL nowrap>904</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t9.hasF904 ? "" + data.t9.getF904() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t9.hasF904 ? "" + data.t9.getF904() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f904__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // The description spans five columns, so the total's number and amount line up under the right
    // block's field-number and amount columns.
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("TOTAL DOS INCENTIVOS") + "</td>");
    html.write("<td  class=IL nowrap>905</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      // 905 is 17 wide, one more than the four amounts above, and it is read from data.t9 rather
      // than computed here.
      value = formatter.getNumericFixedLength(data.t9.hasF905 ? "" + data.t9.getF905() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t9.hasF905 ? "" + data.t9.getF905() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f905__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Field 906 uses the same five-column label layout with width 16.
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("IRC a regularizar (a indicar no campo 372 do Quadro 10 da Declaração)") + "</td>");
    html.write("<td  class=IL nowrap>906</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t9.hasF906 ? "" + data.t9.getF906() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t9.hasF906 ? "" + data.t9.getF906() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f906__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");
    return html.toString();
  }

  /**
   * Builds table 10 as a seven-column grid. A yes/no radio pair comes first, then investment
   * amounts 1001 to 1003 and the aid amounts 1004 to 1013. Percentages 1006, 1009, 1014 and 1015
   * and the excess 1016 follow, all read from data.t10 through has-flags.
   */
  static String getHTMLTable_10(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html = new StringWriter();
    int linhaspan = 0; String linhaCol = ""; List lista = new ArrayList();
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>10</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Incentivos Fiscais à Interioridade - Taxas Máximas de Auxílios Regionais") + "</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    // The yes/no question sits in one cell spanning all seven columns, with its own nested tables
    // for the label and the two options.
    html.write("<td colspan=7  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>" + toHtml("Pequena e Média Empresa?") + "</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    // The stored option is turned into text, or into an empty string when hasFQ10_opcao is false,
    // in which case neither button is checked.
    String value = data.t10.hasFQ10_opcao ? "" + data.t10.getFQ10_opcao() : "";
    html.write("<input type=radio name=AnexoD_t10_fQ10_opcao__" + anxID + " value=\"1\"");
    // Byte.parseByte("1") followed by Byte.toString gives "1", so this button is checked exactly
    // when the stored option prints as 1.
    if (value.equals(Byte.toString(Byte.parseByte("1"))))
    {
      html.write(" checked");
    }
    // In read-only mode the unselected button is disabled rather than made readonly, because
    // readonly has no effect on radio buttons. The selected one stays enabled, so its value is
    // still submitted while the other cannot be picked.
    if (readOnly)
    {
      if (!value.equals(Byte.toString(Byte.parseByte("1"))))
      {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml("Sim"));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<td  nowrap class=NRM>");
    // value is recomputed the same way for the second button, which is checked when the option
    // prints as 2; both buttons share one name, so the browser allows only one to be selected.
    value = data.t10.hasFQ10_opcao ? "" + data.t10.getFQ10_opcao() : "";
    html.write("<input type=radio name=AnexoD_t10_fQ10_opcao__" + anxID + " value=\"2\"");
    if (value.equals(Byte.toString(Byte.parseByte("2"))))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals(Byte.toString(Byte.parseByte("2"))))
      {
        html.write(" disabled");
      }
    }
    html.write("> " + toHtml("Não"));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    // An empty row is written between the question and the investment grid.
    html.write("<tr>");
    html.write("</tr>");
    html.write("<tr>");
    // The first heading spans two rows, and each of the three two-column headings below covers an
    // IL field-number cell and an amount cell.
    html.write("<th rowspan=2 align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Investimentos elegíveis") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Tangível") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Intangível") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("TOTAL") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    // The investment row has no description of its own: the rowspan heading above fills its first
    // column, so 1001, 1002 and 1003 fall under Tangível, Intangível and TOTAL.
    html.write("<td  class=IL nowrap>1001</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1001 ? "" + data.t10.getF1001() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1001 ? "" + data.t10.getF1001() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1001__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("<td  class=IL nowrap>1002</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1002 ? "" + data.t10.getF1002() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1002 ? "" + data.t10.getF1002() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1002__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("<td  class=IL nowrap>1003</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      // 1003 is 17 wide, while the other two amounts in this row are 16.
      value = formatter.getNumericFixedLength(data.t10.hasF1003 ? "" + data.t10.getF1003() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1003 ? "" + data.t10.getF1003() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1003__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th colspan=7 align=LEFT ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Auxílios ao investimento") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Redução dos encargos com a Segurança Social x (1 - Taxa do IRC)") + "</td>");
    html.write("<td  class=IL nowrap>1004</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1004 ? "" + data.t10.getF1004() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1004 ? "" + data.t10.getF1004() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1004__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // The description cell spans two rows: the first adds headings over three column pairs, and
    // the second holds 1005, 1006 and 1007.
    html.write("<td rowspan=2 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração das depreciações") + "</td>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Majoração") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Taxa do IRC") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Valor do Auxílio") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>1005</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1005 ? "" + data.t10.getF1005() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1005 ? "" + data.t10.getF1005() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1005__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("<td  class=IL nowrap>1006</td>");
    html.write("<td align=RIGHT  nowrap class=NRM>");
    if (readOnly)
    {
      // Percentage fields pass 5 and 1 to the formatter instead of 16 and 2, and they show no euro
      // sign and no monospace font.
      value = formatter.getNumericFixedLength(data.t10.hasF1006 ? "" + data.t10.getF1006() : "", 5, 1);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1006 ? "" + data.t10.getF1006() : "", 5, 1);
    }
    // Here size and maxlength are written inside double quotes, unlike the amount inputs; both
    // forms are valid HTML attribute values.
    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1006__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    // A no-break space and a percent sign are written as plain text after the input's closing
    // bracket.
    html.write(">&nbsp;%");
    html.write("</td>");
    html.write("<td  class=IL nowrap>1007</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1007 ? "" + data.t10.getF1007() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1007 ? "" + data.t10.getF1007() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1007__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // The social security block repeats the depreciation block with fields 1008, 1009 and 1010.
    html.write("<td rowspan=2 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração dos encargos com a Segurança Social") + "</td>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Majoração") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Taxa do IRC") + "</th>");
    html.write("<th colspan=2 ");
    html.write(" class=HDR");
    html.write(">" + toHtml("Valor do Auxílio") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>1008</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1008 ? "" + data.t10.getF1008() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1008 ? "" + data.t10.getF1008() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1008__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("<td  class=IL nowrap>1009</td>");
    html.write("<td align=RIGHT  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1009 ? "" + data.t10.getF1009() : "", 5, 1);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1009 ? "" + data.t10.getF1009() : "", 5, 1);
    }
    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1009__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">&nbsp;%");
    html.write("</td>");
    html.write("<td  class=IL nowrap>1010</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1010 ? "" + data.t10.getF1010() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1010 ? "" + data.t10.getF1010() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1010__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // 1011 and 1012 are single rows with a five-column description and one amount of width 16.
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração do crédito fiscal ao investimento") + "</td>");
    html.write("<td  class=IL nowrap>1011</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1011 ? "" + data.t10.getF1011() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1011 ? "" + data.t10.getF1011() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1011__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Outros") + "</td>");
    html.write("<td  class=IL nowrap>1012</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1012 ? "" + data.t10.getF1012() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1012 ? "" + data.t10.getF1012() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1012__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Total 1013 is 17 wide and, like the other totals, is read from data.t10 rather than summed.
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0TOTAL DOS AUXÍLIOS") + "</td>");
    html.write("<td  class=IL nowrap>1013</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1013 ? "" + data.t10.getF1013() : "", 17, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1013 ? "" + data.t10.getF1013() : "", 17, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1013__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // Aid rate 1014 and maximum legal rate 1015 are percentage fields with the same 5 and 1
    // formatting as 1006.
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Taxa de auxílio") + "</td>");
    html.write("<td  class=IL nowrap>1014</td>");
    html.write("<td align=RIGHT  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1014 ? "" + data.t10.getF1014() : "", 5, 1);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1014 ? "" + data.t10.getF1014() : "", 5, 1);
    }
    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1014__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">&nbsp;%");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Taxa máxima legal aplicável") + "</td>");
    html.write("<td  class=IL nowrap>1015</td>");
    html.write("<td align=RIGHT  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1015 ? "" + data.t10.getF1015() : "", 5, 1);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1015 ? "" + data.t10.getF1015() : "", 5, 1);
    }
    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1015__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">&nbsp;%");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    // 1016 is the last field of the annex form, an amount 16 wide.
    html.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Excesso a regularizar") + "</td>");
    html.write("<td  class=IL nowrap>1016</td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly)
    {
      value = formatter.getNumericFixedLength(data.t10.hasF1016 ? "" + data.t10.getF1016() : "", 16, 2);
    }
    else
    {
      value = formatter.getNumericNoFixedLength(data.t10.hasF1016 ? "" + data.t10.getF1016() : "", 16, 2);
    }
    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t10_f1016__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    // This closing sequence ends the last fragment; getHTMLAnexoD closes the outer table after it.
    html.write("</table>\n");
    html.write("</td></tr>\n");
    html.write("</table></td></tr>\n");
    return html.toString();
  }
}
