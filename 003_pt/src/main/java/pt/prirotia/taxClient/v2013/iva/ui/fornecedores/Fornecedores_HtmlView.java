/*
 * Builds the supplier section of the 2013 IVA form as one HTML string. getHTMLFornecedores writes
 * an outer table with a heading cell, and getHTMLTable_2 fills it from data.t2: a year and period
 * header, five repeating line lists l1 to l5, and a block of summary amounts. The readOnly flag
 * switches each field between editable select or text inputs and readonly text inputs, and anxID
 * is appended to each named field. Before rendering, getHTMLTable_2 appends extraRepEntrys blank
 * lines to each list, so the passed data object is changed by the call. Per-call local state only
 * (a width map, a label list and a reused value string) ties the steps together.
 */
package pt.prirotia.taxClient.v2013.iva.ui.fornecedores;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.fornecedores.Table_2;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Holds only static renderers and keeps no state between calls, so concurrent calls share nothing
 * here. Visible labels go through toHtml, reached through HtmlView, while attribute values built
 * from data go through the private escapeAttribute at the end of the class. Names and values
 * written into inputs follow one scheme that form handling has to match: Fornecedores_t2_ plus a
 * list and row part plus a field part, then two underscores and anxID.
 */
public class Fornecedores_HtmlView extends HtmlView
{

   /**
    * Renders the section for a freshly constructed Fornecedores, which suits a blank form. The
    * extraRepEntrys padding is the only source of lines in that case, so passing 0 renders only
    * whatever lines a new Fornecedores already holds.
    */
   public static String getHTMLFornecedores(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
   {
      // Delegates with the new data object, so that object's lists receive the padding lines and
      // are dropped when the call returns.
      return getHTMLFornecedores(new Fornecedores(), formatter, readOnly, extraRepEntrys, anxID);
   }

   /**
    * Returns a complete outer table: one heading row, then the rows from getHTMLTable_2 placed
    * directly inside it. The data argument is read and also changed, because getHTMLTable_2
    * appends extraRepEntrys blank lines to each of its five lists. Calling this twice on the same
    * object therefore pads twice: with extraRepEntrys 2, an l1 that held 3 lines shows 5 on the
    * first call and 7 on the second. Any exception from the formatter propagates unchanged, with
    * no partial HTML returned.
    */
   public static String getHTMLFornecedores(Fornecedores data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
   {
      // An in-memory StringWriter needs no close or flush before toString, and writes to it do not
      // fail on I/O.
      StringWriter html = new StringWriter();
      if ((readOnly && !StringUtil.isEmpty("Declaração de IVA 2013")))
      {
         ;
      }
      // This table is closed at the end of this method, after the inner rows, so the two writes
      // bracket everything getHTMLTable_2 produces.
      html.write("<table width=100% border=1>");
      html.write("<tr><th class=HDR>Fornecedores");
      // The annex suffix appears in the heading only when anxID is not exactly "1". With anxID "1"
      // the heading reads Fornecedores. With anxID "3" it reads Fornecedores (3). A value such as
      // "01" also counts as different and gets the suffix.
      if (!"1".equals(anxID))
      {
         html.write(" (" + anxID + ")");
      }
      // The heading cell and its row are closed here, before any inner rows are written, so the
      // inner output begins with a fresh row of the outer table.
      html.write("</th></tr>\n");
      // The inner method emits a sequence of tr elements rather than a full table, which is why it
      // is written between the outer table's opening and closing tags.
      html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys, anxID));
      html.write("</table>\n");

      return html.toString();
   }

