package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

    /**
     * Builds the HTML for table 09 of the Rosto as one string. Every value is shown in an input
     * named "Rosto_t9_<field>__" + anxID, so two copies of this table on one page stay apart only
     * if their anxID differ. When readOnly is true, every input gets the readonly attribute and
     * numbers use the fixed-length format. extraRepEntrys blank lines are added to each of the
     * lists l396, l397a and l397b before they are drawn. Those lines stay in data after the method
     * returns, so each call with a positive count makes the lists longer.
     */
    static String getHTMLTable_9(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        // Holds, for each repeating column, the longest trimmed text of its values. The key is the
        // column's field suffix, such as "396_20". Only the read-only NIF inputs use it for their
        // size. An entry appears only if its list has at least one line.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();

        // Never set to anything but 0 here, so the header cells of the repeating tables get no
        // rowspan attribute.
        int linhaspan = 0;
        String linhaCol = "";
        // Never filled here. The loops over it write nothing, and the clear() calls leave it empty
        // for the next list.
        List lista = new ArrayList();
        // Outer wrapper row. Its closing tags are the last three writes of the method, so adding
        // or removing a level here means changing those too.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
            html.write("<tr><th class=HDR>09</th>\n");
            html.write("<th width=100% class=HDR>" + toHtml(("Apuramento da Matéria Coletável" )) + "</th>\n");
            html.write("</tr></table></td></tr>\n");
            html.write("<tr><td class=NRM>\n");

        // Main grid of five columns: a description, then up to four value columns headed Regime
        // Geral, Com redução de taxa, Com isenção and Regime Simplificado. Rows with fewer cells
        // leave the right-hand columns empty.
        html.write("<table width=100% border=0>\n");
                html.write("<tr>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" (transporte de Q. 07) " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Geral " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Com redução de taxa " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Com isenção " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Simplificado " ) ) + "</th>"); 
  html.write("</tr>");    
              
                html.write("<tr>");

  // Line 1 fills only the first three value columns (301, 312, 323). The Regime Simplificado
  // column is left empty in this row.
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("1. PREJUÍZO FISCAL" ) ) + "</td>"); 
  // Each value cell is the same nested pattern: a one-row table with the field code in an IL cell,
  // then a right-aligned euro input.
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("301");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// Shared by every field and repeating row below and overwritten before each use, so it never
// carries a value from one input to the next.
String value;
// When hasF301 is false, the formatter receives "" rather than the number. That is what leaves an
// unset field blank instead of showing 0. The read-only path calls the fixed-length variant and
// the editable path the non-fixed one, with the same 16 and 2 in both.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF301 ? "" + data.t9.getF301() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF301 ? "" + data.t9.getF301() : "", 16, 2);

                    // The 16 passed to the formatter is also used as size and maxlength, so the
                    // formatted text has to fit in 16 characters. Changing one means changing the
                    // other.
                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f301__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("312");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF312 ? "" + data.t9.getF312() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF312 ? "" + data.t9.getF312() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f312__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("323");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF323 ? "" + data.t9.getF323() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF323 ? "" + data.t9.getF323() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f323__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // Line 2 is the only main-grid row that fills all four value columns (302, 313,
                // 324, 400).
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("2. LUCRO TRIBUTÁVEL" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("302");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF302 ? "" + data.t9.getF302() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF302 ? "" + data.t9.getF302() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f302__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("313");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF313 ? "" + data.t9.getF313() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF313 ? "" + data.t9.getF313() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f313__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("324");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF324 ? "" + data.t9.getF324() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF324 ? "" + data.t9.getF324() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f324__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("400");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF400 ? "" + data.t9.getF400() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF400 ? "" + data.t9.getF400() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f400__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // colspan=5 makes the header span the whole grid, matching the description column
                // plus the four value columns.
                html.write("<th colspan=5 align=LEFT " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Especial dos Grupos de Sociedades " ) ) + "</th>"); 
              
                html.write("</tr>");

  // The group rows from 380 to 382 sit inside their own full-width nested table. This lets their
  // one value cell line up independently of the four regime columns.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  
                html.write("<tr>");             
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Soma algébrica dos Resultados Fiscais" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("380");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF380 ? "" + data.t9.getF380() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF380 ? "" + data.t9.getF380() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f380__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                // This closes only the row holding 380. The nested table opened for the group
                // stays open through 381, 382 and the 396 block.
                html.write("</tr>");

  html.write("<tr>");    
              
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Lucros distribuídos (art.º 70.º, n.º 2)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("381");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF381 ? "" + data.t9.getF381() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF381 ? "" + data.t9.getF381() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f381__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
                html.write("</tr>");

  html.write("<tr>");                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor Líquido" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("382");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF382 ? "" + data.t9.getF382() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF382 ? "" + data.t9.getF382() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f382__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
                html.write("</tr>");

  // The label for 396 spans three columns, and two empty cells follow. Together they make the five
  // cells of a grid row.
  html.write("<tr>");        html.write("<td colspan=3 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("396");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos individuais deduzidos, verificados em períodos anteriores ao início da aplicação do regime:" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
              
                html.write("</tr>");

  // Holds the repeating 396 list. It opens one more level of table nesting, closed by the
  // table/td/tr sequences after the list loop.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  // rowspan=30 is a fixed value that does not depend on how many lines the list has.
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 

      // blank lines appended for new entries
      for (int i=0; i<extraRepEntrys; i++) data.t9.l396.add(new Table_9.Line_396());

        // Read after the blank lines are added, so the count includes them. For example, 2 saved
        // lines plus extraRepEntrys=3 gives 5.
        int sizeL396 = data.t9.l396.size();
        // Holds the same count as sizeL396. It bounds the width-measuring loop, and sizeL396
        // bounds the drawing loop.
        int sizexL396 = data.t9.l396.size();

    
    // Sends the row count with the form. The row inputs are indexed i0 to i(count-1), so the count
    // tells how many indexed names to look for.
    html.write("<input type=hidden name=" + "Rosto_t9_l396_numLinhas__" + anxID + " value=\"" + sizeL396 + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  // Column headers for the list: the loss amount (f396_8), then the NIF (f396_20).
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Prejuízos" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // widest value of each column, used to size the read-only inputs
  for (int i = 0; i < sizexL396; i++)
  {
    value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "");
      if (minSize.containsKey("396_8")) {
          if (((Integer)minSize.get("396_8")).intValue() < value.trim().length()) {
              minSize.put("396_8", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("396_8", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
      if (minSize.containsKey("396_20")) {
          if (((Integer)minSize.get("396_20")).intValue() < value.trim().length()) {
              minSize.put("396_20", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("396_20", new Integer(value.trim().length()));
      }
  }
  // One table row per list line, including the blank lines added above.
  for (int i = 0; i < sizeL396; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "", 16, 2);      
      
                // The line index i is part of the name, so rows must keep their list order for a
                // submitted value to match the line it came from.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_8__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        // The editable NIF input allows 9 characters. The read-only one is as wide as the longest
        // NIF in the list.
        if (!readOnly) {
        value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_20__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
                // The read-only NIF size comes from the measuring loop. If every line's NIF is
                // unset, that size is 0.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_20__" + anxID + " size=" + minSize.get("396_20") + " maxlength=" + minSize.get("396_20") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the list table, then its rowspan cell and row. The next table/td/tr sequence closes the
  // nested table opened for the 396 block.
  html.write("</table>\n");
  html.write("</td>");
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // Closes the full-width group table opened before 380, returning to the main five-column grid.
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // An empty row used as a spacer between blocks. The rows written the same way further down do
  // the same.
  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // Deductible losses fill all four value columns (303, 314, 325, 401), in the same
                // order as lines 1 and 2.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais dedutíveis" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("303");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF303 ? "" + data.t9.getF303() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF303 ? "" + data.t9.getF303() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f303__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("314");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF314 ? "" + data.t9.getF314() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF314 ? "" + data.t9.getF314() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f314__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("325");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF325 ? "" + data.t9.getF325() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF325 ? "" + data.t9.getF325() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f325__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("401");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF401 ? "" + data.t9.getF401() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF401 ? "" + data.t9.getF401() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f401__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // Transferred losses under art. 75.º, n.º 1 use four value cells (383, 386, 389,
                // 392). The next two rows (384… and 385…) follow the same column pattern.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais com transmissão autorizada (art.º 75.º, n.º 1)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("383");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF383 ? "" + data.t9.getF383() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF383 ? "" + data.t9.getF383() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f383__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("386");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF386 ? "" + data.t9.getF386() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF386 ? "" + data.t9.getF386() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f386__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("389");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF389 ? "" + data.t9.getF389() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF389 ? "" + data.t9.getF389() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f389__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("392");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF392 ? "" + data.t9.getF392() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF392 ? "" + data.t9.getF392() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f392__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais com transmissão autorizada [art.º 15.º, n.º 1, al. c)]" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("384");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF384 ? "" + data.t9.getF384() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF384 ? "" + data.t9.getF384() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f384__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("387");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF387 ? "" + data.t9.getF387() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF387 ? "" + data.t9.getF387() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f387__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("390");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF390 ? "" + data.t9.getF390() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF390 ? "" + data.t9.getF390() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f390__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("393");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF393 ? "" + data.t9.getF393() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF393 ? "" + data.t9.getF393() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f393__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais não dedutíveis (art.º 52.º, n.º 8)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("385");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF385 ? "" + data.t9.getF385() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF385 ? "" + data.t9.getF385() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f385__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("388");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF388 ? "" + data.t9.getF388() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF388 ? "" + data.t9.getF388() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f388__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("391");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF391 ? "" + data.t9.getF391() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF391 ? "" + data.t9.getF391() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f391__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("394");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF394 ? "" + data.t9.getF394() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF394 ? "" + data.t9.getF394() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f394__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // Section 3 header, spanning the full grid like the group header above.
                html.write("<th colspan=5 align=LEFT " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" 3. DEDUÇÕES " ) ) + "</th>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // 309, 320, 331 and 407 go in the same four columns as 303, 314, 325 and 401.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais deduzidos" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("309");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF309 ? "" + data.t9.getF309() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF309 ? "" + data.t9.getF309() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f309__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("320");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF320 ? "" + data.t9.getF320() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF320 ? "" + data.t9.getF320() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f320__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("331");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF331 ? "" + data.t9.getF331() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF331 ? "" + data.t9.getF331() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f331__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("407");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF407 ? "" + data.t9.getF407() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF407 ? "" + data.t9.getF407() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f407__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Benefícios fiscais" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("310");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF310 ? "" + data.t9.getF310() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF310 ? "" + data.t9.getF310() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f310__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("321");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF321 ? "" + data.t9.getF321() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF321 ? "" + data.t9.getF321() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f321__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("332");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF332 ? "" + data.t9.getF332() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF332 ? "" + data.t9.getF332() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f332__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("408");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF408 ? "" + data.t9.getF408() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF408 ? "" + data.t9.getF408() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f408__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // 311, 322, 333 and 409 are laid out in the same columns as the lines they are
                // derived from (line 2 minus line 3, per the label).
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("4. MATÉRIA COLETÁVEL (2-3)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("311");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF311 ? "" + data.t9.getF311() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF311 ? "" + data.t9.getF311() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f311__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("322");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF322 ? "" + data.t9.getF322() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF322 ? "" + data.t9.getF322() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f322__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("333");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF333 ? "" + data.t9.getF333() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF333 ? "" + data.t9.getF333() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f333__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("409");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF409 ? "" + data.t9.getF409() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF409 ? "" + data.t9.getF409() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f409__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // A single th with no colspan, so this header takes only the first column of the
                // grid.
                html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( ("Existindo prejuízos fiscais com transmissão autorizada, indique:" ) ) + "</th>"); 
              
                html.write("</tr>");

  // Holds 397 in its own full-width nested table. The description's colspan=2 puts the value cell
  // at the right.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td colspan=2 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Total do valor utilizado no período (397-A + 397-B)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// 397 uses 19 in place of 16, both for the formatter and for the input size and maxlength.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF397 ? "" + data.t9.getF397() : "", 19, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF397 ? "" + data.t9.getF397() : "", 19, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f397__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-A label row has one cell. The list beneath it is laid out in its own nested table.
  html.write("<tr>");        html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397-A");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor utilizado no período [art.º 15.º, n.º 1 al. c)]" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-A list follows the same layout as the 396 list: a hidden row count, an amount column
  // sized 16, and a NIF column sized 9 when editable or by the longest value when read-only.
  html.write("<tr>");    html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
   
      // Adds blank Line_397a entries to data. Like l396, these remain in the list after the call.
      for (int i=0; i<extraRepEntrys; i++) data.t9.l397a.add(new Table_9.Line_397a());

        int sizeL397a = data.t9.l397a.size();
        int sizexL397a = data.t9.l397a.size();
    
    // The count sent with the form includes the blank lines just added. Each list has its own
    // hidden count field.
    html.write("<input type=hidden name=" + "Rosto_t9_l397a_numLinhas__" + anxID + " value=\"" + sizeL397a + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Valor utilizado no período" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // Uses the keys "397_8a" and "397_20a", so its widths are measured apart from the 396 and 397-B
  // lists sharing the same minSize map.
  for (int i = 0; i < sizexL397a; i++)
  {
    value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "");
      if (minSize.containsKey("397_8a")) {
          if (((Integer)minSize.get("397_8a")).intValue() < value.trim().length()) {
              minSize.put("397_8a", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_8a", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
      if (minSize.containsKey("397_20a")) {
          if (((Integer)minSize.get("397_20a")).intValue() < value.trim().length()) {
              minSize.put("397_20a", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_20a", new Integer(value.trim().length()));
      }
  }
  for (int i = 0; i < sizeL397a; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "", 16, 2);      
      
                // Names carry both the list ("l397a") and the row index, so rows with the same
                // index in different lists do not collide.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_8a__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        if (!readOnly) {
        value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_20a__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
                // If all NIFs in l397a are unset, the read-only size is 0, as for 396.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_20a__" + anxID + " size=" + minSize.get("397_20a") + " maxlength=" + minSize.get("397_20a") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the 397-A list table, its rowspan cell and row, then the nested table of this block.
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("<tr>");        html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397-B");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor utilizado no período (art.º 75.º, n.ºs 1 e 3)" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-B list repeats the 397-A layout with l397b, Line_397b and the "_8b"/"_20b" fields.
  html.write("<tr>");    html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
   
      // Adds blank Line_397b entries to data. They also stay in the list after return.
      for (int i=0; i<extraRepEntrys; i++) data.t9.l397b.add(new Table_9.Line_397b());

        int sizeL397b = data.t9.l397b.size();
        int sizexL397b = data.t9.l397b.size();
    
    html.write("<input type=hidden name=" + "Rosto_t9_l397b_numLinhas__" + anxID + " value=\"" + sizeL397b + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Valor utilizado no período" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // Measures only l397b values, under the keys "397_8b" and "397_20b".
  for (int i = 0; i < sizexL397b; i++)
  {
    value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "");
      if (minSize.containsKey("397_8b")) {
          if (((Integer)minSize.get("397_8b")).intValue() < value.trim().length()) {
              minSize.put("397_8b", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_8b", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
      if (minSize.containsKey("397_20b")) {
          if (((Integer)minSize.get("397_20b")).intValue() < value.trim().length()) {
              minSize.put("397_20b", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_20b", new Integer(value.trim().length()));
      }
  }
  for (int i = 0; i < sizeL397b; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "", 16, 2);      
      
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_8b__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        if (!readOnly) {
        value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_20b__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
                // The read-only NIF width is the longest trimmed value in l397b, and 0 if none is
                // set.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_20b__" + anxID + " size=" + minSize.get("397_20b") + " maxlength=" + minSize.get("397_20b") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // Closing value block. It uses the same full-width, colspan=2 layout as 397.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td colspan=2 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("MATÉRIA COLETÁVEL NÃO ISENTA (311+322 ou 409)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("346");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// 346 uses 18 for the formatter length and for the input size and maxlength.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF346 ? "" + data.t9.getF346() : "", 18, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF346 ? "" + data.t9.getF346() : "", 18, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f346__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // Closes the nested table of the 346 row, then its cell and row.
  html.write("</table>\n");
  html.write("</td>"); 
              
                html.write("</tr>");

  // The main grid's table closes here. The next two writes close the content row and the outer
  // wrapper opened at the start, so the returned fragment balances its own tags.
  html.write("</table>\n");
  html.write("</td></tr>\n");
html.write("</table></td></tr>\n");
        // Returns a fragment of table rows, not a full page. The caller places it inside its own
        // table.
        return html.toString();
    }
}
