/*
 * Renders one Anexo A form as an HTML string, with its values shown in text inputs that are either
 * editable or marked readonly. The main builder writes the outer table and its caption, then
 * appends the fragments for tables 04, 05 and 06 in that order. Each fragment is a complete table
 * row that nests inside that outer table. All three share the same Formatter for money and rate
 * values, and the same anxID, which is escaped into every input name. Table 04 first adds blank
 * lines to the caller's data, so rendering changes the AnexoA it is given.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoA;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoA;
import pt.prirotia.taxClient.v2015.irc.data.anexoA.Table_4.Line_1;
import pt.opensoft.io.Formatter;

public class AnexoA_HtmlView extends HtmlView {

    /**
     * Renders a blank form by building a fresh AnexoA and delegating to the data-driven overload.
     * Any extra lines from extraRepEntrys are added to that new object, not to any caller-held
     * data.
     */
    public static String getHTMLAnexoA(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        AnexoA data = new AnexoA();
        return getHTMLAnexoA(data, formatter, readOnly, extraRepEntrys, anxID);
    }

    /**
     * Joins the three table fragments inside one bordered outer table whose header row reads
     * "Anexo A". Each fragment starts with a tr and ends with its closing tag, so the fragments
     * must stay inside this table and in this order to keep the markup balanced.
     */
    public static String getHTMLAnexoA(AnexoA data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        StringWriter html = new StringWriter();
        html.write("<table width=100% border=1><tr><th class=HDR>Anexo A");
        // Annex id "1" gets no suffix, so the first annex shows a plain caption. Any other id,
        // such as "2", adds " (2)" to the caption. A null id also fails the equals test and is
        // shown as "(null)" by escapeAttribute.
        if(!"1".equals(anxID))
            html.write(" (" + escapeAttribute(anxID) + ")");
        html.write("</th></tr>\n");

        // These calls pass the same data object, so the blank lines added by table 04 are still in
        // data.t4.l1 after this method returns.
        html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
        
        html.write("</table>\n");
        return html.toString();
    }

    /**
     * Escapes the five characters that could end a quoted attribute or start markup. For example,
     * a&"b becomes a&amp;&quot;b. A null input gives "null" through String.valueOf, never an
     * exception.
     */
    private static String escapeAttribute(String s) {
        // Converting first means a null input goes down the normal path, and the loop copies every
        // other character unchanged.
        String in = String.valueOf(s);
        StringBuffer out = new StringBuffer(in.length());
        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            switch (c) {
                case '&': out.append("&amp;"); break;
                case '<': out.append("&lt;"); break;
                case '>': out.append("&gt;"); break;
                case '"': out.append("&quot;"); break;
                case '\'': out.append("&#39;"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }



    /********************************************************************/
    /*  TABLE: 04  */
    /********************************************************************/
    static String getHTMLTable_4(AnexoA data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        // minSize maps a column key "1" to "4" to the longest trimmed text seen in that column.
        // linhaspan stays 0, so no rowspan attribute is written. lista stays empty, so the second
        // header row has no cells.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        // Two tables are opened here. The first is the outer wrapper, closed at the end of the
        // method. The second holds the title bar and is closed right after the title cells.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>04</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Derrama (art.º 18.º, n.ºs 2 e 4 da Lei n.º 73/2013, de 3 de setembro) - Distribuição da massa salarial") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        // Opens the body row, the body table and one cell that holds the whole repeating grid.
        // They are closed in reverse order after the line loop.
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  nowrap class=NRM>");

        // Appends extraRepEntrys empty Line_1 objects to the caller's list, so the form has blank
        // rows to fill in. A value of zero or less adds nothing. Calling the method again on the
        // same data adds another batch, so the row count keeps growing.
        for (int i = 0; i < extraRepEntrys; i++) {
             data.t4.l1.add(new Line_1());
        }
        // Both counts are read after the blank lines are added, so the pre-pass and the render
        // loop cover the same rows. With 2 stored lines and extraRepEntrys 3, both counts are 5.
        int sizeL1 = data.t4.l1.size();
        int sizexL1 = data.t4.l1.size();
        // The hidden field holds the number of rendered rows, including the blank ones. Its name
        // carries the escaped annex id, as every input name here does, so two annexes on one page
        // get distinct names.
        html.write("<input type=hidden name=\"AnexoA_t4_l1_numLinhas__" + escapeAttribute(anxID) + "\" value=\"" + sizeL1 + "\">");
  
        html.write("<table border=0 align=center>\n");
        html.write("<tr align=center>");
              
        // Because linhaspan is 0, each header cell is written as "th class=HDR " with no rowspan.
        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Código do Distrito / Município (2)") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Massa Salarial (3)") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Taxa de Derrama (4)") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Produto (5) = [(3) x (4)]") + "&nbsp;</th>\n");
        html.write("</tr>\n");
        html.write("<tr>\n");

        for (int xx = 0; xx < lista.size(); xx++) {
            html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
        }

        html.write("</tr>\n");
        lista.clear();
        /*pre-processamento para ajustar o tamanho*/
        for (int i = 0; i < sizexL1; i++) {
            String value = (((Line_1) data.t4.l1.get(i)).f1 != null) ? "" + ((Line_1) data.t4.l1.get(i)).getF1() : "";

            // The first row seeds each key, and later rows only raise it, so each entry keeps the
            // maximum length seen.
            if (minSize.containsKey("1")) {
                if (((Integer) minSize.get("1")).intValue() < value.trim().length()) {
                    minSize.put("1", new Integer(value.trim().length()));
                }
            } else {
                minSize.put("1", new Integer(value.trim().length()));
            }
            value = (((Line_1) data.t4.l1.get(i)).hasF2) ? "" + ((Line_1) data.t4.l1.get(i)).getF2() : "";

            if (minSize.containsKey("2")) {
                if (((Integer) minSize.get("2")).intValue() < value.trim().length()) {
                    minSize.put("2", new Integer(value.trim().length()));
                }
            } else {
                minSize.put("2", new Integer(value.trim().length()));
            }
            value = (((Line_1) data.t4.l1.get(i)).hasF3) ? "" + ((Line_1) data.t4.l1.get(i)).getF3() : "";

            if (minSize.containsKey("3")) {
                if (((Integer) minSize.get("3")).intValue() < value.trim().length()) {
                    minSize.put("3", new Integer(value.trim().length()));
                }
            } else {
                minSize.put("3", new Integer(value.trim().length()));
            }
            value = (((Line_1) data.t4.l1.get(i)).hasF4) ? "" + ((Line_1) data.t4.l1.get(i)).getF4() : "";

            if (minSize.containsKey("4")) {
                if (((Integer) minSize.get("4")).intValue() < value.trim().length()) {
                    minSize.put("4", new Integer(value.trim().length()));
                }
            } else {
                minSize.put("4", new Integer(value.trim().length()));
            }
        }
        
        /*processamento apresentacao*/
        for (int i = 0; i < sizeL1; i++) {
            html.write("<tr align=center>");

            String value;

            html.write("<td nowrap class=NRM>");
            // Field 1 is tested for null rather than with a has flag. When it is null, the cell
            // shows an empty string instead of the text "null".
            value = (((Line_1) data.t4.l1.get(i)).f1 != null) ? "" + ((Line_1) data.t4.l1.get(i)).getF1() : "";

            // The editable input uses a fixed width and length of 4 and keeps the value untrimmed.
            // The readonly input instead sizes itself to the longest f1 in the column.
            if (!readOnly) {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t4_l1_i" + i + "_f1__" + escapeAttribute(anxID) + "\" size=" + 4 + " maxlength=" + 4 + " value=\"" + escapeAttribute(value) + "\"");

                html.write(">");
            } else {
                // In readonly mode, size and maxlength come from minSize key "1". The value "4" is
                // used only if that key is missing, which cannot happen while a row exists. If
                // every f1 is null, the longest length is 0, so both attributes become 0.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t4_l1_i" + i + "_f1__" + escapeAttribute(anxID) + "\" size=" + (minSize.get("1") != null ? minSize.get("1") : "4") + " maxlength=" + (minSize.get("1") != null ? minSize.get("1") : "4") + " value=\"" + escapeAttribute(value.trim()) + "\"");

                html.write(" readonly");
                html.write(">");
            }

            html.write("</td>");
           
            html.write("<td nowrap class=NRM>");

            // Readonly mode asks the Formatter for the fixed-length numeric form, and editable
            // mode asks for the variable-length form. Both use 16 and 2 for this amount. When
            // hasF2 is false, the Formatter gets an empty string.
            if (readOnly) {
                value = formatter.getNumericFixedLength((((Line_1) data.t4.l1.get(i)).hasF2) ? "" + ((Line_1) data.t4.l1.get(i)).getF2() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength((((Line_1) data.t4.l1.get(i)).hasF2) ? "" + ((Line_1) data.t4.l1.get(i)).getF2() : "", 16, 2);
            }

            // The amount input has a euro sign in front and a monospace font. Its size and
            // maxlength are both 16, the same number passed to the Formatter.
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t4_l1_i" + i + "_f2__" + escapeAttribute(anxID) + "\" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

            if (readOnly) {
                html.write(" readonly");
            }

            html.write(">");
            html.write("</td>");
            
            html.write("<td nowrap class=NRM>");

            // The rate column passes 5 and 2 to the Formatter, but its input below allows 7
            // characters and is right-aligned.
            if (readOnly) {
                value = formatter.getNumericFixedLength((((Line_1) data.t4.l1.get(i)).hasF3) ? "" + ((Line_1) data.t4.l1.get(i)).getF3() : "", 5, 2);
            } else {
                value = formatter.getNumericNoFixedLength((((Line_1) data.t4.l1.get(i)).hasF3) ? "" + ((Line_1) data.t4.l1.get(i)).getF3() : "", 5, 2);
            }

            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=\"AnexoA_t4_l1_i" + i + "_f3__" + escapeAttribute(anxID) + "\" size=" + 7 + " maxlength=" + 7 + " value=\"" + value + "\"");

            if (readOnly) {
                html.write(" readonly");
            }

            html.write(">");
            html.write("</td>");
            
            html.write("<td nowrap class=NRM>");

            // Field 4 is formatted like field 2, using 16 and 2 with a euro-prefixed input, so
            // both amount columns line up in the grid.
            if (readOnly) {
                value = formatter.getNumericFixedLength((((Line_1) data.t4.l1.get(i)).hasF4) ? "" + ((Line_1) data.t4.l1.get(i)).getF4() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength((((Line_1) data.t4.l1.get(i)).hasF4) ? "" + ((Line_1) data.t4.l1.get(i)).getF4() : "", 16, 2);
            }

            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t4_l1_i" + i + "_f4__" + escapeAttribute(anxID) + "\" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

            if (readOnly) {
                html.write(" readonly");
            }

            html.write(">");
            html.write("</td>");
            
            html.write("</tr>\n");
        }
        
        // Closes the grid table, then its holding cell and row, then the body table and row, and
        // finally the outer wrapper table and row opened at the start.
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        
        html.write("</table>\n");
        html.write("</td></tr>\n");
        
        html.write("</table></td></tr>\n");
        return html.toString();
    }


    /********************************************************************/
    /*  TABLE: 05  */
    /********************************************************************/
    static String getHTMLTable_5(AnexoA data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        // Same scaffolding as table 04. Here minSize, linhaspan, linhaCol and lista are never
        // read, because this table has fixed fields and no repeating lines.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>05</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Total geral") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");

        // Each labelled field is a two-cell row: a wide description cell, and a cell with a small
        // nested table. That nested table holds the field's line number in an IL cell and the
        // input in a right-aligned cell.
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Massa salarial") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + ("1") + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        /*s1*/
        String value;

        if (readOnly) {
            // The stored total is shown as given, and nothing here adds up the table 04 lines.
            // When hasF1 is false, the Formatter gets an empty string.
            value = formatter.getNumericFixedLength((data.t5.hasF1) ? "" + data.t5.getF1() : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength((data.t5.hasF1) ? "" + data.t5.getF1() : "", 16, 2);
        }

        // The name has no line index, because table 05 holds single values. It takes the form
        // AnexoA_t5_f{field}__{anxID}.
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t5_f1__" + escapeAttribute(anxID) + "\" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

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
        html.write("<td width=100%  class=DSC>" + toHtml("Produto") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + ("2") + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        /*s2*/
        if (readOnly) {
            // The product total uses the same 16 and 2 format as the wage total above. The only
            // differences are its t5 flag, its getter and its input name.
            value = formatter.getNumericFixedLength((data.t5.hasF2) ? "" + data.t5.getF2() : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength((data.t5.hasF2) ? "" + data.t5.getF2() : "", 16, 2);
        }

        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t5_f2__" + escapeAttribute(anxID) + "\" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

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
        html.write("<td width=100%  class=DSC>" + toHtml("Taxa Média (Produto / Massa salarial)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + ("3") + "</td>");
        html.write("<td align=RIGHT  nowrap class=NRM>");
        /*s3*/
        if (readOnly) {
            // The average rate uses the 5 and 2 rate format with a 7-character right-aligned
            // input, matching the rate column in table 04.
            value = formatter.getNumericFixedLength((data.t5.hasF3) ? "" + data.t5.getF3() : "", 5, 2);
        } else {
            value = formatter.getNumericNoFixedLength((data.t5.hasF3) ? "" + data.t5.getF3() : "", 5, 2);
        }

        html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=\"AnexoA_t5_f3__" + escapeAttribute(anxID) + "\" size=" + 7 + " maxlength=" + 7 + " value=\"" + value + "\"");

        if (readOnly) {
            html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");

        html.write("</td>");
        html.write("</tr>");

        // Closes the body table and row, then the outer wrapper table and row, so the fragment
        // fits into the parent table as one row.
        html.write("</table>\n");
        html.write("</td></tr>\n");

        html.write("</table></td></tr>\n");
        return html.toString();
    }


    /********************************************************************/
    /*  TABLE: 06  */
    /********************************************************************/
    static String getHTMLTable_6(AnexoA data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        // Built the same way as table 05, with three fixed fields drawn from data.t6 and the same
        // unread locals at the top.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>06</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Apuramento de derrama") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");

        html.write("<tr>");
        // The label's long text is wrapped in toHtml, like every other label here. The input
        // values, by contrast, are written into the attributes straight from the Formatter.
        html.write("<td width=100%  class=DSC>" + toHtml("Lucro Tributável (campos 302, 313, 382 e 400 do quadro 09 da declaração)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + ("1") + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        /*s1*/
        String value;

        if (readOnly) {
            // Taxable profit is an amount field, so it uses 16 and 2 in both modes, readonly or
            // editable.
            value = formatter.getNumericFixedLength((data.t6.hasF1) ? "" + data.t6.getF1() : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength((data.t6.hasF1) ? "" + data.t6.getF1() : "", 16, 2);
        }

        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t6_f1__" + escapeAttribute(anxID) + "\" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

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
        html.write("<td width=100%  class=DSC>" + toHtml("Taxa média") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + ("2") + "</td>");
        html.write("<td align=RIGHT  nowrap class=NRM>");
        /*s2*/
        if (readOnly) {
            // The average rate is formatted with 5 and 2 and shown in a 7-character right-aligned
            // input, the same as the rate field in table 05.
            value = formatter.getNumericFixedLength((data.t6.hasF2) ? "" + data.t6.getF2() : "", 5, 2);
        } else {
            value = formatter.getNumericNoFixedLength((data.t6.hasF2) ? "" + data.t6.getF2() : "", 5, 2);
        }

        html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=\"AnexoA_t6_f2__" + escapeAttribute(anxID) + "\" size=" + 7 + " maxlength=" + 7 + " value=\"" + value + "\"");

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
        html.write("<td width=100%  class=DSC>" + toHtml("Derrama (lucro tributável x taxa média) (Transportar para o campo 364 do quadro 10 da declaração)") + "</td>");
        html.write("<td  class=NRM>");

        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + ("3") + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        /*s3*/
        if (readOnly) {
            // The tax value shown is data.t6's stored f3. This code does not multiply profit by
            // rate, so the field shows whatever the data holds.
            value = formatter.getNumericFixedLength((data.t6.hasF3) ? "" + data.t6.getF3() : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength((data.t6.hasF3) ? "" + data.t6.getF3() : "", 16, 2);
        }

        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=\"AnexoA_t6_f3__" + escapeAttribute(anxID) + "\" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly) {
            html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");

        html.write("</td>");
        html.write("</tr>");

        // Final closing tags, matching the openings at the top of this method, so the three
        // fragments join into the outer table without unclosed elements.
        html.write("</table>\n");
        html.write("</td></tr>\n");

        html.write("</table></td></tr>\n");
        return html.toString();
    }

}