   /**
    * Writes the rows of table 02 for data.t2 in a fixed order. The order is: the header with year
    * f8, month f13 and quarter f14; then five blocks for lists l1 to l5; then a summary block with
    * f6, f10, f7 and f11. Each block pads its list, writes a hidden row count and a two-row column
    * header, measures the widest value per field into minSize, then writes one table row per line.
    * The measuring pass has to finish before the rows are written, because read-only inputs take
    * their size from it. Package visibility lets callers in this package render the table without
    * the outer heading.
    */
   static String getHTMLTable_2(Fornecedores data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
   {
      // widest trimmed value per field number, used to size the read-only inputs
      Map minSize = new HashMap();
      // All markup for this table accumulates here and is returned once at the end, so an
      // exception part-way leaves nothing written for the caller.
      StringWriter html = new StringWriter();
      // value is reassigned before each field is written and holds either the raw field text, its
      // escaped form, or the formatter's output, depending on the field. No field reads a value
      // left over from the previous one.
      String value = "";
      // Set to 2 before each block's column header; the three columns without sub-columns then
      // span both header rows.
      int linhaspan = 0;
      String linhaCol = "";
      // Reused for the four sub-column labels of each block and cleared after each use, so each
      // block's second header row has exactly four cells.
      List lista = new ArrayList();
      // Opens the wrapping cell and table that hold every later row of this method. These two
      // openings, with the next line, are closed by the last two writes before the return.
      html.write("<tr><td class=NRM><table width=100% border=0>\n");
      html.write("<tr><td class=NRM><table width=100% border=0>\n");
      // The first inner table carries the section number 02 and the section title in a single
      // header row.
      html.write("<tr><th class=HDR>02</th>\n");
      html.write("<th width=100% class=HDR>" + toHtml("Relação de fornecedores cujas operações originaram imposto deduzido do período") + "</th>\n");
      html.write("</tr></table></td></tr>\n");
      html.write("<tr><td class=NRM>\n");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      // Header row field f8 of t2 is the year. It is written as a year select when editable and as
      // a four-character readonly input otherwise.
      html.write("<td width=10px align=RIGHT  class=DSC>" + toHtml("Ano") + "</td>");
      html.write("<td width=10px align=RIGHT  nowrap class=NRM>");
      // When hasF8 is false the value is "" rather than whatever getF8 returns, so an unset year
      // selects the blank option. When it is true the value is the string form of getF8(), which
      // must match an option text such as "2013" exactly to be preselected.
      value = data.t2.hasF8 ? ("" + data.t2.getF8()) : "";
      // In read-only mode the year becomes a text input with no name attribute. Browsers leave
      // unnamed inputs out of form submission, so this field is not sent back in that mode.
      if (readOnly)
      {
         html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
      }
      else
      {
         // The editable select is named Fornecedores_t2_f8__ plus anxID, for example
         // Fornecedores_t2_f8__1 when anxID is "1".
         html.write("<select name=Fornecedores_t2_f8__" + anxID);
         html.write(">");
         // The first option has an empty value and is marked selected when the field is unset.
         // When value matches no listed year, no option carries selected, and browsers then show
         // the first option, which is this blank one.
         html.write("<option value=\"\"");
         if (value.equals(""))
         {
            html.write(" selected");
         }
         html.write(">");
         // Years are listed from 2018 down to 2000. Only one comparison can succeed because the
         // option values are distinct, so at most one selected attribute is written.
         html.write("<option value=\"2018\"");
         if (value.equals("2018"))
         {
            html.write(" selected");
         }
         html.write(">2018</option>");
         html.write("<option value=\"2017\"");
         if (value.equals("2017"))
         {
            html.write(" selected");
         }
         html.write(">2017</option>");
         html.write("<option value=\"2016\"");
         if (value.equals("2016"))
         {
            html.write(" selected");
         }
         html.write(">2016</option>");
         html.write("<option value=\"2015\"");
         if (value.equals("2015"))
         {
            html.write(" selected");
         }
         html.write(">2015</option>");
         html.write("<option value=\"2014\"");
         if (value.equals("2014"))
         {
            html.write(" selected");
         }
         html.write(">2014</option>");
         html.write("<option value=\"2013\"");
         if (value.equals("2013"))
         {
            html.write(" selected");
         }
         html.write(">2013</option>");
         html.write("<option value=\"2012\"");
         if (value.equals("2012"))
         {
            html.write(" selected");
         }
         html.write(">2012</option>");
         html.write("<option value=\"2011\"");
         if (value.equals("2011"))
         {
            html.write(" selected");
         }
         html.write(">2011</option>");
         html.write("<option value=\"2010\"");
         if (value.equals("2010"))
         {
            html.write(" selected");
         }
         html.write(">2010</option>");
         html.write("<option value=\"2009\"");
         if (value.equals("2009"))
         {
            html.write(" selected");
         }
         html.write(">2009</option>");
         html.write("<option value=\"2008\"");
         if (value.equals("2008"))
         {
            html.write(" selected");
         }
         html.write(">2008</option>");
         html.write("<option value=\"2007\"");
         if (value.equals("2007"))
         {
            html.write(" selected");
         }
         html.write(">2007</option>");
         html.write("<option value=\"2006\"");
         if (value.equals("2006"))
         {
            html.write(" selected");
         }
         html.write(">2006</option>");
         html.write("<option value=\"2005\"");
         if (value.equals("2005"))
         {
            html.write(" selected");
         }
         html.write(">2005</option>");
         html.write("<option value=\"2004\"");
         if (value.equals("2004"))
         {
            html.write(" selected");
         }
         html.write(">2004</option>");
         html.write("<option value=\"2003\"");
         if (value.equals("2003"))
         {
            html.write(" selected");
         }
         html.write(">2003</option>");
         html.write("<option value=\"2002\"");
         if (value.equals("2002"))
         {
            html.write(" selected");
         }
         html.write(">2002</option>");
         html.write("<option value=\"2001\"");
         if (value.equals("2001"))
         {
            html.write(" selected");
         }
         html.write(">2001</option>");
         html.write("<option value=\"2000\"");
         if (value.equals("2000"))
         {
            html.write(" selected");
         }
         html.write(">2000</option>");
         html.write("</select>");
      }
      html.write("</td>");
      html.write("<th ");
      html.write(" class=HDR");
      // The heading cell labels the monthly period select that follows. A second heading cell
      // after it labels the quarterly select, and both sit in the same header row as the year.
      html.write(">" + toHtml("Periodicidade Mensal") + "</th>");
      html.write("<td  nowrap class=NRM>");
      // f13 of t2 is tested for null rather than through a has flag, and the result is escaped
      // before use. So a stored value such as 0"1 is emitted as 0&quot;1 in the read-only input
      // and cannot end the attribute.
      value = escapeAttribute(data.t2.f13 != null ? ("" + data.t2.getF13()) : "");
      if (readOnly)
      {
         // The read-only form is a nine-wide readonly input with no name, so the month is shown
         // but not submitted in that mode.
         html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\"" + value + "\" readonly>");
      }
      else
      {
         // Editable form: a select named Fornecedores_t2_f13__ plus anxID. It offers a blank
         // option and "01" to "12" with leading zeros, so a stored "1" would match nothing and
         // fall back to the blank option.
         html.write("<select name=Fornecedores_t2_f13__" + anxID);
         html.write(">");
         html.write("<option value=\"\"");
         if (value.equals(""))
         {
            html.write(" selected");
         }
         html.write(">");
         html.write("<option value=\"01\"");
         if (value.equals("01"))
         {
            html.write(" selected");
         }
         html.write(">01</option>");
         html.write("<option value=\"02\"");
         if (value.equals("02"))
         {
            html.write(" selected");
         }
         html.write(">02</option>");
         html.write("<option value=\"03\"");
         if (value.equals("03"))
         {
            html.write(" selected");
         }
         html.write(">03</option>");
         html.write("<option value=\"04\"");
         if (value.equals("04"))
         {
            html.write(" selected");
         }
         html.write(">04</option>");
         html.write("<option value=\"05\"");
         if (value.equals("05"))
         {
            html.write(" selected");
         }
         html.write(">05</option>");
         html.write("<option value=\"06\"");
         if (value.equals("06"))
         {
            html.write(" selected");
         }
         html.write(">06</option>");
         html.write("<option value=\"07\"");
         if (value.equals("07"))
         {
            html.write(" selected");
         }
         html.write(">07</option>");
         html.write("<option value=\"08\"");
         if (value.equals("08"))
         {
            html.write(" selected");
         }
         html.write(">08</option>");
         html.write("<option value=\"09\"");
         if (value.equals("09"))
         {
            html.write(" selected");
         }
         html.write(">09</option>");
         html.write("<option value=\"10\"");
         if (value.equals("10"))
         {
            html.write(" selected");
         }
         html.write(">10</option>");
         html.write("<option value=\"11\"");
         if (value.equals("11"))
         {
            html.write(" selected");
         }
         html.write(">11</option>");
         html.write("<option value=\"12\"");
         if (value.equals("12"))
         {
            html.write(" selected");
         }
         html.write(">12</option>");
         html.write("</select>");
      }
      html.write("</td>");
      html.write("<th ");
      html.write(" class=HDR");
      html.write(">" + toHtml("ou  Trimestral") + "</th>");
      html.write("<td  nowrap class=NRM>");
      // f14 of t2 follows the same null test and escaping as f13. Its select lists four codes, and
      // a stored value must equal one of them character for character to be preselected.
      value = escapeAttribute(data.t2.f14 != null ? ("" + data.t2.getF14()) : "");
      if (readOnly)
      {
         html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\"" + value + "\" readonly>");
      }
      else
      {
         // Editable select named Fornecedores_t2_f14__ plus anxID. As with the year and month, a
         // blank first option carries selected when the value is empty.
         html.write("<select name=Fornecedores_t2_f14__" + anxID);
         html.write(">");
         html.write("<option value=\"\"");
         if (value.equals(""))
         {
            html.write(" selected");
         }
         html.write(">");
         html.write("<option value=\"03T\"");
         if (value.equals("03T"))
         {
            html.write(" selected");
         }
         html.write(">03T</option>");
         html.write("<option value=\"06T\"");
         if (value.equals("06T"))
         {
            html.write(" selected");
         }
         html.write(">06T</option>");
         html.write("<option value=\"09T\"");
         if (value.equals("09T"))
         {
            html.write(" selected");
         }
         html.write(">09T</option>");
         html.write("<option value=\"12T\"");
         if (value.equals("12T"))
         {
            html.write(" selected");
         }
         html.write(">12T</option>");
         html.write("</select>");
      }
      html.write("</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      // Each line block begins with a small table that holds its index cell and label. Here the
      // index is 1 and the label is "Campo 20"; later blocks use 2 to 5 with "Campo 21" to "Campo
      // 24".
      html.write("<tr>");
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      html.write("<td  class=IL nowrap>1</td>");
      html.write("<td width=100%  class=DSC>" + toHtml("Campo 20") + "</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      // The block's content cell spans four columns and holds the hidden count, the column header
      // and the rows of list l1.
      html.write("<td colspan=4  nowrap class=NRM>");
      // Appends extraRepEntrys fresh Line_1 objects to the caller's list, so blank rows are
      // available for entry. The list stays longer after the call returns. A value of 0 or less
      // adds nothing, because the loop body never runs.
      for (int i = 0; i < extraRepEntrys; i++)
      {
         data.t2.l1.add(new Table_2.Line_1());
      }
      // Both sizes are taken after padding. With 2 stored lines and extraRepEntrys 3, both are 5,
      // and rows i0 to i4 are rendered.
      int sizeL1 = data.t2.l1.size();
      int sizexL1 = data.t2.l1.size();
      // The hidden input reports the padded row count under Fornecedores_t2_l1_numLinhas__ plus
      // anxID. It matches the indices written into the row field names below, which run from 0 to
      // this count minus one.
      html.write("<input type=hidden name=Fornecedores_t2_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
      html.write("<table border=0 align=center>\n");
      // With linhaspan 2, the three single columns (liquidation number, acquisition value, VAT
      // deducted) get rowspan=2. Setting it to 0 would drop the rowspan attribute and misalign the
      // header against the second row.
      linhaspan = 2;
      html.write("<tr align=center>");
      // The NIF and issue-period headings each span two columns. Prefix and NIF sit under the
      // first, and year and month under the second, in the sub-header written next.
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Número da Liquidação") + "&nbsp;</th>\n");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Período de emissão") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Valor das Aquisições (IVA excluído)") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("IVA Deduzido") + "&nbsp;</th>\n");
      html.write("</tr>\n");
      // Exactly four labels are added, one per cell under the two colspan=2 headings. Together
      // with the three rowspan=2 columns this gives the seven cells that each data row writes.
      lista.add("Prefixo");
      lista.add("NIF");
      lista.add("Ano");
      lista.add("Mês");
      html.write("<tr>\n");
      for (int xx = 0;xx < lista.size();xx++)
      {
         html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
      }
      html.write("</tr>\n");
      // Cleared so the next block's header starts from an empty list. Without this, block 2 would
      // write eight sub-header cells and break its layout.
      lista.clear();
      // Measuring pass: for every line, including blank padding lines, it records the longest
      // trimmed text per field number under keys "1" to "7". Padding lines contribute length 0,
      // which never replaces a larger stored width. The rendering loop below reads these widths
      // only for the read-only text inputs.
      for (int i = 0;i < sizexL1;i++)
      {
         // f1 is null-tested; a null counts as "" with length 0. The value is measured before
         // escaping, which matches what a browser shows after decoding the entities in the
         // attribute.
         value = ((Table_2.Line_1) data.t2.l1.get(i)).f1 != null ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF1()) : "";
         // The first line seen for a key stores its length outright, and later lines replace it
         // only when strictly longer. For f1 values "PT", " ES " and null, key "1" goes 2, then
         // stays 2 (trimmed "ES" is 2), then stays 2.
         if (minSize.containsKey("1"))
         {
            if (((Integer) minSize.get("1")).intValue() < value.trim().length())
            {
               minSize.put("1", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("1", new Integer(value.trim().length()));
         }
         // f2 is measured the same way under key "2". For f2 values "123456789" and "12", key "2"
         // ends at 9, and later sets the read-only NIF inputs to size 9 and maxlength 9.
         value = ((Table_2.Line_1) data.t2.l1.get(i)).f2 != null ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF2()) : "";
         if (minSize.containsKey("2"))
         {
            if (((Integer) minSize.get("2")).intValue() < value.trim().length())
            {
               minSize.put("2", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("2", new Integer(value.trim().length()));
         }
         // f3 uses its hasF3 flag instead of a null test, so an unset f3 counts as "" even if
         // getF3 would return something. The string form of getF3 is measured when the flag is
         // set.
         value = ((Table_2.Line_1) data.t2.l1.get(i)).hasF3 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF3()) : "";
         if (minSize.containsKey("3"))
         {
            if (((Integer) minSize.get("3")).intValue() < value.trim().length())
            {
               minSize.put("3", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("3", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_1) data.t2.l1.get(i)).hasF4 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF4()) : "";
         if (minSize.containsKey("4"))
         {
            if (((Integer) minSize.get("4")).intValue() < value.trim().length())
            {
               minSize.put("4", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("4", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_1) data.t2.l1.get(i)).f5 != null ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF5()) : "";
         if (minSize.containsKey("5"))
         {
            if (((Integer) minSize.get("5")).intValue() < value.trim().length())
            {
               minSize.put("5", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("5", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_1) data.t2.l1.get(i)).hasF6 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF6()) : "";
         if (minSize.containsKey("6"))
         {
            if (((Integer) minSize.get("6")).intValue() < value.trim().length())
            {
               minSize.put("6", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("6", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_1) data.t2.l1.get(i)).hasF7 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF7()) : "";
         if (minSize.containsKey("7"))
         {
            if (((Integer) minSize.get("7")).intValue() < value.trim().length())
            {
               minSize.put("7", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("7", new Integer(value.trim().length()));
         }
      }
      // Rendering loop for l1. Each row writes seven cells in header order: prefix f1, NIF f2,
      // liquidation number f3, year f4, month f5, value f6 and VAT f7. Field names embed the row
      // index i, so each row's inputs stay distinct.
      for (int i = 0;i < sizeL1;i++)
      {
         html.write("<tr align=center>");
         html.write("<td nowrap class=NRM>");
         // The prefix is escaped before it is compared or written. The compare targets contain
         // none of the escaped characters, so a stored value matches an option exactly when its
         // raw text does.
         value = escapeAttribute(((Table_2.Line_1) data.t2.l1.get(i)).f1 != null ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF1()) : "");
         if (readOnly)
         {
            // Read-only prefix: a two-wide input with no name, so it shows the value but is left
            // out of submission.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            // Editable prefix select, named for example Fornecedores_t2_l1_i0_f1__1 for row 0 with
            // anxID "1". It offers a blank option followed by the fixed list of two-letter codes
            // below.
            html.write("<select name=Fornecedores_t2_l1_i" + i + "_f1__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            // The codes are written in this fixed order as both value and text. A stored prefix
            // outside the list leaves every option unselected, and the browser then shows the
            // blank first option.
            html.write("<option value=\"AT\"");
            if (value.equals("AT"))
            {
               html.write(" selected");
            }
            html.write(">AT</option>");
            html.write("<option value=\"BE\"");
            if (value.equals("BE"))
            {
               html.write(" selected");
            }
            html.write(">BE</option>");
            html.write("<option value=\"BG\"");
            if (value.equals("BG"))
            {
               html.write(" selected");
            }
            html.write(">BG</option>");
            html.write("<option value=\"CY\"");
            if (value.equals("CY"))
            {
               html.write(" selected");
            }
            html.write(">CY</option>");
            html.write("<option value=\"CZ\"");
            if (value.equals("CZ"))
            {
               html.write(" selected");
            }
            html.write(">CZ</option>");
            html.write("<option value=\"DE\"");
            if (value.equals("DE"))
            {
               html.write(" selected");
            }
            html.write(">DE</option>");
            html.write("<option value=\"DK\"");
            if (value.equals("DK"))
            {
               html.write(" selected");
            }
            html.write(">DK</option>");
            html.write("<option value=\"EE\"");
            if (value.equals("EE"))
            {
               html.write(" selected");
            }
            html.write(">EE</option>");
            html.write("<option value=\"EL\"");
            if (value.equals("EL"))
            {
               html.write(" selected");
            }
            html.write(">EL</option>");
            html.write("<option value=\"ES\"");
            if (value.equals("ES"))
            {
               html.write(" selected");
            }
            html.write(">ES</option>");
            html.write("<option value=\"FI\"");
            if (value.equals("FI"))
            {
               html.write(" selected");
            }
            html.write(">FI</option>");
            html.write("<option value=\"FR\"");
            if (value.equals("FR"))
            {
               html.write(" selected");
            }
            html.write(">FR</option>");
            html.write("<option value=\"GB\"");
            if (value.equals("GB"))
            {
               html.write(" selected");
            }
            html.write(">GB</option>");
            html.write("<option value=\"HR\"");
            if (value.equals("HR"))
            {
               html.write(" selected");
            }
            html.write(">HR</option>");
            html.write("<option value=\"HU\"");
            if (value.equals("HU"))
            {
               html.write(" selected");
            }
            html.write(">HU</option>");
            html.write("<option value=\"IE\"");
            if (value.equals("IE"))
            {
               html.write(" selected");
            }
            html.write(">IE</option>");
            html.write("<option value=\"IT\"");
            if (value.equals("IT"))
            {
               html.write(" selected");
            }
            html.write(">IT</option>");
            html.write("<option value=\"LT\"");
            if (value.equals("LT"))
            {
               html.write(" selected");
            }
            html.write(">LT</option>");
            html.write("<option value=\"LU\"");
            if (value.equals("LU"))
            {
               html.write(" selected");
            }
            html.write(">LU</option>");
            html.write("<option value=\"LV\"");
            if (value.equals("LV"))
            {
               html.write(" selected");
            }
            html.write(">LV</option>");
            html.write("<option value=\"MT\"");
            if (value.equals("MT"))
            {
               html.write(" selected");
            }
            html.write(">MT</option>");
            html.write("<option value=\"NL\"");
            if (value.equals("NL"))
            {
               html.write(" selected");
            }
            html.write(">NL</option>");
            html.write("<option value=\"PL\"");
            if (value.equals("PL"))
            {
               html.write(" selected");
            }
            html.write(">PL</option>");
            html.write("<option value=\"PT\"");
            if (value.equals("PT"))
            {
               html.write(" selected");
            }
            html.write(">PT</option>");
            html.write("<option value=\"RO\"");
            if (value.equals("RO"))
            {
               html.write(" selected");
            }
            html.write(">RO</option>");
            html.write("<option value=\"SE\"");
            if (value.equals("SE"))
            {
               html.write(" selected");
            }
            html.write(">SE</option>");
            html.write("<option value=\"SI\"");
            if (value.equals("SI"))
            {
               html.write(" selected");
            }
            html.write(">SI</option>");
            html.write("<option value=\"SK\"");
            if (value.equals("SK"))
            {
               html.write(" selected");
            }
            html.write(">SK</option>");
            html.write("<option value=\"RC\"");
            if (value.equals("RC"))
            {
               html.write(" selected");
            }
            html.write(">RC</option>");
            html.write("<option value=\"AI\"");
            if (value.equals("AI"))
            {
               html.write(" selected");
            }
            html.write(">AI</option>");
            html.write("<option value=\"OI\"");
            if (value.equals("OI"))
            {
               html.write(" selected");
            }
            html.write(">OI</option>");
            html.write("<option value=\"OR\"");
            if (value.equals("OR"))
            {
               html.write(" selected");
            }
            html.write(">OR</option>");
            html.write("<option value=\"IM\"");
            if (value.equals("IM"))
            {
               html.write(" selected");
            }
            html.write(">IM</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The NIF f2 is escaped, unlike the measured copy used for minSize. So a NIF containing &
         // is shown correctly but written as &amp; inside the attribute.
         value = escapeAttribute(((Table_2.Line_1) data.t2.l1.get(i)).f2 != null ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF2()) : "");
         // The branches differ only in sizing, trimming and the readonly attribute. Both keep the
         // name, and browsers submit readonly inputs, unlike the unnamed read-only inputs used for
         // select fields.
         if (!readOnly)
         {
            // Editable NIF inputs always use size and maxlength 12, whatever the stored values
            // are, so entry is capped at 12 characters.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l1_i" + i + "_f2__" + anxID + " size=" + 12 + " maxlength=" + 12 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Read-only NIF inputs take their width from key "2": longest values of 9 give size=9
            // maxlength=9. The fallback 12 applies only when the key is absent, which happens when
            // the list is empty. A column whose values are all empty stores 0, so the fallback
            // does not apply then. The shown value is trimmed to match the trimmed measurement.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l1_i" + i + "_f2__" + anxID + " size=" + (minSize.get("2") != null ? minSize.get("2") : "12") + " maxlength=" + (minSize.get("2") != null ? minSize.get("2") : "12") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The liquidation number f3 uses hasF3, and its text goes into the attribute as produced
         // by string concatenation of getF3().
         value = ((Table_2.Line_1) data.t2.l1.get(i)).hasF3 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF3()) : "";
         if (!readOnly)
         {
            // Editable liquidation number inputs have fixed size and maxlength 14, named for
            // example Fornecedores_t2_l1_i2_f3__1 for row 2.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l1_i" + i + "_f3__" + anxID + " size=" + 14 + " maxlength=" + 14 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Read-only width comes from key "3", falling back to 14 when the key is absent. With
            // longest trimmed values of 11 characters, the input gets size=11 and maxlength=11.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l1_i" + i + "_f3__" + anxID + " size=" + (minSize.get("3") != null ? minSize.get("3") : "14") + " maxlength=" + (minSize.get("3") != null ? minSize.get("3") : "14") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // Year f4 is written like the header year: a four-wide unnamed readonly input, or a
         // select from 2018 down to 2000 with a blank first option. Its value comes from hasF4 and
         // getF4.
         value = ((Table_2.Line_1) data.t2.l1.get(i)).hasF4 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF4()) : "";
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
         }
         else
         {
            // Editable row year select, named for example Fornecedores_t2_l1_i0_f4__1. A stored
            // year outside 2000 to 2018 leaves no option selected.
            html.write("<select name=Fornecedores_t2_l1_i" + i + "_f4__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"2018\"");
            if (value.equals("2018"))
            {
               html.write(" selected");
            }
            html.write(">2018</option>");
            html.write("<option value=\"2017\"");
            if (value.equals("2017"))
            {
               html.write(" selected");
            }
            html.write(">2017</option>");
            html.write("<option value=\"2016\"");
            if (value.equals("2016"))
            {
               html.write(" selected");
            }
            html.write(">2016</option>");
            html.write("<option value=\"2015\"");
            if (value.equals("2015"))
            {
               html.write(" selected");
            }
            html.write(">2015</option>");
            html.write("<option value=\"2014\"");
            if (value.equals("2014"))
            {
               html.write(" selected");
            }
            html.write(">2014</option>");
            html.write("<option value=\"2013\"");
            if (value.equals("2013"))
            {
               html.write(" selected");
            }
            html.write(">2013</option>");
            html.write("<option value=\"2012\"");
            if (value.equals("2012"))
            {
               html.write(" selected");
            }
            html.write(">2012</option>");
            html.write("<option value=\"2011\"");
            if (value.equals("2011"))
            {
               html.write(" selected");
            }
            html.write(">2011</option>");
            html.write("<option value=\"2010\"");
            if (value.equals("2010"))
            {
               html.write(" selected");
            }
            html.write(">2010</option>");
            html.write("<option value=\"2009\"");
            if (value.equals("2009"))
            {
               html.write(" selected");
            }
            html.write(">2009</option>");
            html.write("<option value=\"2008\"");
            if (value.equals("2008"))
            {
               html.write(" selected");
            }
            html.write(">2008</option>");
            html.write("<option value=\"2007\"");
            if (value.equals("2007"))
            {
               html.write(" selected");
            }
            html.write(">2007</option>");
            html.write("<option value=\"2006\"");
            if (value.equals("2006"))
            {
               html.write(" selected");
            }
            html.write(">2006</option>");
            html.write("<option value=\"2005\"");
            if (value.equals("2005"))
            {
               html.write(" selected");
            }
            html.write(">2005</option>");
            html.write("<option value=\"2004\"");
            if (value.equals("2004"))
            {
               html.write(" selected");
            }
            html.write(">2004</option>");
            html.write("<option value=\"2003\"");
            if (value.equals("2003"))
            {
               html.write(" selected");
            }
            html.write(">2003</option>");
            html.write("<option value=\"2002\"");
            if (value.equals("2002"))
            {
               html.write(" selected");
            }
            html.write(">2002</option>");
            html.write("<option value=\"2001\"");
            if (value.equals("2001"))
            {
               html.write(" selected");
            }
            html.write(">2001</option>");
            html.write("<option value=\"2000\"");
            if (value.equals("2000"))
            {
               html.write(" selected");
            }
            html.write(">2000</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // Month f5 is null-tested and escaped. In editable mode its options run from 12 down to
         // 01, the reverse of the header month select; selection still depends only on equal text.
         value = escapeAttribute(((Table_2.Line_1) data.t2.l1.get(i)).f5 != null ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF5()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            // Editable row month select named Fornecedores_t2_l1_i plus row plus _f5__ plus anxID,
            // with a blank first option marked selected when the month is unset.
            html.write("<select name=Fornecedores_t2_l1_i" + i + "_f5__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"12\"");
            if (value.equals("12"))
            {
               html.write(" selected");
            }
            html.write(">12</option>");
            html.write("<option value=\"11\"");
            if (value.equals("11"))
            {
               html.write(" selected");
            }
            html.write(">11</option>");
            html.write("<option value=\"10\"");
            if (value.equals("10"))
            {
               html.write(" selected");
            }
            html.write(">10</option>");
            html.write("<option value=\"09\"");
            if (value.equals("09"))
            {
               html.write(" selected");
            }
            html.write(">09</option>");
            html.write("<option value=\"08\"");
            if (value.equals("08"))
            {
               html.write(" selected");
            }
            html.write(">08</option>");
            html.write("<option value=\"07\"");
            if (value.equals("07"))
            {
               html.write(" selected");
            }
            html.write(">07</option>");
            html.write("<option value=\"06\"");
            if (value.equals("06"))
            {
               html.write(" selected");
            }
            html.write(">06</option>");
            html.write("<option value=\"05\"");
            if (value.equals("05"))
            {
               html.write(" selected");
            }
            html.write(">05</option>");
            html.write("<option value=\"04\"");
            if (value.equals("04"))
            {
               html.write(" selected");
            }
            html.write(">04</option>");
            html.write("<option value=\"03\"");
            if (value.equals("03"))
            {
               html.write(" selected");
            }
            html.write(">03</option>");
            html.write("<option value=\"02\"");
            if (value.equals("02"))
            {
               html.write(" selected");
            }
            html.write(">02</option>");
            html.write("<option value=\"01\"");
            if (value.equals("01"))
            {
               html.write(" selected");
            }
            html.write(">01</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // Amount f6 goes through the formatter. The fixed-length variant is used in read-only
         // mode and the no-fixed-length variant when editable, both with arguments 16 and 2. An
         // unset f6 (hasF6 false) passes "" to the formatter rather than the string form of
         // getF6().
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_1) data.t2.l1.get(i)).hasF6 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF6()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_1) data.t2.l1.get(i)).hasF6 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF6()) : "", 16, 2);
         }
         // The formatter output is written into the value attribute without escapeAttribute. The
         // input has a euro sign before it, a monospace font, size and maxlength 16, and the name
         // Fornecedores_t2_l1_i plus row plus _f6__ plus anxID in both modes.
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l1_i" + i + "_f6__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         // Only the readonly attribute differs between modes for amount fields, so read-only
         // amounts are still submitted under the same names as editable ones.
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // VAT deducted f7 follows the same path as f6: the formatter variant depends on readOnly,
         // both use 16 and 2, and "" is passed when hasF7 is false.
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_1) data.t2.l1.get(i)).hasF7 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF7()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_1) data.t2.l1.get(i)).hasF7 ? ("" + ((Table_2.Line_1) data.t2.l1.get(i)).getF7()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l1_i" + i + "_f7__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("</tr>\n");
      }
      // Closes the l1 rows table, its cell and the block row, in that order, so the next block's
      // label row starts at the same nesting level as block 1's label row.
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      // Block 2 is labelled "Campo 21" and renders list l2 of Line_2 objects, whose fields are
      // numbered f8 to f14 instead of f1 to f7. The cell layout and header are the same as block
      // 1.
      html.write("<td  class=IL nowrap>2</td>");
      html.write("<td width=100%  class=DSC>" + toHtml("Campo 21") + "</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td colspan=4  nowrap class=NRM>");
      // Pads l2 with extraRepEntrys new Line_2 objects, changing the caller's data in the same way
      // as for l1.
      for (int i = 0; i < extraRepEntrys; i++)
      {
         data.t2.l2.add(new Table_2.Line_2());
      }
      int sizeL2 = data.t2.l2.size();
      int sizexL2 = data.t2.l2.size();
      // The hidden count for l2 is named Fornecedores_t2_l2_numLinhas__ plus anxID and equals the
      // padded size. With 0 stored lines and extraRepEntrys 1, it reads 1 and one blank row i0
      // follows.
      html.write("<input type=hidden name=Fornecedores_t2_l2_numLinhas__" + anxID + " value=\"" + sizeL2 + "\">");
      html.write("<table border=0 align=center>\n");
      linhaspan = 2;
      html.write("<tr align=center>");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Número da Liquidação") + "&nbsp;</th>\n");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Período de emissão") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Valor das Aquisições (IVA excluído)") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("IVA Deduzido") + "&nbsp;</th>\n");
      html.write("</tr>\n");
      // The same four sub-column labels are added again; lista is empty at this point because
      // block 1 cleared it.
      lista.add("Prefixo");
      lista.add("NIF");
      lista.add("Ano");
      lista.add("Mês");
      html.write("<tr>\n");
      for (int xx = 0;xx < lista.size();xx++)
      {
         html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
      }
      html.write("</tr>\n");
      lista.clear();
      // Measuring pass for l2 under keys "8" to "14". These keys continue the numbering after
      // block 1, so the single minSize map holds separate widths for every block. The t2 header's
      // own f8, f13 and f14 never touch the map.
      for (int i = 0;i < sizexL2;i++)
      {
         value = ((Table_2.Line_2) data.t2.l2.get(i)).f8 != null ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF8()) : "";
         // Key "8" holds the widest l2 prefix. With prefixes "DE" and "" it ends at 2: the first
         // line stores 2 and the shorter second value leaves it unchanged.
         if (minSize.containsKey("8"))
         {
            if (((Integer) minSize.get("8")).intValue() < value.trim().length())
            {
               minSize.put("8", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("8", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_2) data.t2.l2.get(i)).f9 != null ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF9()) : "";
         if (minSize.containsKey("9"))
         {
            if (((Integer) minSize.get("9")).intValue() < value.trim().length())
            {
               minSize.put("9", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("9", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_2) data.t2.l2.get(i)).hasF10 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF10()) : "";
         if (minSize.containsKey("10"))
         {
            if (((Integer) minSize.get("10")).intValue() < value.trim().length())
            {
               minSize.put("10", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("10", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_2) data.t2.l2.get(i)).hasF11 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF11()) : "";
         if (minSize.containsKey("11"))
         {
            if (((Integer) minSize.get("11")).intValue() < value.trim().length())
            {
               minSize.put("11", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("11", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_2) data.t2.l2.get(i)).f12 != null ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF12()) : "";
         if (minSize.containsKey("12"))
         {
            if (((Integer) minSize.get("12")).intValue() < value.trim().length())
            {
               minSize.put("12", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("12", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_2) data.t2.l2.get(i)).hasF13 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF13()) : "";
         if (minSize.containsKey("13"))
         {
            if (((Integer) minSize.get("13")).intValue() < value.trim().length())
            {
               minSize.put("13", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("13", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_2) data.t2.l2.get(i)).hasF14 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF14()) : "";
         if (minSize.containsKey("14"))
         {
            if (((Integer) minSize.get("14")).intValue() < value.trim().length())
            {
               minSize.put("14", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("14", new Integer(value.trim().length()));
         }
      }
      // Rendering loop for l2: seven cells per row in the same order as l1. Names use the l2
      // segment and field numbers, for example Fornecedores_t2_l2_i1_f9__2 for the NIF in row 1
      // with anxID "2".
      for (int i = 0;i < sizeL2;i++)
      {
         html.write("<tr align=center>");
         html.write("<td nowrap class=NRM>");
         // The l2 prefix f8 is null-tested and escaped, then rendered as an unnamed two-wide
         // readonly input or as a select over the same code list used in block 1.
         value = escapeAttribute(((Table_2.Line_2) data.t2.l2.get(i)).f8 != null ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF8()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            // Editable l2 prefix select. A blank first option is selected for an empty value, and
            // an unknown code selects nothing, so the browser shows the blank option.
            html.write("<select name=Fornecedores_t2_l2_i" + i + "_f8__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"AT\"");
            if (value.equals("AT"))
            {
               html.write(" selected");
            }
            html.write(">AT</option>");
            html.write("<option value=\"BE\"");
            if (value.equals("BE"))
            {
               html.write(" selected");
            }
            html.write(">BE</option>");
            html.write("<option value=\"BG\"");
            if (value.equals("BG"))
            {
               html.write(" selected");
            }
            html.write(">BG</option>");
            html.write("<option value=\"CY\"");
            if (value.equals("CY"))
            {
               html.write(" selected");
            }
            html.write(">CY</option>");
            html.write("<option value=\"CZ\"");
            if (value.equals("CZ"))
            {
               html.write(" selected");
            }
            html.write(">CZ</option>");
            html.write("<option value=\"DE\"");
            if (value.equals("DE"))
            {
               html.write(" selected");
            }
            html.write(">DE</option>");
            html.write("<option value=\"DK\"");
            if (value.equals("DK"))
            {
               html.write(" selected");
            }
            html.write(">DK</option>");
            html.write("<option value=\"EE\"");
            if (value.equals("EE"))
            {
               html.write(" selected");
            }
            html.write(">EE</option>");
            html.write("<option value=\"EL\"");
            if (value.equals("EL"))
            {
               html.write(" selected");
            }
            html.write(">EL</option>");
            html.write("<option value=\"ES\"");
            if (value.equals("ES"))
            {
               html.write(" selected");
            }
            html.write(">ES</option>");
            html.write("<option value=\"FI\"");
            if (value.equals("FI"))
            {
               html.write(" selected");
            }
            html.write(">FI</option>");
            html.write("<option value=\"FR\"");
            if (value.equals("FR"))
            {
               html.write(" selected");
            }
            html.write(">FR</option>");
            html.write("<option value=\"GB\"");
            if (value.equals("GB"))
            {
               html.write(" selected");
            }
            html.write(">GB</option>");
            html.write("<option value=\"HR\"");
            if (value.equals("HR"))
            {
               html.write(" selected");
            }
            html.write(">HR</option>");
            html.write("<option value=\"HU\"");
            if (value.equals("HU"))
            {
               html.write(" selected");
            }
            html.write(">HU</option>");
            html.write("<option value=\"IE\"");
            if (value.equals("IE"))
            {
               html.write(" selected");
            }
            html.write(">IE</option>");
            html.write("<option value=\"IT\"");
            if (value.equals("IT"))
            {
               html.write(" selected");
            }
            html.write(">IT</option>");
            html.write("<option value=\"LT\"");
            if (value.equals("LT"))
            {
               html.write(" selected");
            }
            html.write(">LT</option>");
            html.write("<option value=\"LU\"");
            if (value.equals("LU"))
            {
               html.write(" selected");
            }
            html.write(">LU</option>");
            html.write("<option value=\"LV\"");
            if (value.equals("LV"))
            {
               html.write(" selected");
            }
            html.write(">LV</option>");
            html.write("<option value=\"MT\"");
            if (value.equals("MT"))
            {
               html.write(" selected");
            }
            html.write(">MT</option>");
            html.write("<option value=\"NL\"");
            if (value.equals("NL"))
            {
               html.write(" selected");
            }
            html.write(">NL</option>");
            html.write("<option value=\"PL\"");
            if (value.equals("PL"))
            {
               html.write(" selected");
            }
            html.write(">PL</option>");
            html.write("<option value=\"PT\"");
            if (value.equals("PT"))
            {
               html.write(" selected");
            }
            html.write(">PT</option>");
            html.write("<option value=\"RO\"");
            if (value.equals("RO"))
            {
               html.write(" selected");
            }
            html.write(">RO</option>");
            html.write("<option value=\"SE\"");
            if (value.equals("SE"))
            {
               html.write(" selected");
            }
            html.write(">SE</option>");
            html.write("<option value=\"SI\"");
            if (value.equals("SI"))
            {
               html.write(" selected");
            }
            html.write(">SI</option>");
            html.write("<option value=\"SK\"");
            if (value.equals("SK"))
            {
               html.write(" selected");
            }
            html.write(">SK</option>");
            html.write("<option value=\"RC\"");
            if (value.equals("RC"))
            {
               html.write(" selected");
            }
            html.write(">RC</option>");
            html.write("<option value=\"AI\"");
            if (value.equals("AI"))
            {
               html.write(" selected");
            }
            html.write(">AI</option>");
            html.write("<option value=\"OI\"");
            if (value.equals("OI"))
            {
               html.write(" selected");
            }
            html.write(">OI</option>");
            html.write("<option value=\"OR\"");
            if (value.equals("OR"))
            {
               html.write(" selected");
            }
            html.write(">OR</option>");
            html.write("<option value=\"IM\"");
            if (value.equals("IM"))
            {
               html.write(" selected");
            }
            html.write(">IM</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // NIF f9 of l2 is escaped for the attribute. The read-only width comes from key "9",
         // measured on the raw trimmed text.
         value = escapeAttribute(((Table_2.Line_2) data.t2.l2.get(i)).f9 != null ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF9()) : "");
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l2_i" + i + "_f9__" + anxID + " size=" + 12 + " maxlength=" + 12 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Read-only l2 NIF width comes from key "9", or 12 if the key is absent. With l2 NIFs
            // "501234567" and " 12 ", key "9" is 9, and the second row shows "12" after trimming
            // in a 9-wide input.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l2_i" + i + "_f9__" + anxID + " size=" + (minSize.get("9") != null ? minSize.get("9") : "12") + " maxlength=" + (minSize.get("9") != null ? minSize.get("9") : "12") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l2 liquidation number f10 uses hasF10. Editable inputs are fixed at 14, and
         // read-only inputs use key "10" or 14.
         value = ((Table_2.Line_2) data.t2.l2.get(i)).hasF10 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF10()) : "";
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l2_i" + i + "_f10__" + anxID + " size=" + 14 + " maxlength=" + 14 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l2_i" + i + "_f10__" + anxID + " size=" + (minSize.get("10") != null ? minSize.get("10") : "14") + " maxlength=" + (minSize.get("10") != null ? minSize.get("10") : "14") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l2 year f11 uses hasF11 and the same 2018-to-2000 option list. In read-only mode it
         // is an unnamed four-wide input.
         value = ((Table_2.Line_2) data.t2.l2.get(i)).hasF11 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF11()) : "";
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l2_i" + i + "_f11__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"2018\"");
            if (value.equals("2018"))
            {
               html.write(" selected");
            }
            html.write(">2018</option>");
            html.write("<option value=\"2017\"");
            if (value.equals("2017"))
            {
               html.write(" selected");
            }
            html.write(">2017</option>");
            html.write("<option value=\"2016\"");
            if (value.equals("2016"))
            {
               html.write(" selected");
            }
            html.write(">2016</option>");
            html.write("<option value=\"2015\"");
            if (value.equals("2015"))
            {
               html.write(" selected");
            }
            html.write(">2015</option>");
            html.write("<option value=\"2014\"");
            if (value.equals("2014"))
            {
               html.write(" selected");
            }
            html.write(">2014</option>");
            html.write("<option value=\"2013\"");
            if (value.equals("2013"))
            {
               html.write(" selected");
            }
            html.write(">2013</option>");
            html.write("<option value=\"2012\"");
            if (value.equals("2012"))
            {
               html.write(" selected");
            }
            html.write(">2012</option>");
            html.write("<option value=\"2011\"");
            if (value.equals("2011"))
            {
               html.write(" selected");
            }
            html.write(">2011</option>");
            html.write("<option value=\"2010\"");
            if (value.equals("2010"))
            {
               html.write(" selected");
            }
            html.write(">2010</option>");
            html.write("<option value=\"2009\"");
            if (value.equals("2009"))
            {
               html.write(" selected");
            }
            html.write(">2009</option>");
            html.write("<option value=\"2008\"");
            if (value.equals("2008"))
            {
               html.write(" selected");
            }
            html.write(">2008</option>");
            html.write("<option value=\"2007\"");
            if (value.equals("2007"))
            {
               html.write(" selected");
            }
            html.write(">2007</option>");
            html.write("<option value=\"2006\"");
            if (value.equals("2006"))
            {
               html.write(" selected");
            }
            html.write(">2006</option>");
            html.write("<option value=\"2005\"");
            if (value.equals("2005"))
            {
               html.write(" selected");
            }
            html.write(">2005</option>");
            html.write("<option value=\"2004\"");
            if (value.equals("2004"))
            {
               html.write(" selected");
            }
            html.write(">2004</option>");
            html.write("<option value=\"2003\"");
            if (value.equals("2003"))
            {
               html.write(" selected");
            }
            html.write(">2003</option>");
            html.write("<option value=\"2002\"");
            if (value.equals("2002"))
            {
               html.write(" selected");
            }
            html.write(">2002</option>");
            html.write("<option value=\"2001\"");
            if (value.equals("2001"))
            {
               html.write(" selected");
            }
            html.write(">2001</option>");
            html.write("<option value=\"2000\"");
            if (value.equals("2000"))
            {
               html.write(" selected");
            }
            html.write(">2000</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l2 month f12 is null-tested and escaped. The select offers 12 down to 01 after the
         // blank option.
         value = escapeAttribute(((Table_2.Line_2) data.t2.l2.get(i)).f12 != null ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF12()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l2_i" + i + "_f12__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"12\"");
            if (value.equals("12"))
            {
               html.write(" selected");
            }
            html.write(">12</option>");
            html.write("<option value=\"11\"");
            if (value.equals("11"))
            {
               html.write(" selected");
            }
            html.write(">11</option>");
            html.write("<option value=\"10\"");
            if (value.equals("10"))
            {
               html.write(" selected");
            }
            html.write(">10</option>");
            html.write("<option value=\"09\"");
            if (value.equals("09"))
            {
               html.write(" selected");
            }
            html.write(">09</option>");
            html.write("<option value=\"08\"");
            if (value.equals("08"))
            {
               html.write(" selected");
            }
            html.write(">08</option>");
            html.write("<option value=\"07\"");
            if (value.equals("07"))
            {
               html.write(" selected");
            }
            html.write(">07</option>");
            html.write("<option value=\"06\"");
            if (value.equals("06"))
            {
               html.write(" selected");
            }
            html.write(">06</option>");
            html.write("<option value=\"05\"");
            if (value.equals("05"))
            {
               html.write(" selected");
            }
            html.write(">05</option>");
            html.write("<option value=\"04\"");
            if (value.equals("04"))
            {
               html.write(" selected");
            }
            html.write(">04</option>");
            html.write("<option value=\"03\"");
            if (value.equals("03"))
            {
               html.write(" selected");
            }
            html.write(">03</option>");
            html.write("<option value=\"02\"");
            if (value.equals("02"))
            {
               html.write(" selected");
            }
            html.write(">02</option>");
            html.write("<option value=\"01\"");
            if (value.equals("01"))
            {
               html.write(" selected");
            }
            html.write(">01</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l2 acquisition value f13 is formatted with 16 and 2, using the fixed-length variant
         // only in read-only mode. An unset f13 passes "".
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_2) data.t2.l2.get(i)).hasF13 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF13()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_2) data.t2.l2.get(i)).hasF13 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF13()) : "", 16, 2);
         }
         // Named Fornecedores_t2_l2_i plus row plus _f13__ plus anxID in both modes. Size and
         // maxlength are 16 whatever text the formatter returns.
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l2_i" + i + "_f13__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_2) data.t2.l2.get(i)).hasF14 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF14()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_2) data.t2.l2.get(i)).hasF14 ? ("" + ((Table_2.Line_2) data.t2.l2.get(i)).getF14()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l2_i" + i + "_f14__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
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
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      // Block 3 is labelled "Campo 22" and renders list l3, whose Line_3 fields are numbered f15
      // to f21 in the same seven-column order.
      html.write("<td  class=IL nowrap>3</td>");
      html.write("<td width=100%  class=DSC>" + toHtml("Campo 22") + "</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td colspan=4  nowrap class=NRM>");
      // Pads l3 with extraRepEntrys new Line_3 objects. The padding is permanent on the caller's
      // object, as for the earlier lists.
      for (int i = 0; i < extraRepEntrys; i++)
      {
         data.t2.l3.add(new Table_2.Line_3());
      }
      int sizeL3 = data.t2.l3.size();
      int sizexL3 = data.t2.l3.size();
      // The hidden count for l3 is taken after padding. Rows are written as i0 up to that count
      // minus one, so the count and the indices always agree within one call.
      html.write("<input type=hidden name=Fornecedores_t2_l3_numLinhas__" + anxID + " value=\"" + sizeL3 + "\">");
      html.write("<table border=0 align=center>\n");
      linhaspan = 2;
      html.write("<tr align=center>");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Número da Liquidação") + "&nbsp;</th>\n");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Período de emissão") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Valor das Aquisições (IVA excluído)") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("IVA Deduzido") + "&nbsp;</th>\n");
      html.write("</tr>\n");
      lista.add("Prefixo");
      lista.add("NIF");
      lista.add("Ano");
      lista.add("Mês");
      html.write("<tr>\n");
      for (int xx = 0;xx < lista.size();xx++)
      {
         html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
      }
      html.write("</tr>\n");
      lista.clear();
      // Measuring pass for l3 under keys "15" to "21". Null and unset fields count as length 0 and
      // only strictly longer values replace a stored width.
      for (int i = 0;i < sizexL3;i++)
      {
         value = ((Table_2.Line_3) data.t2.l3.get(i)).f15 != null ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF15()) : "";
         if (minSize.containsKey("15"))
         {
            if (((Integer) minSize.get("15")).intValue() < value.trim().length())
            {
               minSize.put("15", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("15", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_3) data.t2.l3.get(i)).f16 != null ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF16()) : "";
         if (minSize.containsKey("16"))
         {
            if (((Integer) minSize.get("16")).intValue() < value.trim().length())
            {
               minSize.put("16", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("16", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_3) data.t2.l3.get(i)).hasF17 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF17()) : "";
         if (minSize.containsKey("17"))
         {
            if (((Integer) minSize.get("17")).intValue() < value.trim().length())
            {
               minSize.put("17", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("17", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_3) data.t2.l3.get(i)).hasF18 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF18()) : "";
         if (minSize.containsKey("18"))
         {
            if (((Integer) minSize.get("18")).intValue() < value.trim().length())
            {
               minSize.put("18", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("18", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_3) data.t2.l3.get(i)).f19 != null ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF19()) : "";
         if (minSize.containsKey("19"))
         {
            if (((Integer) minSize.get("19")).intValue() < value.trim().length())
            {
               minSize.put("19", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("19", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_3) data.t2.l3.get(i)).hasF20 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF20()) : "";
         if (minSize.containsKey("20"))
         {
            if (((Integer) minSize.get("20")).intValue() < value.trim().length())
            {
               minSize.put("20", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("20", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_3) data.t2.l3.get(i)).hasF21 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF21()) : "";
         if (minSize.containsKey("21"))
         {
            if (((Integer) minSize.get("21")).intValue() < value.trim().length())
            {
               minSize.put("21", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("21", new Integer(value.trim().length()));
         }
      }
      for (int i = 0;i < sizeL3;i++)
      {
         html.write("<tr align=center>");
         html.write("<td nowrap class=NRM>");
         // The l3 prefix f15 is escaped and then either shown in an unnamed read-only input or
         // matched against the shared code list in a select.
         value = escapeAttribute(((Table_2.Line_3) data.t2.l3.get(i)).f15 != null ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF15()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l3_i" + i + "_f15__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"AT\"");
            if (value.equals("AT"))
            {
               html.write(" selected");
            }
            html.write(">AT</option>");
            html.write("<option value=\"BE\"");
            if (value.equals("BE"))
            {
               html.write(" selected");
            }
            html.write(">BE</option>");
            html.write("<option value=\"BG\"");
            if (value.equals("BG"))
            {
               html.write(" selected");
            }
            html.write(">BG</option>");
            html.write("<option value=\"CY\"");
            if (value.equals("CY"))
            {
               html.write(" selected");
            }
            html.write(">CY</option>");
            html.write("<option value=\"CZ\"");
            if (value.equals("CZ"))
            {
               html.write(" selected");
            }
            html.write(">CZ</option>");
            html.write("<option value=\"DE\"");
            if (value.equals("DE"))
            {
               html.write(" selected");
            }
            html.write(">DE</option>");
            html.write("<option value=\"DK\"");
            if (value.equals("DK"))
            {
               html.write(" selected");
            }
            html.write(">DK</option>");
            html.write("<option value=\"EE\"");
            if (value.equals("EE"))
            {
               html.write(" selected");
            }
            html.write(">EE</option>");
            html.write("<option value=\"EL\"");
            if (value.equals("EL"))
            {
               html.write(" selected");
            }
            html.write(">EL</option>");
            html.write("<option value=\"ES\"");
            if (value.equals("ES"))
            {
               html.write(" selected");
            }
            html.write(">ES</option>");
            html.write("<option value=\"FI\"");
            if (value.equals("FI"))
            {
               html.write(" selected");
            }
            html.write(">FI</option>");
            html.write("<option value=\"FR\"");
            if (value.equals("FR"))
            {
               html.write(" selected");
            }
            html.write(">FR</option>");
            html.write("<option value=\"GB\"");
            if (value.equals("GB"))
            {
               html.write(" selected");
            }
            html.write(">GB</option>");
            html.write("<option value=\"HR\"");
            if (value.equals("HR"))
            {
               html.write(" selected");
            }
            html.write(">HR</option>");
            html.write("<option value=\"HU\"");
            if (value.equals("HU"))
            {
               html.write(" selected");
            }
            html.write(">HU</option>");
            html.write("<option value=\"IE\"");
            if (value.equals("IE"))
            {
               html.write(" selected");
            }
            html.write(">IE</option>");
            html.write("<option value=\"IT\"");
            if (value.equals("IT"))
            {
               html.write(" selected");
            }
            html.write(">IT</option>");
            html.write("<option value=\"LT\"");
            if (value.equals("LT"))
            {
               html.write(" selected");
            }
            html.write(">LT</option>");
            html.write("<option value=\"LU\"");
            if (value.equals("LU"))
            {
               html.write(" selected");
            }
            html.write(">LU</option>");
            html.write("<option value=\"LV\"");
            if (value.equals("LV"))
            {
               html.write(" selected");
            }
            html.write(">LV</option>");
            html.write("<option value=\"MT\"");
            if (value.equals("MT"))
            {
               html.write(" selected");
            }
            html.write(">MT</option>");
            html.write("<option value=\"NL\"");
            if (value.equals("NL"))
            {
               html.write(" selected");
            }
            html.write(">NL</option>");
            html.write("<option value=\"PL\"");
            if (value.equals("PL"))
            {
               html.write(" selected");
            }
            html.write(">PL</option>");
            html.write("<option value=\"PT\"");
            if (value.equals("PT"))
            {
               html.write(" selected");
            }
            html.write(">PT</option>");
            html.write("<option value=\"RO\"");
            if (value.equals("RO"))
            {
               html.write(" selected");
            }
            html.write(">RO</option>");
            html.write("<option value=\"SE\"");
            if (value.equals("SE"))
            {
               html.write(" selected");
            }
            html.write(">SE</option>");
            html.write("<option value=\"SI\"");
            if (value.equals("SI"))
            {
               html.write(" selected");
            }
            html.write(">SI</option>");
            html.write("<option value=\"SK\"");
            if (value.equals("SK"))
            {
               html.write(" selected");
            }
            html.write(">SK</option>");
            html.write("<option value=\"RC\"");
            if (value.equals("RC"))
            {
               html.write(" selected");
            }
            html.write(">RC</option>");
            html.write("<option value=\"AI\"");
            if (value.equals("AI"))
            {
               html.write(" selected");
            }
            html.write(">AI</option>");
            html.write("<option value=\"OI\"");
            if (value.equals("OI"))
            {
               html.write(" selected");
            }
            html.write(">OI</option>");
            html.write("<option value=\"OR\"");
            if (value.equals("OR"))
            {
               html.write(" selected");
            }
            html.write(">OR</option>");
            html.write("<option value=\"IM\"");
            if (value.equals("IM"))
            {
               html.write(" selected");
            }
            html.write(">IM</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l3 NIF f16 is escaped. In read-only mode its width comes from key "16", filled by
         // the measuring pass above.
         value = escapeAttribute(((Table_2.Line_3) data.t2.l3.get(i)).f16 != null ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF16()) : "");
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l3_i" + i + "_f16__" + anxID + " size=" + 12 + " maxlength=" + 12 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Falls back to 12 only when key "16" is missing, that is when l3 has no lines at all.
            // A list of blank padding lines stores 0 under the key, and 0 is used as written.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l3_i" + i + "_f16__" + anxID + " size=" + (minSize.get("16") != null ? minSize.get("16") : "12") + " maxlength=" + (minSize.get("16") != null ? minSize.get("16") : "12") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l3 liquidation number f17 comes from hasF17 and getF17. Editable width is 14, and
         // read-only width is key "17" or 14.
         value = ((Table_2.Line_3) data.t2.l3.get(i)).hasF17 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF17()) : "";
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l3_i" + i + "_f17__" + anxID + " size=" + 14 + " maxlength=" + 14 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Read-only l3 liquidation input, trimmed. With values "A1" and "ABC123", key "17" is
            // 6, giving size=6 and maxlength=6 for every row in the block.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l3_i" + i + "_f17__" + anxID + " size=" + (minSize.get("17") != null ? minSize.get("17") : "14") + " maxlength=" + (minSize.get("17") != null ? minSize.get("17") : "14") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         value = ((Table_2.Line_3) data.t2.l3.get(i)).hasF18 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF18()) : "";
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l3_i" + i + "_f18__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"2018\"");
            if (value.equals("2018"))
            {
               html.write(" selected");
            }
            html.write(">2018</option>");
            html.write("<option value=\"2017\"");
            if (value.equals("2017"))
            {
               html.write(" selected");
            }
            html.write(">2017</option>");
            html.write("<option value=\"2016\"");
            if (value.equals("2016"))
            {
               html.write(" selected");
            }
            html.write(">2016</option>");
            html.write("<option value=\"2015\"");
            if (value.equals("2015"))
            {
               html.write(" selected");
            }
            html.write(">2015</option>");
            html.write("<option value=\"2014\"");
            if (value.equals("2014"))
            {
               html.write(" selected");
            }
            html.write(">2014</option>");
            html.write("<option value=\"2013\"");
            if (value.equals("2013"))
            {
               html.write(" selected");
            }
            html.write(">2013</option>");
            html.write("<option value=\"2012\"");
            if (value.equals("2012"))
            {
               html.write(" selected");
            }
            html.write(">2012</option>");
            html.write("<option value=\"2011\"");
            if (value.equals("2011"))
            {
               html.write(" selected");
            }
            html.write(">2011</option>");
            html.write("<option value=\"2010\"");
            if (value.equals("2010"))
            {
               html.write(" selected");
            }
            html.write(">2010</option>");
            html.write("<option value=\"2009\"");
            if (value.equals("2009"))
            {
               html.write(" selected");
            }
            html.write(">2009</option>");
            html.write("<option value=\"2008\"");
            if (value.equals("2008"))
            {
               html.write(" selected");
            }
            html.write(">2008</option>");
            html.write("<option value=\"2007\"");
            if (value.equals("2007"))
            {
               html.write(" selected");
            }
            html.write(">2007</option>");
            html.write("<option value=\"2006\"");
            if (value.equals("2006"))
            {
               html.write(" selected");
            }
            html.write(">2006</option>");
            html.write("<option value=\"2005\"");
            if (value.equals("2005"))
            {
               html.write(" selected");
            }
            html.write(">2005</option>");
            html.write("<option value=\"2004\"");
            if (value.equals("2004"))
            {
               html.write(" selected");
            }
            html.write(">2004</option>");
            html.write("<option value=\"2003\"");
            if (value.equals("2003"))
            {
               html.write(" selected");
            }
            html.write(">2003</option>");
            html.write("<option value=\"2002\"");
            if (value.equals("2002"))
            {
               html.write(" selected");
            }
            html.write(">2002</option>");
            html.write("<option value=\"2001\"");
            if (value.equals("2001"))
            {
               html.write(" selected");
            }
            html.write(">2001</option>");
            html.write("<option value=\"2000\"");
            if (value.equals("2000"))
            {
               html.write(" selected");
            }
            html.write(">2000</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l3 month f19 is escaped and offered as 12 down to 01. Stored single-digit text such
         // as "3" matches no option.
         value = escapeAttribute(((Table_2.Line_3) data.t2.l3.get(i)).f19 != null ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF19()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l3_i" + i + "_f19__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"12\"");
            if (value.equals("12"))
            {
               html.write(" selected");
            }
            html.write(">12</option>");
            html.write("<option value=\"11\"");
            if (value.equals("11"))
            {
               html.write(" selected");
            }
            html.write(">11</option>");
            html.write("<option value=\"10\"");
            if (value.equals("10"))
            {
               html.write(" selected");
            }
            html.write(">10</option>");
            html.write("<option value=\"09\"");
            if (value.equals("09"))
            {
               html.write(" selected");
            }
            html.write(">09</option>");
            html.write("<option value=\"08\"");
            if (value.equals("08"))
            {
               html.write(" selected");
            }
            html.write(">08</option>");
            html.write("<option value=\"07\"");
            if (value.equals("07"))
            {
               html.write(" selected");
            }
            html.write(">07</option>");
            html.write("<option value=\"06\"");
            if (value.equals("06"))
            {
               html.write(" selected");
            }
            html.write(">06</option>");
            html.write("<option value=\"05\"");
            if (value.equals("05"))
            {
               html.write(" selected");
            }
            html.write(">05</option>");
            html.write("<option value=\"04\"");
            if (value.equals("04"))
            {
               html.write(" selected");
            }
            html.write(">04</option>");
            html.write("<option value=\"03\"");
            if (value.equals("03"))
            {
               html.write(" selected");
            }
            html.write(">03</option>");
            html.write("<option value=\"02\"");
            if (value.equals("02"))
            {
               html.write(" selected");
            }
            html.write(">02</option>");
            html.write("<option value=\"01\"");
            if (value.equals("01"))
            {
               html.write(" selected");
            }
            html.write(">01</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l3 acquisition value f20 and the VAT f21 after it go through the formatter with 16
         // and 2. The mode alone picks the fixed or the no-fixed variant.
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_3) data.t2.l3.get(i)).hasF20 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF20()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_3) data.t2.l3.get(i)).hasF20 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF20()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l3_i" + i + "_f20__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_3) data.t2.l3.get(i)).hasF21 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF21()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_3) data.t2.l3.get(i)).hasF21 ? ("" + ((Table_2.Line_3) data.t2.l3.get(i)).getF21()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l3_i" + i + "_f21__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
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
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      // Block 4 is labelled "Campo 23" and renders list l4, whose Line_4 fields are numbered f22
      // to f28.
      html.write("<td  class=IL nowrap>4</td>");
      html.write("<td width=100%  class=DSC>" + toHtml("Campo 23") + "</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td colspan=4  nowrap class=NRM>");
      // Pads l4 with extraRepEntrys new Line_4 objects before the counts are read, so the hidden
      // count and the row loop see the padded size.
      for (int i = 0; i < extraRepEntrys; i++)
      {
         data.t2.l4.add(new Table_2.Line_4());
      }
      int sizeL4 = data.t2.l4.size();
      int sizexL4 = data.t2.l4.size();
      // The hidden count for l4 is named Fornecedores_t2_l4_numLinhas__ plus anxID. With 4 stored
      // lines and extraRepEntrys 0 it reads 4.
      html.write("<input type=hidden name=Fornecedores_t2_l4_numLinhas__" + anxID + " value=\"" + sizeL4 + "\">");
      html.write("<table border=0 align=center>\n");
      linhaspan = 2;
      html.write("<tr align=center>");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Número da Liquidação") + "&nbsp;</th>\n");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Período de emissão") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Valor das Aquisições (IVA excluído)") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("IVA Deduzido") + "&nbsp;</th>\n");
      html.write("</tr>\n");
      lista.add("Prefixo");
      lista.add("NIF");
      lista.add("Ano");
      lista.add("Mês");
      html.write("<tr>\n");
      for (int xx = 0;xx < lista.size();xx++)
      {
         html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
      }
      html.write("</tr>\n");
      lista.clear();
      // Measuring pass for l4 under keys "22" to "28". It must finish before the row loop, which
      // reads keys "23" and "24" for the read-only NIF and liquidation widths.
      for (int i = 0;i < sizexL4;i++)
      {
         value = ((Table_2.Line_4) data.t2.l4.get(i)).f22 != null ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF22()) : "";
         if (minSize.containsKey("22"))
         {
            if (((Integer) minSize.get("22")).intValue() < value.trim().length())
            {
               minSize.put("22", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("22", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_4) data.t2.l4.get(i)).f23 != null ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF23()) : "";
         if (minSize.containsKey("23"))
         {
            if (((Integer) minSize.get("23")).intValue() < value.trim().length())
            {
               minSize.put("23", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("23", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_4) data.t2.l4.get(i)).hasF24 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF24()) : "";
         if (minSize.containsKey("24"))
         {
            if (((Integer) minSize.get("24")).intValue() < value.trim().length())
            {
               minSize.put("24", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("24", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_4) data.t2.l4.get(i)).hasF25 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF25()) : "";
         if (minSize.containsKey("25"))
         {
            if (((Integer) minSize.get("25")).intValue() < value.trim().length())
            {
               minSize.put("25", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("25", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_4) data.t2.l4.get(i)).f26 != null ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF26()) : "";
         if (minSize.containsKey("26"))
         {
            if (((Integer) minSize.get("26")).intValue() < value.trim().length())
            {
               minSize.put("26", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("26", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_4) data.t2.l4.get(i)).hasF27 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF27()) : "";
         if (minSize.containsKey("27"))
         {
            if (((Integer) minSize.get("27")).intValue() < value.trim().length())
            {
               minSize.put("27", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("27", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_4) data.t2.l4.get(i)).hasF28 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF28()) : "";
         if (minSize.containsKey("28"))
         {
            if (((Integer) minSize.get("28")).intValue() < value.trim().length())
            {
               minSize.put("28", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("28", new Integer(value.trim().length()));
         }
      }
      // Rendering loop for l4. It writes prefix f22, NIF f23, liquidation number f24, year f25,
      // month f26, value f27 and VAT f28, with names such as Fornecedores_t2_l4_i0_f27__1.
      for (int i = 0; i < sizeL4; i++)
      {
         html.write("<tr align=center>");
         html.write("<td nowrap class=NRM>");
         value = escapeAttribute(((Table_2.Line_4) data.t2.l4.get(i)).f22 != null ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF22()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l4_i" + i + "_f22__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"AT\"");
            if (value.equals("AT"))
            {
               html.write(" selected");
            }
            html.write(">AT</option>");
            html.write("<option value=\"BE\"");
            if (value.equals("BE"))
            {
               html.write(" selected");
            }
            html.write(">BE</option>");
            html.write("<option value=\"BG\"");
            if (value.equals("BG"))
            {
               html.write(" selected");
            }
            html.write(">BG</option>");
            html.write("<option value=\"CY\"");
            if (value.equals("CY"))
            {
               html.write(" selected");
            }
            html.write(">CY</option>");
            html.write("<option value=\"CZ\"");
            if (value.equals("CZ"))
            {
               html.write(" selected");
            }
            html.write(">CZ</option>");
            html.write("<option value=\"DE\"");
            if (value.equals("DE"))
            {
               html.write(" selected");
            }
            html.write(">DE</option>");
            html.write("<option value=\"DK\"");
            if (value.equals("DK"))
            {
               html.write(" selected");
            }
            html.write(">DK</option>");
            html.write("<option value=\"EE\"");
            if (value.equals("EE"))
            {
               html.write(" selected");
            }
            html.write(">EE</option>");
            html.write("<option value=\"EL\"");
            if (value.equals("EL"))
            {
               html.write(" selected");
            }
            html.write(">EL</option>");
            html.write("<option value=\"ES\"");
            if (value.equals("ES"))
            {
               html.write(" selected");
            }
            html.write(">ES</option>");
            html.write("<option value=\"FI\"");
            if (value.equals("FI"))
            {
               html.write(" selected");
            }
            html.write(">FI</option>");
            html.write("<option value=\"FR\"");
            if (value.equals("FR"))
            {
               html.write(" selected");
            }
            html.write(">FR</option>");
            html.write("<option value=\"GB\"");
            if (value.equals("GB"))
            {
               html.write(" selected");
            }
            html.write(">GB</option>");
            html.write("<option value=\"HR\"");
            if (value.equals("HR"))
            {
               html.write(" selected");
            }
            html.write(">HR</option>");
            html.write("<option value=\"HU\"");
            if (value.equals("HU"))
            {
               html.write(" selected");
            }
            html.write(">HU</option>");
            html.write("<option value=\"IE\"");
            if (value.equals("IE"))
            {
               html.write(" selected");
            }
            html.write(">IE</option>");
            html.write("<option value=\"IT\"");
            if (value.equals("IT"))
            {
               html.write(" selected");
            }
            html.write(">IT</option>");
            html.write("<option value=\"LT\"");
            if (value.equals("LT"))
            {
               html.write(" selected");
            }
            html.write(">LT</option>");
            html.write("<option value=\"LU\"");
            if (value.equals("LU"))
            {
               html.write(" selected");
            }
            html.write(">LU</option>");
            html.write("<option value=\"LV\"");
            if (value.equals("LV"))
            {
               html.write(" selected");
            }
            html.write(">LV</option>");
            html.write("<option value=\"MT\"");
            if (value.equals("MT"))
            {
               html.write(" selected");
            }
            html.write(">MT</option>");
            html.write("<option value=\"NL\"");
            if (value.equals("NL"))
            {
               html.write(" selected");
            }
            html.write(">NL</option>");
            html.write("<option value=\"PL\"");
            if (value.equals("PL"))
            {
               html.write(" selected");
            }
            html.write(">PL</option>");
            html.write("<option value=\"PT\"");
            if (value.equals("PT"))
            {
               html.write(" selected");
            }
            html.write(">PT</option>");
            html.write("<option value=\"RO\"");
            if (value.equals("RO"))
            {
               html.write(" selected");
            }
            html.write(">RO</option>");
            html.write("<option value=\"SE\"");
            if (value.equals("SE"))
            {
               html.write(" selected");
            }
            html.write(">SE</option>");
            html.write("<option value=\"SI\"");
            if (value.equals("SI"))
            {
               html.write(" selected");
            }
            html.write(">SI</option>");
            html.write("<option value=\"SK\"");
            if (value.equals("SK"))
            {
               html.write(" selected");
            }
            html.write(">SK</option>");
            html.write("<option value=\"RC\"");
            if (value.equals("RC"))
            {
               html.write(" selected");
            }
            html.write(">RC</option>");
            html.write("<option value=\"AI\"");
            if (value.equals("AI"))
            {
               html.write(" selected");
            }
            html.write(">AI</option>");
            html.write("<option value=\"OI\"");
            if (value.equals("OI"))
            {
               html.write(" selected");
            }
            html.write(">OI</option>");
            html.write("<option value=\"OR\"");
            if (value.equals("OR"))
            {
               html.write(" selected");
            }
            html.write(">OR</option>");
            html.write("<option value=\"IM\"");
            if (value.equals("IM"))
            {
               html.write(" selected");
            }
            html.write(">IM</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l4 NIF f23 is escaped. Read-only width is key "23" or 12, and editable width is
         // always 12.
         value = escapeAttribute(((Table_2.Line_4) data.t2.l4.get(i)).f23 != null ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF23()) : "");
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l4_i" + i + "_f23__" + anxID + " size=" + 12 + " maxlength=" + 12 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Read-only l4 NIF, trimmed and sized from key "23". With NIFs "123" and
            // "123456789012", key "23" is 12, so both rows show inputs 12 wide.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l4_i" + i + "_f23__" + anxID + " size=" + (minSize.get("23") != null ? minSize.get("23") : "12") + " maxlength=" + (minSize.get("23") != null ? minSize.get("23") : "12") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         value = ((Table_2.Line_4) data.t2.l4.get(i)).hasF24 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF24()) : "";
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l4_i" + i + "_f24__" + anxID + " size=" + 14 + " maxlength=" + 14 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Read-only l4 liquidation number, sized from key "24" with 14 as the fallback when
            // the key is missing.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l4_i" + i + "_f24__" + anxID + " size=" + (minSize.get("24") != null ? minSize.get("24") : "14") + " maxlength=" + (minSize.get("24") != null ? minSize.get("24") : "14") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         value = ((Table_2.Line_4) data.t2.l4.get(i)).hasF25 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF25()) : "";
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l4_i" + i + "_f25__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"2018\"");
            if (value.equals("2018"))
            {
               html.write(" selected");
            }
            html.write(">2018</option>");
            html.write("<option value=\"2017\"");
            if (value.equals("2017"))
            {
               html.write(" selected");
            }
            html.write(">2017</option>");
            html.write("<option value=\"2016\"");
            if (value.equals("2016"))
            {
               html.write(" selected");
            }
            html.write(">2016</option>");
            html.write("<option value=\"2015\"");
            if (value.equals("2015"))
            {
               html.write(" selected");
            }
            html.write(">2015</option>");
            html.write("<option value=\"2014\"");
            if (value.equals("2014"))
            {
               html.write(" selected");
            }
            html.write(">2014</option>");
            html.write("<option value=\"2013\"");
            if (value.equals("2013"))
            {
               html.write(" selected");
            }
            html.write(">2013</option>");
            html.write("<option value=\"2012\"");
            if (value.equals("2012"))
            {
               html.write(" selected");
            }
            html.write(">2012</option>");
            html.write("<option value=\"2011\"");
            if (value.equals("2011"))
            {
               html.write(" selected");
            }
            html.write(">2011</option>");
            html.write("<option value=\"2010\"");
            if (value.equals("2010"))
            {
               html.write(" selected");
            }
            html.write(">2010</option>");
            html.write("<option value=\"2009\"");
            if (value.equals("2009"))
            {
               html.write(" selected");
            }
            html.write(">2009</option>");
            html.write("<option value=\"2008\"");
            if (value.equals("2008"))
            {
               html.write(" selected");
            }
            html.write(">2008</option>");
            html.write("<option value=\"2007\"");
            if (value.equals("2007"))
            {
               html.write(" selected");
            }
            html.write(">2007</option>");
            html.write("<option value=\"2006\"");
            if (value.equals("2006"))
            {
               html.write(" selected");
            }
            html.write(">2006</option>");
            html.write("<option value=\"2005\"");
            if (value.equals("2005"))
            {
               html.write(" selected");
            }
            html.write(">2005</option>");
            html.write("<option value=\"2004\"");
            if (value.equals("2004"))
            {
               html.write(" selected");
            }
            html.write(">2004</option>");
            html.write("<option value=\"2003\"");
            if (value.equals("2003"))
            {
               html.write(" selected");
            }
            html.write(">2003</option>");
            html.write("<option value=\"2002\"");
            if (value.equals("2002"))
            {
               html.write(" selected");
            }
            html.write(">2002</option>");
            html.write("<option value=\"2001\"");
            if (value.equals("2001"))
            {
               html.write(" selected");
            }
            html.write(">2001</option>");
            html.write("<option value=\"2000\"");
            if (value.equals("2000"))
            {
               html.write(" selected");
            }
            html.write(">2000</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l4 month f26 is escaped. Empty selects the blank option, and "01" to "12" select
         // their matching option.
         value = escapeAttribute(((Table_2.Line_4) data.t2.l4.get(i)).f26 != null ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF26()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l4_i" + i + "_f26__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"12\"");
            if (value.equals("12"))
            {
               html.write(" selected");
            }
            html.write(">12</option>");
            html.write("<option value=\"11\"");
            if (value.equals("11"))
            {
               html.write(" selected");
            }
            html.write(">11</option>");
            html.write("<option value=\"10\"");
            if (value.equals("10"))
            {
               html.write(" selected");
            }
            html.write(">10</option>");
            html.write("<option value=\"09\"");
            if (value.equals("09"))
            {
               html.write(" selected");
            }
            html.write(">09</option>");
            html.write("<option value=\"08\"");
            if (value.equals("08"))
            {
               html.write(" selected");
            }
            html.write(">08</option>");
            html.write("<option value=\"07\"");
            if (value.equals("07"))
            {
               html.write(" selected");
            }
            html.write(">07</option>");
            html.write("<option value=\"06\"");
            if (value.equals("06"))
            {
               html.write(" selected");
            }
            html.write(">06</option>");
            html.write("<option value=\"05\"");
            if (value.equals("05"))
            {
               html.write(" selected");
            }
            html.write(">05</option>");
            html.write("<option value=\"04\"");
            if (value.equals("04"))
            {
               html.write(" selected");
            }
            html.write(">04</option>");
            html.write("<option value=\"03\"");
            if (value.equals("03"))
            {
               html.write(" selected");
            }
            html.write(">03</option>");
            html.write("<option value=\"02\"");
            if (value.equals("02"))
            {
               html.write(" selected");
            }
            html.write(">02</option>");
            html.write("<option value=\"01\"");
            if (value.equals("01"))
            {
               html.write(" selected");
            }
            html.write(">01</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l4 amounts f27 and f28 are formatted with 16 and 2. The result is written unescaped
         // into a 16-wide input that is readonly only in read-only mode.
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_4) data.t2.l4.get(i)).hasF27 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF27()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_4) data.t2.l4.get(i)).hasF27 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF27()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l4_i" + i + "_f27__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_4) data.t2.l4.get(i)).hasF28 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF28()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_4) data.t2.l4.get(i)).hasF28 ? ("" + ((Table_2.Line_4) data.t2.l4.get(i)).getF28()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l4_i" + i + "_f28__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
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
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      // Block 5 is labelled "Campo 24" and renders list l5, whose Line_5 fields are numbered f29
      // to f35. It is the last repeating block before the summary.
      html.write("<td  class=IL nowrap>5</td>");
      html.write("<td width=100%  class=DSC>" + toHtml("Campo 24") + "</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td colspan=4  nowrap class=NRM>");
      // Pads l5 with extraRepEntrys new Line_5 objects, completing the five changes this method
      // makes to the caller's data.
      for (int i = 0; i < extraRepEntrys; i++)
      {
         data.t2.l5.add(new Table_2.Line_5());
      }
      int sizeL5 = data.t2.l5.size();
      int sizexL5 = data.t2.l5.size();
      // The hidden count for l5, named Fornecedores_t2_l5_numLinhas__ plus anxID, equals the
      // padded l5 size.
      html.write("<input type=hidden name=Fornecedores_t2_l5_numLinhas__" + anxID + " value=\"" + sizeL5 + "\">");
      html.write("<table border=0 align=center>\n");
      linhaspan = 2;
      html.write("<tr align=center>");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Número da Liquidação") + "&nbsp;</th>\n");
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;" + toHtml("Período de emissão") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("Valor das Aquisições (IVA excluído)") + "&nbsp;</th>\n");
      html.write("<th class=HDR " + (linhaspan > 0 ? ("rowspan=" + linhaspan) : "") + ">&nbsp;" + toHtml("IVA Deduzido") + "&nbsp;</th>\n");
      html.write("</tr>\n");
      lista.add("Prefixo");
      lista.add("NIF");
      lista.add("Ano");
      lista.add("Mês");
      html.write("<tr>\n");
      for (int xx = 0;xx < lista.size();xx++)
      {
         html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
      }
      html.write("</tr>\n");
      lista.clear();
      // Measuring pass for l5 under keys "29" to "35". After it, minSize holds entries for every
      // field of all five blocks, each keyed by its own number.
      for (int i = 0;i < sizexL5;i++)
      {
         value = ((Table_2.Line_5) data.t2.l5.get(i)).f29 != null ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF29()) : "";
         if (minSize.containsKey("29"))
         {
            if (((Integer) minSize.get("29")).intValue() < value.trim().length())
            {
               minSize.put("29", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("29", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_5) data.t2.l5.get(i)).f30 != null ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF30()) : "";
         if (minSize.containsKey("30"))
         {
            if (((Integer) minSize.get("30")).intValue() < value.trim().length())
            {
               minSize.put("30", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("30", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_5) data.t2.l5.get(i)).hasF31 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF31()) : "";
         if (minSize.containsKey("31"))
         {
            if (((Integer) minSize.get("31")).intValue() < value.trim().length())
            {
               minSize.put("31", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("31", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_5) data.t2.l5.get(i)).hasF32 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF32()) : "";
         if (minSize.containsKey("32"))
         {
            if (((Integer) minSize.get("32")).intValue() < value.trim().length())
            {
               minSize.put("32", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("32", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_5) data.t2.l5.get(i)).f33 != null ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF33()) : "";
         if (minSize.containsKey("33"))
         {
            if (((Integer) minSize.get("33")).intValue() < value.trim().length())
            {
               minSize.put("33", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("33", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_5) data.t2.l5.get(i)).hasF34 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF34()) : "";
         if (minSize.containsKey("34"))
         {
            if (((Integer) minSize.get("34")).intValue() < value.trim().length())
            {
               minSize.put("34", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("34", new Integer(value.trim().length()));
         }
         value = ((Table_2.Line_5) data.t2.l5.get(i)).hasF35 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF35()) : "";
         if (minSize.containsKey("35"))
         {
            if (((Integer) minSize.get("35")).intValue() < value.trim().length())
            {
               minSize.put("35", new Integer(value.trim().length()));
            }
         }
         else
         {
            minSize.put("35", new Integer(value.trim().length()));
         }
      }
      // Rendering loop for l5, seven cells per row. Names run from Fornecedores_t2_l5_i0_f29__
      // plus anxID up to the last row's f35 field.
      for (int i = 0;i < sizeL5;i++)
      {
         html.write("<tr align=center>");
         html.write("<td nowrap class=NRM>");
         value = escapeAttribute(((Table_2.Line_5) data.t2.l5.get(i)).f29 != null ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF29()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l5_i" + i + "_f29__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"AT\"");
            if (value.equals("AT"))
            {
               html.write(" selected");
            }
            html.write(">AT</option>");
            html.write("<option value=\"BE\"");
            if (value.equals("BE"))
            {
               html.write(" selected");
            }
            html.write(">BE</option>");
            html.write("<option value=\"BG\"");
            if (value.equals("BG"))
            {
               html.write(" selected");
            }
            html.write(">BG</option>");
            html.write("<option value=\"CY\"");
            if (value.equals("CY"))
            {
               html.write(" selected");
            }
            html.write(">CY</option>");
            html.write("<option value=\"CZ\"");
            if (value.equals("CZ"))
            {
               html.write(" selected");
            }
            html.write(">CZ</option>");
            html.write("<option value=\"DE\"");
            if (value.equals("DE"))
            {
               html.write(" selected");
            }
            html.write(">DE</option>");
            html.write("<option value=\"DK\"");
            if (value.equals("DK"))
            {
               html.write(" selected");
            }
            html.write(">DK</option>");
            html.write("<option value=\"EE\"");
            if (value.equals("EE"))
            {
               html.write(" selected");
            }
            html.write(">EE</option>");
            html.write("<option value=\"EL\"");
            if (value.equals("EL"))
            {
               html.write(" selected");
            }
            html.write(">EL</option>");
            html.write("<option value=\"ES\"");
            if (value.equals("ES"))
            {
               html.write(" selected");
            }
            html.write(">ES</option>");
            html.write("<option value=\"FI\"");
            if (value.equals("FI"))
            {
               html.write(" selected");
            }
            html.write(">FI</option>");
            html.write("<option value=\"FR\"");
            if (value.equals("FR"))
            {
               html.write(" selected");
            }
            html.write(">FR</option>");
            html.write("<option value=\"GB\"");
            if (value.equals("GB"))
            {
               html.write(" selected");
            }
            html.write(">GB</option>");
            html.write("<option value=\"HR\"");
            if (value.equals("HR"))
            {
               html.write(" selected");
            }
            html.write(">HR</option>");
            html.write("<option value=\"HU\"");
            if (value.equals("HU"))
            {
               html.write(" selected");
            }
            html.write(">HU</option>");
            html.write("<option value=\"IE\"");
            if (value.equals("IE"))
            {
               html.write(" selected");
            }
            html.write(">IE</option>");
            html.write("<option value=\"IT\"");
            if (value.equals("IT"))
            {
               html.write(" selected");
            }
            html.write(">IT</option>");
            html.write("<option value=\"LT\"");
            if (value.equals("LT"))
            {
               html.write(" selected");
            }
            html.write(">LT</option>");
            html.write("<option value=\"LU\"");
            if (value.equals("LU"))
            {
               html.write(" selected");
            }
            html.write(">LU</option>");
            html.write("<option value=\"LV\"");
            if (value.equals("LV"))
            {
               html.write(" selected");
            }
            html.write(">LV</option>");
            html.write("<option value=\"MT\"");
            if (value.equals("MT"))
            {
               html.write(" selected");
            }
            html.write(">MT</option>");
            html.write("<option value=\"NL\"");
            if (value.equals("NL"))
            {
               html.write(" selected");
            }
            html.write(">NL</option>");
            html.write("<option value=\"PL\"");
            if (value.equals("PL"))
            {
               html.write(" selected");
            }
            html.write(">PL</option>");
            html.write("<option value=\"PT\"");
            if (value.equals("PT"))
            {
               html.write(" selected");
            }
            html.write(">PT</option>");
            html.write("<option value=\"RO\"");
            if (value.equals("RO"))
            {
               html.write(" selected");
            }
            html.write(">RO</option>");
            html.write("<option value=\"SE\"");
            if (value.equals("SE"))
            {
               html.write(" selected");
            }
            html.write(">SE</option>");
            html.write("<option value=\"SI\"");
            if (value.equals("SI"))
            {
               html.write(" selected");
            }
            html.write(">SI</option>");
            html.write("<option value=\"SK\"");
            if (value.equals("SK"))
            {
               html.write(" selected");
            }
            html.write(">SK</option>");
            html.write("<option value=\"RC\"");
            if (value.equals("RC"))
            {
               html.write(" selected");
            }
            html.write(">RC</option>");
            html.write("<option value=\"AI\"");
            if (value.equals("AI"))
            {
               html.write(" selected");
            }
            html.write(">AI</option>");
            html.write("<option value=\"OI\"");
            if (value.equals("OI"))
            {
               html.write(" selected");
            }
            html.write(">OI</option>");
            html.write("<option value=\"OR\"");
            if (value.equals("OR"))
            {
               html.write(" selected");
            }
            html.write(">OR</option>");
            html.write("<option value=\"IM\"");
            if (value.equals("IM"))
            {
               html.write(" selected");
            }
            html.write(">IM</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l5 NIF f30 is escaped. In read-only mode it is trimmed and sized from key "30".
         value = escapeAttribute(((Table_2.Line_5) data.t2.l5.get(i)).f30 != null ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF30()) : "");
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l5_i" + i + "_f30__" + anxID + " size=" + 12 + " maxlength=" + 12 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // Key "30" with fallback 12. With NIFs "999999990" and an unset one, key "30" is 9,
            // and the unset row shows an empty 9-wide input.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l5_i" + i + "_f30__" + anxID + " size=" + (minSize.get("30") != null ? minSize.get("30") : "12") + " maxlength=" + (minSize.get("30") != null ? minSize.get("30") : "12") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         value = ((Table_2.Line_5) data.t2.l5.get(i)).hasF31 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF31()) : "";
         if (!readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l5_i" + i + "_f31__" + anxID + " size=" + 14 + " maxlength=" + 14 + " value=\"" + value + "\"");
            html.write(">");
         }
         else
         {
            // The l5 liquidation number f31, in read-only mode, is sized from key "31" or 14 and
            // trimmed, and it keeps its name so it is still submitted.
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l5_i" + i + "_f31__" + anxID + " size=" + (minSize.get("31") != null ? minSize.get("31") : "14") + " maxlength=" + (minSize.get("31") != null ? minSize.get("31") : "14") + " value=\"" + value.trim() + "\"");
            html.write(" readonly");
            html.write(">");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         value = ((Table_2.Line_5) data.t2.l5.get(i)).hasF32 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF32()) : "";
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l5_i" + i + "_f32__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"2018\"");
            if (value.equals("2018"))
            {
               html.write(" selected");
            }
            html.write(">2018</option>");
            html.write("<option value=\"2017\"");
            if (value.equals("2017"))
            {
               html.write(" selected");
            }
            html.write(">2017</option>");
            html.write("<option value=\"2016\"");
            if (value.equals("2016"))
            {
               html.write(" selected");
            }
            html.write(">2016</option>");
            html.write("<option value=\"2015\"");
            if (value.equals("2015"))
            {
               html.write(" selected");
            }
            html.write(">2015</option>");
            html.write("<option value=\"2014\"");
            if (value.equals("2014"))
            {
               html.write(" selected");
            }
            html.write(">2014</option>");
            html.write("<option value=\"2013\"");
            if (value.equals("2013"))
            {
               html.write(" selected");
            }
            html.write(">2013</option>");
            html.write("<option value=\"2012\"");
            if (value.equals("2012"))
            {
               html.write(" selected");
            }
            html.write(">2012</option>");
            html.write("<option value=\"2011\"");
            if (value.equals("2011"))
            {
               html.write(" selected");
            }
            html.write(">2011</option>");
            html.write("<option value=\"2010\"");
            if (value.equals("2010"))
            {
               html.write(" selected");
            }
            html.write(">2010</option>");
            html.write("<option value=\"2009\"");
            if (value.equals("2009"))
            {
               html.write(" selected");
            }
            html.write(">2009</option>");
            html.write("<option value=\"2008\"");
            if (value.equals("2008"))
            {
               html.write(" selected");
            }
            html.write(">2008</option>");
            html.write("<option value=\"2007\"");
            if (value.equals("2007"))
            {
               html.write(" selected");
            }
            html.write(">2007</option>");
            html.write("<option value=\"2006\"");
            if (value.equals("2006"))
            {
               html.write(" selected");
            }
            html.write(">2006</option>");
            html.write("<option value=\"2005\"");
            if (value.equals("2005"))
            {
               html.write(" selected");
            }
            html.write(">2005</option>");
            html.write("<option value=\"2004\"");
            if (value.equals("2004"))
            {
               html.write(" selected");
            }
            html.write(">2004</option>");
            html.write("<option value=\"2003\"");
            if (value.equals("2003"))
            {
               html.write(" selected");
            }
            html.write(">2003</option>");
            html.write("<option value=\"2002\"");
            if (value.equals("2002"))
            {
               html.write(" selected");
            }
            html.write(">2002</option>");
            html.write("<option value=\"2001\"");
            if (value.equals("2001"))
            {
               html.write(" selected");
            }
            html.write(">2001</option>");
            html.write("<option value=\"2000\"");
            if (value.equals("2000"))
            {
               html.write(" selected");
            }
            html.write(">2000</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l5 month f33 is escaped and rendered as an unnamed two-wide input or as a select
         // from 12 down to 01.
         value = escapeAttribute(((Table_2.Line_5) data.t2.l5.get(i)).f33 != null ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF33()) : "");
         if (readOnly)
         {
            html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
         }
         else
         {
            html.write("<select name=Fornecedores_t2_l5_i" + i + "_f33__" + anxID);
            html.write(">");
            html.write("<option value=\"\"");
            if (value.equals(""))
            {
               html.write(" selected");
            }
            html.write(">");
            html.write("<option value=\"12\"");
            if (value.equals("12"))
            {
               html.write(" selected");
            }
            html.write(">12</option>");
            html.write("<option value=\"11\"");
            if (value.equals("11"))
            {
               html.write(" selected");
            }
            html.write(">11</option>");
            html.write("<option value=\"10\"");
            if (value.equals("10"))
            {
               html.write(" selected");
            }
            html.write(">10</option>");
            html.write("<option value=\"09\"");
            if (value.equals("09"))
            {
               html.write(" selected");
            }
            html.write(">09</option>");
            html.write("<option value=\"08\"");
            if (value.equals("08"))
            {
               html.write(" selected");
            }
            html.write(">08</option>");
            html.write("<option value=\"07\"");
            if (value.equals("07"))
            {
               html.write(" selected");
            }
            html.write(">07</option>");
            html.write("<option value=\"06\"");
            if (value.equals("06"))
            {
               html.write(" selected");
            }
            html.write(">06</option>");
            html.write("<option value=\"05\"");
            if (value.equals("05"))
            {
               html.write(" selected");
            }
            html.write(">05</option>");
            html.write("<option value=\"04\"");
            if (value.equals("04"))
            {
               html.write(" selected");
            }
            html.write(">04</option>");
            html.write("<option value=\"03\"");
            if (value.equals("03"))
            {
               html.write(" selected");
            }
            html.write(">03</option>");
            html.write("<option value=\"02\"");
            if (value.equals("02"))
            {
               html.write(" selected");
            }
            html.write(">02</option>");
            html.write("<option value=\"01\"");
            if (value.equals("01"))
            {
               html.write(" selected");
            }
            html.write(">01</option>");
            html.write("</select>");
         }
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         // The l5 amounts f34 and f35 use the formatter with 16 and 2, in the same way as the
         // amounts of the other four blocks.
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_5) data.t2.l5.get(i)).hasF34 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF34()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_5) data.t2.l5.get(i)).hasF34 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF34()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l5_i" + i + "_f34__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("<td nowrap class=NRM>");
         if (readOnly)
         {
            value = formatter.getNumericFixedLength(((Table_2.Line_5) data.t2.l5.get(i)).hasF35 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF35()) : "", 16, 2);
         }
         else
         {
            value = formatter.getNumericNoFixedLength(((Table_2.Line_5) data.t2.l5.get(i)).hasF35 ? ("" + ((Table_2.Line_5) data.t2.l5.get(i)).getF35()) : "", 16, 2);
         }
         html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_l5_i" + i + "_f35__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
         if (readOnly)
         {
            html.write(" readonly");
         }
         html.write(">");
         html.write("</td>");
         html.write("</tr>\n");
      }
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      // Opens the summary row. It is split into three cells: an empty six-cell table, the table
      // holding the summary amounts, and an empty nine-cell table.
      html.write("<tr>");
      html.write("<td colspan=5  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      html.write("<td  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      // The middle cell's table has a header row with two empty cells, then headings above the two
      // amount columns, so the amounts in rows 6 and 7 line up under them.
      html.write("<td  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<th align=CENTER ");
      html.write(" class=HDR");
      html.write(">" + toHtml("Valor das Aquisições (IVA excluído)") + "</th>");
      html.write("<th align=CENTER ");
      html.write(" class=HDR");
      html.write(">" + toHtml("IVA Deduzido") + "</th>");
      html.write("</tr>");
      html.write("<tr>");
      // Summary row 6 holds the amount for acquisitions below the stated threshold: value f6 and
      // VAT f10 of t2. Its label cell takes the full width, pushing the index and amounts to the
      // right.
      html.write("<td width=100%  class=DSC>" + toHtml("Aquisições de montante inferior a 5.000,00 Euros") + "</td>");
      html.write("<td  class=IL nowrap>6</td>");
      html.write("<td align=right  nowrap class=NRM>");
      // f6 of t2 is formatted with 16 and 2, and "" is passed when hasF6 is false. This is the
      // table-level f6, separate from the f6 of each l1 line.
      if (readOnly)
      {
         value = formatter.getNumericFixedLength(data.t2.hasF6 ? ("" + data.t2.getF6()) : "", 16, 2);
      }
      else
      {
         value = formatter.getNumericNoFixedLength(data.t2.hasF6 ? ("" + data.t2.getF6()) : "", 16, 2);
      }
      // Named Fornecedores_t2_f6__ plus anxID, with no list or row segment. It therefore cannot
      // collide with the per-line name Fornecedores_t2_l1_i0_f6__ plus anxID.
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_f6__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
      if (readOnly)
      {
         html.write(" readonly");
      }
      html.write(">");
      html.write("</td>");
      // f10 of t2, the VAT for row 6, is formatted the same way and named Fornecedores_t2_f10__
      // plus anxID.
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly)
      {
         value = formatter.getNumericFixedLength(data.t2.hasF10 ? ("" + data.t2.getF10()) : "", 16, 2);
      }
      else
      {
         value = formatter.getNumericNoFixedLength(data.t2.hasF10 ? ("" + data.t2.getF10()) : "", 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_f10__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
      if (readOnly)
      {
         html.write(" readonly");
      }
      html.write(">");
      html.write("</td>");
      html.write("<td  class=NRM></td>");
      html.write("</tr>");
      html.write("<tr>");
      // Summary row 7 is the total. Its two amounts use width 18 in place of 16, both as the
      // formatter argument and as the input's size and maxlength.
      html.write("<td width=100%  class=DSC>" + toHtml("Total") + "</td>");
      html.write("<td  class=IL nowrap>7</td>");
      html.write("<td align=right  nowrap class=NRM>");
      // f7 of t2 is formatted with 18 and 2. An unset total (hasF7 false) passes "" to the
      // formatter.
      if (readOnly)
      {
         value = formatter.getNumericFixedLength(data.t2.hasF7 ? ("" + data.t2.getF7()) : "", 18, 2);
      }
      else
      {
         value = formatter.getNumericNoFixedLength(data.t2.hasF7 ? ("" + data.t2.getF7()) : "", 18, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_f7__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
      if (readOnly)
      {
         html.write(" readonly");
      }
      html.write(">");
      html.write("</td>");
      // f11 of t2, the VAT total, is formatted with 18 and 2 and named Fornecedores_t2_f11__ plus
      // anxID.
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly)
      {
         value = formatter.getNumericFixedLength(data.t2.hasF11 ? ("" + data.t2.getF11()) : "", 18, 2);
      }
      else
      {
         value = formatter.getNumericNoFixedLength(data.t2.hasF11 ? ("" + data.t2.getF11()) : "", 18, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Fornecedores_t2_f11__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
      if (readOnly)
      {
         html.write(" readonly");
      }
      html.write(">");
      html.write("</td>");
      html.write("<td  class=NRM></td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      // The last summary cell holds a table of nine empty cells. It matches the empty six-cell
      // table at the start of the row.
      html.write("<td  class=NRM>");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      // Closes, in order, the summary row, its wrapper table, cell and row, the outer table opened
      // for the section body, and then the two wrappers opened at the start of this method.
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td>");
      html.write("</tr>");
      html.write("</table>\n");
      html.write("</td></tr>\n");
      html.write("</table></td></tr>\n");

      // Returns the accumulated rows. The caller must place them inside an open table, as
      // getHTMLFornecedores does.
      return html.toString();
   }

   /**
    * Replaces the five characters that can end a quoted attribute value or start markup. Example:
    * a"b<c becomes a&quot;b&lt;c. Each character is examined once, so one call never escapes its
    * own output. Passing an already-escaped string does escape again: "&amp;" becomes "&amp;amp;".
    * A null argument throws NullPointerException at s.length(), which is why the callers turn null
    * fields into "" first.
    */
   private static String escapeAttribute(String s)
   {
      // The initial capacity equals the input length. The buffer grows when entities make the
      // result longer, for example "a&b" of length 3 becomes "a&amp;b" of length 7.
      StringBuffer sb = new StringBuffer(s.length());
      for (int k = 0; k < s.length(); k++)
      {
         char c = s.charAt(k);
         switch (c)
         {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            // The single quote becomes a numeric reference, so values stay intact in single-quoted
            // attributes too.
            case '\'': sb.append("&#39;"); break;
            // Any other character, including non-ASCII letters, is copied unchanged.
            default: sb.append(c);
         }
      }
      return sb.toString();
   }

}
