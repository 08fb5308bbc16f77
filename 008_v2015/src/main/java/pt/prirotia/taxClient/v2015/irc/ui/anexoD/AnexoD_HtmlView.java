/*
 * Renders one Anexo D of the tax return as an HTML fragment of nested tables holding form inputs,
 * either editable or read-only. getHTMLAnexoD writes a title row and then appends, in a fixed
 * order, the strings built by one static method per section (03 to 11). Each of those methods
 * reads its own part of the AnexoD object (t3 to t11) and returns rows that sit inside the outer
 * table. Every input name follows AnexoD_t<section>_<field>__<anxID>; repeating lines add
 * _l<list>_i<index> and a hidden numLinhas count, so submitted values can be matched to fields and
 * lines. Sections with lists first append extraRepEntrys blank lines to the lists of the passed
 * object, and in read-only mode text columns are sized to the longest stored value.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_3;
import pt.opensoft.io.Formatter;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;

/**
 * Has only static members. Each call builds its own StringWriter and size map, so one rendering
 * leaves nothing behind for the next. Labels pass through toHtml, which is inherited from
 * HtmlView. Numeric values go into the value attributes as the formatter or the getters return
 * them. Text codes read from list lines pass through escapeAttribute before they are written.
 */
public class AnexoD_HtmlView
    extends HtmlView
{

    /**
     * Renders a blank annex by passing a newly built AnexoD to the full overload. Fields that the
     * new object leaves unset show as empty inputs. Any extraRepEntrys blank list lines are
     * appended to that throwaway object, so nothing the caller owns is changed. Exceptions from
     * the formatter or the section builders are not caught here and reach the caller unchanged.
     */
    public static String getHTMLAnexoD(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {
        return getHTMLAnexoD(new AnexoD(), formatter, readOnly, extraRepEntrys, anxID);
    }

    /**
     * Writes the outer one-column table and its title row, then each section's rows in numeric
     * order from 03 to 11, and returns the joined markup. Every section builder returns a string
     * that begins with <tr> and ends with </tr>, so each one becomes one row of this outer table,
     * and the call order below is the order on the page. The same data object goes to every
     * builder. Builders with lists append extraRepEntrys empty lines to it before rendering, so
     * the caller's AnexoD gains lines each time it is rendered with a positive count.
     */
    public static String getHTMLAnexoD(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {
        StringWriter html = new StringWriter();
        // The suffix appears only when anxID is not the string "1". anxID "1" gives the heading
        // Anexo D, and anxID "2" gives Anexo D (2). A null anxID is not equal to "1", so it yields
        // Anexo D (null). The same anxID ends every input name written below, so annexes rendered
        // with different anxID values get different input names.
        html.write("<table width=100% border=1><tr><th class=HDR>Anexo D"
                + ("1".equals(anxID) ? "" : (" (" + anxID + ")")) + "</th></tr>\n");
        // Section 03 runs first and receives the same five arguments as every later builder. Each
        // builder opens and closes all of its own tags, so one section's call can be moved or
        // dropped here without unbalancing the markup of the others.
        html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_7(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_8(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_9(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_11(data, formatter, readOnly, extraRepEntrys, anxID));
        // Closes the table opened with the title row. Nothing is written after it. A StringWriter
        // needs no closing before toString, because closing it has no effect.
        html.write("</table>\n");
        return html.toString();
    }

    /**
     * Builds section 03, exempt income. It writes definitive exemptions (fields 301, 302, 303,
     * 313, 314, 304), then two lists of benefit code and amount for fields 314 and 304, then
     * temporary exemptions (305 to 311, 315, 312), then two lists for 315 and 312. Each single
     * field goes through the same steps: choose the formatter call by readOnly, write the
     * euro-prefixed input, and add readonly when needed. Each list first gains extraRepEntrys
     * blank lines. A measuring pass then finds the longest trimmed value per column, and a
     * rendering pass writes one row per line.
     */
    static String getHTMLTable_3(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {
        // widest value seen per column, used to size the read-only inputs
        Map minSize = new HashMap();
        // All markup for this section is collected here and returned as one string. Nothing
        // reaches the caller until the method returns, so an exception thrown part way through
        // leaves no half-written section in the caller's output.
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        // Two tables open one after the other. The first wraps the whole section and is closed by
        // the last write of the method. The second holds only the 03 heading and is closed three
        // writes later, before the field table opens.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        // The heading is a two-cell row: the section number in a narrow HDR cell and the title
        // stretched to full width by width=100%. The same heading shape is used by every section
        // builder in this class.
        html.write("<tr><th class=HDR>03</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Rendimentos Isentos") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // Column headers for the field table: the block code 031, the block title aligned left,
        // and the amount column. Every field row below writes exactly three cells to match: an
        // empty NRM cell under the code, the description, and a cell with a nested table holding
        // the field number and the input.
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 031 ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Isen\u00e7\u00e3o definitiva") + "</th>");
        html.write("<th ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" Rendimentos L\u00edquidos ") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pessoas coletivas de utilidade p\u00fablica de solidariedade social (art.\u00BA 10.\u00BA do CIRC)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // The field number is display text in an IL cell to the left of the input. The submitted
        // name carries the number again, inside AnexoD_t3_f301__<anxID>, so changing this cell
        // alone does not change what is submitted.
        html.write("<td  class=IL nowrap>" + "301" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        // One variable serves every field of this method. Each branch below assigns it before it
        // is written, so no text from one field can carry over into the next.
        String value;
        // Read-only pages call getNumericFixedLength and editable pages call
        // getNumericNoFixedLength. Both receive 16 and 2, and 16 is also the size and maxlength of
        // the input written next. When hasF301 is false the formatter receives an empty string
        // instead of the result of getF301, so an unset field is formatted from nothing rather
        // than from whatever the getter holds.
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF301 ? ("" + data.t3.getF301()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF301 ? ("" + data.t3.getF301()) : "", 16, 2);
        }
        // Name pattern for single fields: with anxID "1" this input is AnexoD_t3_f301__1. The
        // double underscore separates the field part of every name from the annex id. The value
        // goes inside double quotes, and the tag is left open so that the readonly attribute can
        // still be added before the closing bracket.
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f301__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        // In read-only mode this adds the readonly attribute. The browser then shows the value but
        // does not let the user change it, and the input still takes part in a form submission,
        // unlike a disabled input.
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Atividades culturais, recreativas e desportivas (art.\u00BA 11.\u00BA do CIRC e art.\u00BA 54.\u00BA, n.\u00BA 1 do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // Field 302 has exactly the shape of 301; only the label, the number and the data
        // accessors differ. Every single-field block in this method follows this template,
        // including the 16-character width.
        html.write("<td  class=IL nowrap>" + "302" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF302 ? ("" + data.t3.getF302()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF302 ? ("" + data.t3.getF302()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f302__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Cooperativas (art.\u00BA 66.\u00BA-A do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "303" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF303 ? ("" + data.t3.getF303()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF303 ? ("" + data.t3.getF303()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f303__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        // Field 313 is written between 303 and 314. Rows appear in the order of these blocks, not
        // in numeric order, so the page reads 301, 302, 303, 313, 314, 304.
        html.write("<td width=100%  class=DSC>" + toHtml("Empreiteiros ou arrematantes, relativamente aos lucros derivados de obras e trabalhos das infraestruturas comuns Nato (art.\u00BA 14, n.\u00BA2 do CIRC)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "313" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF313 ? ("" + data.t3.getF313()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF313 ? ("" + data.t3.getF313()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f313__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        // List 031-A below is headed with this field's number and label. Nothing in this method
        // adds the list amounts or compares them with 314; both are only rendered.
        html.write("<td width=100%  class=DSC>" + toHtml("Fundos de pens\u00f5es e equipar\u00e1veis (art.\u00BA 16.\u00BA, n.\u00BA 1 do EBF) e outros fundos isentos definitivamente") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "314" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF314 ? ("" + data.t3.getF314()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF314 ? ("" + data.t3.getF314()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f314__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        // Field 304 ends the definitive block. List 031-B below is titled Campo 304, so its lines
        // are shown grouped under this field.
        html.write("<td width=100%  class=DSC>" + toHtml("Outras isen\u00e7\u00f5es definitivas") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "304" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF304 ? ("" + data.t3.getF304()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF304 ? ("" + data.t3.getF304()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f304__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // Starts the 031-A list: a header row with the code and the label of field 314, then one
        // row that holds a nested table of the list lines.
        html.write("<tr>");
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 031-A ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Campo 314 - Fundos de pens\u00f5es e equipar\u00e1veis (art.\u00BA 16.\u00BA, n.\u00BA 1 do EBF) e outros fundos isentos definitivamente") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        // The list sits in one cell whose colspan of 5 reaches across the row of three field
        // columns above. Its inner table is centered and takes its width from its own two columns.
        html.write("<td colspan=5  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // One cell with rowspan 30 holds the whole list table, so the list is not bound to the
        // three-column grid of the field rows. Every list in this class uses this same rowspan
        // cell.
        html.write("<td rowspan=30  nowrap class=NRM>");
        // Blank Line_T031A objects are appended to the caller's list so the user gets empty rows
        // to fill. With two stored lines and extraRepEntrys 3, the list holds five lines
        // afterwards. Calling this method again on the same object appends three more.
        for(int i = 0; i < extraRepEntrys; i++)
            data.t3.lT031A.add(new Table_3.Line_T031A());

        // Both counts are read after the blank lines are added, so they include them. The first
        // drives the hidden count and the rendering pass, and the second drives the measuring
        // pass. Nothing changes the list between the two calls, so they are always equal.
        int sizeLT031A = data.t3.lT031A.size();
        int sizexLT031A = data.t3.lT031A.size();
        // The hidden field carries the line count along with the inputs. With five lines and anxID
        // "1" it is AnexoD_t3_lT031A_numLinhas__1 with value 5, and the row inputs are numbered i0
        // to i4.
        html.write("<input type=hidden name=AnexoD_t3_lT031A_numLinhas__" + anxID + " value=\"" + sizeLT031A + "\">");
        html.write("<table border=0 align=center>\n");
        html.write("<tr align=center>");
        // The list header has one cell per column, Código do benefício and Montante, matching the
        // two cells written for every line below.
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("C\u00f3digo do benef\u00edcio") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("Montante") + "&nbsp;</th>\n");
        html.write("</tr>\n");
        html.write("<tr>\n");
        for(int xx = 0; xx < lista.size(); xx++)
            html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");

        html.write("</tr>\n");
        lista.clear();
        // Measuring pass: for each column key it keeps the longest trimmed text seen across all
        // lines. With codes "A1" and " B22 ", key 031a1 ends at 3, because the second code trims
        // to B22. The first line always creates the key, so an empty code on that line stores 0
        // and later lines can only raise it.
        for(int i = 0; i < sizexLT031A; i++)
        {
            // A null code is measured as the empty string, length 0. The rendering pass repeats
            // the same null test, so both passes work on the same text for every line.
            value = ((Table_3.Line_T031A)data.t3.lT031A.get(i)).f031a1 != null ? ("" + ((Table_3.Line_T031A)data.t3.lT031A.get(i)).getF031a1()) : "";
            if(minSize.containsKey("031a1"))
            {
                if(((Integer)minSize.get("031a1")).intValue() < value.trim().length())
                {
                    minSize.put("031a1", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("031a1", new Integer(value.trim().length()));
            }
            // For the amount the has-flag decides: when it is false the empty string is measured
            // instead of the text of getF031a2. Because the empty string has length 0, an unset
            // amount never raises key 031a2.
            value = ((Table_3.Line_T031A)data.t3.lT031A.get(i)).hasF031a2 ? ("" + ((Table_3.Line_T031A)data.t3.lT031A.get(i)).getF031a2()) : "";
            if(minSize.containsKey("031a2"))
            {
                if(((Integer)minSize.get("031a2")).intValue() < value.trim().length())
                {
                    minSize.put("031a2", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("031a2", new Integer(value.trim().length()));
            }
        }

        for(int i = 0; i < sizeLT031A; i++)
        {
            html.write("<tr align=center>");
            html.write("<td nowrap class=NRM>");
            value = ((Table_3.Line_T031A)data.t3.lT031A.get(i)).f031a1 != null ? ("" + ((Table_3.Line_T031A)data.t3.lT031A.get(i)).getF031a1()) : "";
            // Editable codes get a fixed size and maxlength of 20 and keep their stored spaces.
            // The text passes through escapeAttribute before it lands inside the quoted value.
            if(!readOnly)
            {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031A_i" + i + "_f031a1__" + anxID + " size=" + 20 + " maxlength=" + 20 + " value=\"" + escapeAttribute(value) + "\"");
                html.write(">");
            } else
            {
                // Read-only codes are trimmed and sized to the longest trimmed code from the
                // measuring pass. With a widest code of 3, every code input here gets size 3 and
                // maxlength 3. If every line's code is empty, the measured width is 0 and both
                // attributes are written as 0. The "20" alternative is used only when key 031a1
                // was never stored.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031A_i" + i + "_f031a1__" + anxID + " size=" + (minSize.get("031a1") != null ? minSize.get("031a1") : "20") + " maxlength=" + (minSize.get("031a1") != null ? minSize.get("031a1") : "20") + " value=\"" + escapeAttribute(value.trim()) + "\"");
                html.write(" readonly");
                html.write(">");
            }
            html.write("</td>");
            html.write("<td nowrap class=NRM>");
            // The amount uses the same formatter choice as the single fields, width 16 with 2
            // decimals. It reads the has-flag of this line rather than of the table.
            if(readOnly)
            {
                value = formatter.getNumericFixedLength(((Table_3.Line_T031A)data.t3.lT031A.get(i)).hasF031a2 ? ("" + ((Table_3.Line_T031A)data.t3.lT031A.get(i)).getF031a2()) : "", 16, 2);
            } else
            {
                value = formatter.getNumericNoFixedLength(((Table_3.Line_T031A)data.t3.lT031A.get(i)).hasF031a2 ? ("" + ((Table_3.Line_T031A)data.t3.lT031A.get(i)).getF031a2()) : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031A_i" + i + "_f031a2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if(readOnly)
                html.write(" readonly");
            html.write(">");
            html.write("</td>");
            html.write("</tr>\n");
        }

        // Closes, in order, the list table, the rowspan cell, its row, the wrapper table, the
        // colspan cell and the list's row. These six writes mirror the six opening writes of the
        // list.
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // The 031-B list repeats the 031-A structure for field 304 over data.t3.lT031B. It uses
        // its own keys, 031b1 and 031b2, in the same size map, so its widths do not mix with those
        // of 031-A.
        html.write("<tr>");
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 031-B ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Campo 304 - Outras isen\u00e7\u00f5es definitivas") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=5  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td rowspan=30  nowrap class=NRM>");
        // Blank Line_T031B lines are appended here, separately from the 031-A list. Both lists
        // grow by the same extraRepEntrys, so each shows that many empty rows after its stored
        // lines.
        for(int i = 0; i < extraRepEntrys; i++)
            data.t3.lT031B.add(new Table_3.Line_T031B());

        int sizeLT031B = data.t3.lT031B.size();
        int sizexLT031B = data.t3.lT031B.size();
        html.write("<input type=hidden name=AnexoD_t3_lT031B_numLinhas__" + anxID + " value=\"" + sizeLT031B + "\">");
        html.write("<table border=0 align=center>\n");
        html.write("<tr align=center>");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("C\u00f3digo do benef\u00edcio") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("Montante") + "&nbsp;</th>\n");
        html.write("</tr>\n");
        html.write("<tr>\n");
        for(int xx = 0; xx < lista.size(); xx++)
            html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");

        html.write("</tr>\n");
        lista.clear();
        // Widths for 031-B are measured only over its own lines. A long code in 031-A does not
        // widen these inputs because the keys differ.
        for(int i = 0; i < sizexLT031B; i++)
        {
            value = ((Table_3.Line_T031B)data.t3.lT031B.get(i)).f031b1 != null ? ("" + ((Table_3.Line_T031B)data.t3.lT031B.get(i)).getF031b1()) : "";
            if(minSize.containsKey("031b1"))
            {
                if(((Integer)minSize.get("031b1")).intValue() < value.trim().length())
                {
                    minSize.put("031b1", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("031b1", new Integer(value.trim().length()));
            }
            value = ((Table_3.Line_T031B)data.t3.lT031B.get(i)).hasF031b2 ? ("" + ((Table_3.Line_T031B)data.t3.lT031B.get(i)).getF031b2()) : "";
            if(minSize.containsKey("031b2"))
            {
                if(((Integer)minSize.get("031b2")).intValue() < value.trim().length())
                {
                    minSize.put("031b2", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("031b2", new Integer(value.trim().length()));
            }
        }

        for(int i = 0; i < sizeLT031B; i++)
        {
            html.write("<tr align=center>");
            html.write("<td nowrap class=NRM>");
            value = ((Table_3.Line_T031B)data.t3.lT031B.get(i)).f031b1 != null ? ("" + ((Table_3.Line_T031B)data.t3.lT031B.get(i)).getF031b1()) : "";
            if(!readOnly)
            {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031B_i" + i + "_f031b1__" + anxID + " size=" + 20 + " maxlength=" + 20 + " value=\"" + escapeAttribute(value) + "\"");
                html.write(">");
            } else
            {
                // Read-only code widths come from key 031b1. Editable inputs stay at 20 whatever
                // the content, so an editable code field never starts narrower than its
                // 20-character maxlength.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031B_i" + i + "_f031b1__" + anxID + " size=" + (minSize.get("031b1") != null ? minSize.get("031b1") : "20") + " maxlength=" + (minSize.get("031b1") != null ? minSize.get("031b1") : "20") + " value=\"" + escapeAttribute(value.trim()) + "\"");
                html.write(" readonly");
                html.write(">");
            }
            html.write("</td>");
            html.write("<td nowrap class=NRM>");
            if(readOnly)
            {
                value = formatter.getNumericFixedLength(((Table_3.Line_T031B)data.t3.lT031B.get(i)).hasF031b2 ? ("" + ((Table_3.Line_T031B)data.t3.lT031B.get(i)).getF031b2()) : "", 16, 2);
            } else
            {
                value = formatter.getNumericNoFixedLength(((Table_3.Line_T031B)data.t3.lT031B.get(i)).hasF031b2 ? ("" + ((Table_3.Line_T031B)data.t3.lT031B.get(i)).getF031b2()) : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031B_i" + i + "_f031b2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if(readOnly)
                html.write(" readonly");
            html.write(">");
            html.write("</td>");
            html.write("</tr>\n");
        }

        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // Starts the temporary-exemption block with the same three-column header as block 031. Its
        // fields run 305 to 311, then 315, then 312, again in writing order rather than numeric
        // order.
        html.write("<tr>");
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 032 ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Isen\u00e7\u00e3o tempor\u00e1ria") + "</th>");
        html.write("<th ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" Rendimentos L\u00edquidos ") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Zona Franca da Madeira e da ilha de Santa Maria (art.\u00BA 33\u00BA, n.\u00BA 1 do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "305" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF305 ? ("" + data.t3.getF305()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF305 ? ("" + data.t3.getF305()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f305__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Comiss\u00f5es vitivin\u00edcolas regionais (art.\u00BA 52.\u00BA do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "306" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF306 ? ("" + data.t3.getF306()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF306 ? ("" + data.t3.getF306()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f306__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Entidades gestoras de sistemas integrados de gest\u00e3o de fluxos espec\u00edficos de res\u00edduos (art.\u00BA 53.\u00BA do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "307" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF307 ? ("" + data.t3.getF307()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF307 ? ("" + data.t3.getF307()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f307__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Associa\u00e7\u00f5es p\u00fablicas, confedera\u00e7\u00f5es, associa\u00e7\u00f5es sindicais e patronais (art.\u00BA 55.\u00BA do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "308" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF308 ? ("" + data.t3.getF308()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF308 ? ("" + data.t3.getF308()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f308__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Sociedades ou associa\u00e7\u00f5es cient\u00edficas internacionais (ex-art.\u00BA 57.\u00BA do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "309" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF309 ? ("" + data.t3.getF309()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF309 ? ("" + data.t3.getF309()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f309__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Baldios e comunidades locais (art.\u00BA 59.\u00BA do EBF)") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "310" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF310 ? ("" + data.t3.getF310()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF310 ? ("" + data.t3.getF310()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f310__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Medidas de apoio ao transporte rodovi\u00e1rio de passageiros e mercadorias [mais-valias isentas (art.\u00BA 70.\u00BA do EBF)]") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "311" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF311 ? ("" + data.t3.getF311()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF311 ? ("" + data.t3.getF311()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f311__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        // The label is joined from two literals. The same two literals appear again in the 032-A
        // header below, so that header repeats this label word for word.
        html.write("<td width=100%  class=DSC>" + toHtml("Fundos de poupan\u00e7a em a\u00e7\u00f5es (art.\u00BA 26.\u00BA do EBF)" + " e outros fundos isentos temporariamente") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td  class=IL nowrap>" + "315" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF315 ? ("" + data.t3.getF315()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF315 ? ("" + data.t3.getF315()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f315__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM></td>");
        html.write("<td width=100%  class=DSC>" + toHtml("Outras isen\u00e7\u00f5es tempor\u00e1rias") + "</td>");
        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // Field 312 ends the temporary block; list 032-B below is titled after it.
        html.write("<td  class=IL nowrap>" + "312" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF312 ? ("" + data.t3.getF312()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF312 ? ("" + data.t3.getF312()) : "", 16, 2);
        }
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f312__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if(readOnly)
            html.write(" readonly");
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // 032-A header. The list under it reads data.t3.lT032A with keys 032a1 and 032a2 and
        // follows the 031-A shape cell for cell.
        html.write("<tr>");
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 032-A ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Campo 315 - Fundos de poupan\u00e7a em a\u00e7\u00f5es (art.\u00BA 26.\u00BA do EBF)" + " e outros fundos isentos temporariamente") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=5  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td rowspan=30  nowrap class=NRM>");
        // Third list to grow in this call. After this method returns, each of the four Table_3
        // lists holds extraRepEntrys more lines than before, so the section adds four times
        // extraRepEntrys lines to the caller's data.
        for(int i = 0; i < extraRepEntrys; i++)
            data.t3.lT032A.add(new Table_3.Line_T032A());

        int sizeLT032A = data.t3.lT032A.size();
        int sizexLT032A = data.t3.lT032A.size();
        html.write("<input type=hidden name=AnexoD_t3_lT032A_numLinhas__" + anxID + " value=\"" + sizeLT032A + "\">");
        html.write("<table border=0 align=center>\n");
        html.write("<tr align=center>");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("C\u00f3digo do benef\u00edcio") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("Montante") + "&nbsp;</th>\n");
        html.write("</tr>\n");
        html.write("<tr>\n");
        for(int xx = 0; xx < lista.size(); xx++)
            html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");

        html.write("</tr>\n");
        lista.clear();
        // Measuring pass for 032-A. Its keys differ from those of the 031 lists, so each list's
        // read-only code width reflects only its own lines.
        for(int i = 0; i < sizexLT032A; i++)
        {
            value = ((Table_3.Line_T032A)data.t3.lT032A.get(i)).f032a1 != null ? ("" + ((Table_3.Line_T032A)data.t3.lT032A.get(i)).getF032a1()) : "";
            if(minSize.containsKey("032a1"))
            {
                if(((Integer)minSize.get("032a1")).intValue() < value.trim().length())
                {
                    minSize.put("032a1", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("032a1", new Integer(value.trim().length()));
            }
            value = ((Table_3.Line_T032A)data.t3.lT032A.get(i)).hasF032a2 ? ("" + ((Table_3.Line_T032A)data.t3.lT032A.get(i)).getF032a2()) : "";
            if(minSize.containsKey("032a2"))
            {
                if(((Integer)minSize.get("032a2")).intValue() < value.trim().length())
                {
                    minSize.put("032a2", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("032a2", new Integer(value.trim().length()));
            }
        }

        for(int i = 0; i < sizeLT032A; i++)
        {
            html.write("<tr align=center>");
            html.write("<td nowrap class=NRM>");
            value = ((Table_3.Line_T032A)data.t3.lT032A.get(i)).f032a1 != null ? ("" + ((Table_3.Line_T032A)data.t3.lT032A.get(i)).getF032a1()) : "";
            if(!readOnly)
            {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT032A_i" + i + "_f032a1__" + anxID + " size=" + 20 + " maxlength=" + 20 + " value=\"" + escapeAttribute(value) + "\"");
                html.write(">");
            } else
            {
                // Read-only rendering trims the code and takes its width from key 032a1. With
                // codes "AB" and "ABCDE" every code input of this list is 5 wide, even on the line
                // whose code is shorter.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT032A_i" + i + "_f032a1__" + anxID + " size=" + (minSize.get("032a1") != null ? minSize.get("032a1") : "20") + " maxlength=" + (minSize.get("032a1") != null ? minSize.get("032a1") : "20") + " value=\"" + escapeAttribute(value.trim()) + "\"");
                html.write(" readonly");
                html.write(">");
            }
            html.write("</td>");
            html.write("<td nowrap class=NRM>");
            if(readOnly)
            {
                value = formatter.getNumericFixedLength(((Table_3.Line_T032A)data.t3.lT032A.get(i)).hasF032a2 ? ("" + ((Table_3.Line_T032A)data.t3.lT032A.get(i)).getF032a2()) : "", 16, 2);
            } else
            {
                value = formatter.getNumericNoFixedLength(((Table_3.Line_T032A)data.t3.lT032A.get(i)).hasF032a2 ? ("" + ((Table_3.Line_T032A)data.t3.lT032A.get(i)).getF032a2()) : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT032A_i" + i + "_f032a2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if(readOnly)
                html.write(" readonly");
            html.write(">");
            html.write("</td>");
            html.write("</tr>\n");
        }

        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // 032-B, the last list of section 03, is built for field 312 from data.t3.lT032B in the
        // same way as the three lists before it.
        html.write("<tr>");
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 032-B ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Campo 312 - Outras isen\u00e7\u00f5es tempor\u00e1rias") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=5  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<td rowspan=30  nowrap class=NRM>");
        // Fourth and last list growth in this section. Each list is measured after its own growth,
        // so the blank lines count towards the widths as length 0.
        for(int i = 0; i < extraRepEntrys; i++)
            data.t3.lT032B.add(new Table_3.Line_T032B());

        int sizeLT032B = data.t3.lT032B.size();
        int sizexLT032B = data.t3.lT032B.size();
        html.write("<input type=hidden name=AnexoD_t3_lT032B_numLinhas__" + anxID + " value=\"" + sizeLT032B + "\">");
        html.write("<table border=0 align=center>\n");
        html.write("<tr align=center>");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("C\u00f3digo do benef\u00edcio") + "&nbsp;</th>\n");
        html.write("<th class=HDR " + (linhaspan <= 0 ? "" : ("rowspan=" + linhaspan)) + ">&nbsp;" + toHtml("Montante") + "&nbsp;</th>\n");
        html.write("</tr>\n");
        html.write("<tr>\n");
        for(int xx = 0; xx < lista.size(); xx++)
            html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");

        html.write("</tr>\n");
        lista.clear();
        for(int i = 0; i < sizexLT032B; i++)
        {
            value = ((Table_3.Line_T032B)data.t3.lT032B.get(i)).f032b1 != null ? ("" + ((Table_3.Line_T032B)data.t3.lT032B.get(i)).getF032b1()) : "";
            if(minSize.containsKey("032b1"))
            {
                if(((Integer)minSize.get("032b1")).intValue() < value.trim().length())
                {
                    minSize.put("032b1", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("032b1", new Integer(value.trim().length()));
            }
            value = ((Table_3.Line_T032B)data.t3.lT032B.get(i)).hasF032b2 ? ("" + ((Table_3.Line_T032B)data.t3.lT032B.get(i)).getF032b2()) : "";
            if(minSize.containsKey("032b2"))
            {
                if(((Integer)minSize.get("032b2")).intValue() < value.trim().length())
                {
                    minSize.put("032b2", new Integer(value.trim().length()));
                }
            } else
            {
                minSize.put("032b2", new Integer(value.trim().length()));
            }
        }

        for(int i = 0; i < sizeLT032B; i++)
        {
            html.write("<tr align=center>");
            html.write("<td nowrap class=NRM>");
            value = ((Table_3.Line_T032B)data.t3.lT032B.get(i)).f032b1 != null ? ("" + ((Table_3.Line_T032B)data.t3.lT032B.get(i)).getF032b1()) : "";
            if(!readOnly)
            {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT032B_i" + i + "_f032b1__" + anxID + " size=" + 20 + " maxlength=" + 20 + " value=\"" + escapeAttribute(value) + "\"");
                html.write(">");
            } else
            {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT032B_i" + i + "_f032b1__" + anxID + " size=" + (minSize.get("032b1") != null ? minSize.get("032b1") : "20") + " maxlength=" + (minSize.get("032b1") != null ? minSize.get("032b1") : "20") + " value=\"" + escapeAttribute(value.trim()) + "\"");
                html.write(" readonly");
                html.write(">");
            }
            html.write("</td>");
            html.write("<td nowrap class=NRM>");
            if(readOnly)
            {
                value = formatter.getNumericFixedLength(((Table_3.Line_T032B)data.t3.lT032B.get(i)).hasF032b2 ? ("" + ((Table_3.Line_T032B)data.t3.lT032B.get(i)).getF032b2()) : "", 16, 2);
            } else
            {
                value = formatter.getNumericNoFixedLength(((Table_3.Line_T032B)data.t3.lT032B.get(i)).hasF032b2 ? ("" + ((Table_3.Line_T032B)data.t3.lT032B.get(i)).getF032b2()) : "", 16, 2);
            }
            // Amount names end in _f032b2__ followed by anxID, the same suffix rule as every other
            // input of the annex. Line index, list and section all sit before the double
            // underscore.
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT032B_i" + i + "_f032b2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if(readOnly)
                html.write(" readonly");
            html.write(">");
            html.write("</td>");
            html.write("</tr>\n");
        }

        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // Closes the field table, its cell, and the wrapper table opened at the very start of the
        // method. The heading table was closed earlier, right after the title.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }

    /**
     * Replaces &, <, >, double quote and single quote with entities so that the text cannot end
     * the quoted attribute or add markup. For example, a"b becomes a&quot;b. Every other character
     * is copied unchanged. A null argument throws a NullPointerException at s.length(), so callers
     * pass "" for missing values.
     */
    private static String escapeAttribute(String s)
    {
        // The capacity is only a starting size. Each entity is longer than the character it
        // replaces, so the buffer grows as needed; for example a<b, of length 3, becomes a&lt;b,
        // of length 6.
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            // Only five characters are replaced. All others, including accented letters, are
            // appended one char at a time unchanged, so a surrogate pair passes through as its two
            // halves in order.
            switch(c)
            {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            // The single quote becomes a numeric character reference, so the result is also safe
            // inside attributes quoted with single quotes.
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

	/**
	 * Builds section 04, deductions from income. It writes single amount fields 401 to 409, 412,
	 * 413, 410 and the total 411. Then comes list 04-A of benefit code and amount for field 410,
	 * and list 041 of benefit code, company tax number and amount. Single fields and lists follow
	 * the section 03 pattern, with the size map keyed 04a1, 04a2, 041a1, 041a2 and 041a3. Both
	 * lists grow by extraRepEntrys blank lines in the caller's data.t4 before they are rendered.
	 */
	static String getHTMLTable_4(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
	{
		// object to work out table columns and rows sizes
		Map minSize = new HashMap();
		
		// Collects this section only. The string is returned whole and appended by getHTMLAnexoD
		// right after section 03.
		StringWriter html = new StringWriter();

		int linhaspan = 0;

		String linhaCol = "";
		List lista = new ArrayList();

			// Uses the same two-table opening as section 03. The wrapper table is closed by the
			// method's last write; the heading table is closed right after the title.
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
						html.write("<tr><th class=HDR>04</th>\n");
			// The title names where the total goes on the main return, field 774 of quadro 07.
			// This method only prints that text and does not compute or carry any value there.
			html.write("<th width=100% class=HDR>"+HtmlView.toHtml("Deduções ao rendimento (a deduzir no campo 774 no quadro 07 da declaração)")+"</th>\n");
			html.write("</tr>"+"</table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
			// Two-column header. Unlike section 03 there is no leading code column, so each row
			// below writes just the description cell and the value cell.
			html.write("<th "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Normativo legal")+"</th>");
			html.write("<th "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Dedução Efetuada")+"</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração à criação de emprego (art.º 19.º do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>401</td>");
			html.write("<td align=right  nowrap class=NRM>");
			// Declared with an initial empty string and reassigned for every field and list cell
			// below, including the cells of both list loops later in this method.
			String value = "";
			//concept=AnexoD.t4.f401
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF401)?(""+data.t4.getF401()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF401)?(""+data.t4.getF401()):""),16,2);
			// With anxID "1" this input is AnexoD_t4_f401__1. Width 16 matches the argument given
			// to the formatter just above, so the formatted text and the input length agree.
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f401__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Fundos de investimento [art.º 22.º, n.º 14, al. b) do EBF]")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>402</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f402
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF402)?(""+data.t4.getF402()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF402)?(""+data.t4.getF402()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f402__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Eliminação da dupla tributação económica dos lucros distribuídos por sociedades residentes nos PALOP e Timor-Leste (ex-art.º 42.º do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>403</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f403
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF403)?(""+data.t4.getF403()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF403)?(""+data.t4.getF403()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f403__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majorações aplicadas aos benefícios fiscais à interioridade [ex-art.º 43.º, n.º1, al. c) e d) do EBF]")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>404</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f404
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF404)?(""+data.t4.getF404()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF404)?(""+data.t4.getF404()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f404__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Empresas armadoras da marinha mercante nacional (art.º 51.º do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>405</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f405
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF405)?(""+data.t4.getF405()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF405)?(""+data.t4.getF405()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f405__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majorações aplicadas aos donativos previstos nos artigos 62.º e 62.º-A do EBF")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>406</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f406
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF406)?(""+data.t4.getF406()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF406)?(""+data.t4.getF406()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f406__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração de quotizações empresariais (art.º 44.º do CIRC)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>407</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f407
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF407)?(""+data.t4.getF407()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF407)?(""+data.t4.getF407()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f407__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração aplicada aos gastos suportados com a aquisição, em território português, de combustíveis para abastecimento de veículos (art.º 70.º, n.º 4 do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>408</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f408
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF408)?(""+data.t4.getF408()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF408)?(""+data.t4.getF408()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f408__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Remuneração convencional do capital social - PME (art.º 136.º da Lei n.º 55-A/2010, de 31/12 e art.º 41.º-A do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>409</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f409
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF409)?(""+data.t4.getF409()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF409)?(""+data.t4.getF409()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f409__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração dos gastos relativos a creches, lactários e jardins de infância (art.º 43.º, n.º 9 do CIRC)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			// Fields 412 and 413 are written before 410 and 411, so the page order is 401 to 409,
			// 412, 413, 410, 411.
			html.write("<td  class=IL nowrap>412</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f412
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF412)?(""+data.t4.getF412()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF412)?(""+data.t4.getF412()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f412__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração das despesas realizadas por cooperativas em aplicação da reserva para a educação e formação (art.º 66.º-A, n.º 7 do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>413</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f413
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF413)?(""+data.t4.getF413()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF413)?(""+data.t4.getF413()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f413__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Outras deduções ao rendimento")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>410</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f410
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF410)?(""+data.t4.getF410()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF410)?(""+data.t4.getF410()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f410__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// The label says 411 is the sum of the other fields, but the value shown is whatever
		// data.t4 holds. No addition is done here, so a wrong stored total is shown as it is.
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Total das deduções (401 + ... + 410 + 412 + 413)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>411</td>");
			// The total uses width 17 for the formatter and for size and maxlength, one character
			// more than the fields it sums.
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f411
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF411)?(""+data.t4.getF411()):""),17,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF411)?(""+data.t4.getF411()):""),17,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f411__"+anxID+" size="+17+" maxlength="+17+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
				// Header row for list 04-A, in its own nested table spanning three columns. It
				// names field 410, the field whose details the list carries.
				html.write("<tr>");
				html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<th width=5% "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml(" 04-A ")+"</th>");
				html.write("<th align=LEFT "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Campo 410 - Outras deduções ao rendimento")+"</th>");
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		//**** T04A
		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td rowspan=30  nowrap class=NRM>");
						// Blank Line_T04A objects are added to the caller's data.t4.lT04A. With no
						// stored lines and extraRepEntrys 2, the page shows rows i0 and i1, both
						// empty.
						for( int i=0; i < extraRepEntrys; i++ )
							data.t4.lT04A.add( new Table_4.Line_T04A() );
						// Both sizes are read after the growth and are equal. The hidden numLinhas
						// field written next reports this count, including the blank lines.
						int sizeLT04A = data.t4.lT04A.size();
						int sizexLT04A = data.t4.lT04A.size();
						//-- store number of lines
						html.write("<input type=hidden name=AnexoD_t4_lT04A_numLinhas__"+anxID+" value=\""+sizeLT04A+"\">");
				html.write("<table border=0 align=center>\n");
				html.write("<tr align=center>");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Código do benefício")+"&nbsp;</th>\n");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Montante")+"&nbsp;</th>\n");
				html.write("</tr>\n");
				html.write("<tr>\n");
				//-- if rep, extra Header
				for( int xx=0; xx < lista.size(); xx++ )
					html.write("<th class=HDR colspan=1 rowspan=1>"+HtmlView.toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
				html.write("</tr>\n");
				lista.clear();

				//-- find max value length
				for( int i=0; i < sizexLT04A; i++ ) {
					//-- concept = AnexoD.t4.T04A.f04a1
					value = (((Table_4.Line_T04A)data.t4.lT04A.get(i)).f04a1!=null)?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a1()):"";
					// Keeps the longest trimmed code. For example, codes "X", "" and "ABCD" give
					// 1, then stay at 1 because 0 is not greater, then rise to 4.
					if( minSize.containsKey("04a1") ) {
						if( ((Integer)minSize.get("04a1")).intValue()< value.trim().length() ) {
							minSize.put("04a1",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("04a1",new Integer(value.trim().length())); 
					}
					//-- concept = AnexoD.t4.T04A.f04a2
					value = (((Table_4.Line_T04A)data.t4.lT04A.get(i)).hasF04a2)?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a2()):"";
					if( minSize.containsKey("04a2") ) {
						if( ((Integer)minSize.get("04a2")).intValue()< value.trim().length() ) {
							minSize.put("04a2",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("04a2",new Integer(value.trim().length())); 
					}
				}

				//-- one row per line
				for( int i=0; i < sizeLT04A; i++ ) {
					// Rendering pass for 04-A: one row per line, with the code cell first and the
					// amount cell second, both named with the line index i.
					html.write("<tr align=center>");
					//-- concept = AnexoD.t4.T04A.f04a1
					html.write("<td nowrap class=NRM>");
					value = (((Table_4.Line_T04A)data.t4.lT04A.get(i)).f04a1!=null)?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a1()):"";
					// Editable code inputs are fixed at 20 characters and show the stored text
					// untrimmed, passed through escapeAttribute.
					if( !readOnly ) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT04A_i"+i+"_f04a1__"+anxID+" size="+20+" maxlength="+20+" value=\""+escapeAttribute(value)+"\"" );
						html.write(">");
					} else {
						// Read-only code inputs are narrowed to the widest code in this list, read
						// from key 04a1. The value is trimmed so that it matches the trimmed
						// length that was measured.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT04A_i"+i+"_f04a1__"+anxID+" size="+(((minSize.get("04a1")!=null)?minSize.get("04a1"):"20"))+" maxlength="+(((minSize.get("04a1")!=null)?minSize.get("04a1"):"20"))+" value=\""+escapeAttribute(value.trim())+"\"");
						html.write(" readonly");
						html.write(">");
					}
					html.write("</td>");
					//-- concept = AnexoD.t4.T04A.f04a2
					html.write("<td nowrap class=NRM>");
					// The amount uses this line's hasF04a2 flag. A line whose flag is false is
					// formatted from an empty string, width 16, 2 decimals.
					if( readOnly )
						value = formatter.getNumericFixedLength(((Table_4.Line_T04A)data.t4.lT04A.get(i)).hasF04a2?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a2()):"",16,2);
					else
						value = formatter.getNumericNoFixedLength(((Table_4.Line_T04A)data.t4.lT04A.get(i)).hasF04a2?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a2()):"",16,2);
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT04A_i"+i+"_f04a2__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
					if( readOnly ) html.write(" readonly");
					html.write(">");
					html.write("</td>");
					html.write("</tr>\n");
				}
				html.write("</table>\n");
				html.write("</td>");
				html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		//**** T041
		html.write("<tr>");
		html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<th width=5% "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml(" 041 ")+"</th>");
				html.write("<th align=LEFT "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Transmissão de benefícios fiscais da sociedade fundida ou cindida ou da sociedade contribuidora (art.º 75.º-A do CIRC)")+"</th>");
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td rowspan=30  nowrap class=NRM>");
						// Second list to grow in this section: data.t4.lT041 gains extraRepEntrys
						// blank lines each time the method runs on the same object.
						for( int i=0; i < extraRepEntrys; i++ )
							data.t4.lT041.add( new Table_4.Line_T041() );
						int sizeLT041 = data.t4.lT041.size();
						int sizexLT041 = data.t4.lT041.size();
						//-- store number of lines
						html.write("<input type=hidden name=AnexoD_t4_lT041_numLinhas__"+anxID+" value=\""+sizeLT041+"\">");
				html.write("<table border=0 align=center>\n");
				html.write("<tr align=center>");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Código do benefício")+"&nbsp;</th>\n");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("NIF soc. fundida, cindica ou contribuídora")+"&nbsp;</th>\n");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Montante")+"&nbsp;</th>\n");
				html.write("</tr>\n");
				html.write("<tr>\n");
				//-- if rep, extra Header
				for( int xx=0; xx < lista.size(); xx++ )
					html.write("<th class=HDR colspan=1 rowspan=1>"+HtmlView.toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
				html.write("</tr>\n");
				lista.clear();

				//-- find max value length
				for( int i=0; i < sizexLT041; i++ ) {
					//-- concept = AnexoD.t4.T041.f041a1
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).f041a1!=null)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a1()):"";
					// Three keys are measured for 041: the code, the tax number and the amount.
					// The tax number's width matters below because the read-only input takes its
					// size straight from the map.
					if( minSize.containsKey("041a1") ) {
						if( ((Integer)minSize.get("041a1")).intValue()< value.trim().length() ) {
							minSize.put("041a1",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("041a1",new Integer(value.trim().length())); 
					}
					//-- concept = AnexoD.t4.T041.f041a2
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a2)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a2()):"";
					if( minSize.containsKey("041a2") ) {
						if( ((Integer)minSize.get("041a2")).intValue()< value.trim().length() ) {
							minSize.put("041a2",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("041a2",new Integer(value.trim().length())); 
					}
					//-- concept = AnexoD.t4.T041.f041a3
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a3)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a3()):"";
					if( minSize.containsKey("041a3") ) {
						if( ((Integer)minSize.get("041a3")).intValue()< value.trim().length() ) {
							minSize.put("041a3",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("041a3",new Integer(value.trim().length())); 
					}
				}

				//-- one row per line
				for( int i=0; i < sizeLT041; i++ ) {
					html.write("<tr align=center>");
					//-- concept = AnexoD.t4.T041.f041a1
					html.write("<td nowrap class=NRM>");
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).f041a1!=null)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a1()):"";
					if( !readOnly ) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a1__"+anxID+" size="+20+" maxlength="+20+" value=\""+escapeAttribute(value)+"\"" );
						html.write(">");
					} else {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a1__"+anxID+" size="+(((minSize.get("041a1")!=null)?minSize.get("041a1"):"20"))+" maxlength="+(((minSize.get("041a1")!=null)?minSize.get("041a1"):"20"))+" value=\""+escapeAttribute(value.trim())+"\"");
						html.write(" readonly");
						html.write(">");
					}
					html.write("</td>");
					//-- concept = AnexoD.t4.T041.f041a2
					html.write("<td nowrap class=NRM>");
					// Editable tax numbers get size and maxlength 9. When hasF041a2 is false the
					// input starts empty; otherwise it shows the text of getF041a2.
					if( !readOnly ) {
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a2)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a2()):"";
					html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a2__"+anxID+" size=9 maxlength=9 value=\""+value+"\"");
					html.write(">");
					} else {
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a2)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a2()):"";
					// Read-only width comes from key 041a2 with no default. The key is present
					// here because the measuring pass ran over the same lines as this loop. Tax
					// numbers of 9 digits give size 9; if no line has the flag set, the width is
					// 0.
					html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a2__"+anxID+" size="+minSize.get("041a2")+" maxlength="+minSize.get("041a2")+" value=\""+value+"\"");
					html.write(" readonly>");
					}
					html.write("</td>");
					//-- concept = AnexoD.t4.T041.f041a3
					html.write("<td nowrap class=NRM>");
					// Amount cell, width 16 with 2 decimals, controlled by the line's hasF041a3
					// flag.
					if( readOnly )
						value = formatter.getNumericFixedLength(((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a3?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a3()):"",16,2);
					else
						value = formatter.getNumericNoFixedLength(((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a3?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a3()):"",16,2);
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a3__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
					if( readOnly ) html.write(" readonly");
					html.write(">");
					html.write("</td>");
					html.write("</tr>\n");
				}
				html.write("</table>\n");
				html.write("</td>");
				html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		// Closes the field table, its cell and the wrapper table; section 04 ends here.
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}


    /**
     * Builds section 05: two amount fields, 501 and 502, and no list, so NEntrys does not change
     * the output. The parameters have the same roles as in the other builders: m_anxData is the
     * annex, f the formatter, and extID the annex id used in names. Each field's tag is first
     * assembled in tmpStr1 and then written, and readonly is added afterwards when needed.
     */
    static String getHTMLTable_5(AnexoD m_anxData, Formatter f, boolean readOnly, int NEntrys, String extID) throws Exception {
        String tmpStr;
        String tmpStr1;
        HashMap minSize = new HashMap();

        StringWriter MainStringWriter = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList rowData = new ArrayList();

        // Wrapper and heading tables open the same way as in the other sections, so getHTMLAnexoD
        // can place this row between sections 04 and 06.
        MainStringWriter.write("<tr><td class=NRM><table width=100% border=0>\n");


        MainStringWriter.write("<tr><td class=NRM><table width=100% border=0>\n");
        MainStringWriter.write("<tr><th class=HDR>05</th>\n");
        MainStringWriter.write("<th width=100% class=HDR>"
                + toHtml("Soc. gestoras de participações sociais (SGPS), soc. de capital de risco (SCR) e investidores de capital de risco (ICR)")
                + "</th>\n");
        MainStringWriter.write("</tr></table></td></tr>\n");


        MainStringWriter.write("<tr><td class=NRM>\n");
        MainStringWriter.write("<table width=100% border=0>\n");

        MainStringWriter.write("<tr>");
        MainStringWriter
                .write("<td width=100%  class=DSC>"
                        + toHtml("Mais-valias não tributadas (ex-art.º 32.º, n.º 2 e ex-art.º 32.º-A, n.º 1 do EBF)")
                        + "</td>");
        MainStringWriter.write("<td  class=NRM>");
        MainStringWriter.write("<table width=100% border=0>\n");
        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td  class=IL nowrap>501</td>");
        MainStringWriter.write("<td align=right  nowrap class=NRM>");
        // tmpStr holds the formatted amount: the fixed-length form when read-only and the free
        // form otherwise, both with 16 and 2. An unset 501 becomes an empty string before
        // formatting.
        if (readOnly) {
            tmpStr = f.getNumericFixedLength(((m_anxData.t5.hasF501) ? "" + m_anxData.t5.getF501() : ""), 16, 2);
        } else {
            tmpStr = f.getNumericNoFixedLength(((m_anxData.t5.hasF501) ? "" + m_anxData.t5.getF501() : ""), 16, 2);
        }
        // With extID "1" the name is AnexoD_t5_f501__1. The tag stays open so that readonly can
        // follow it.
        tmpStr1 = "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t5_f501__" + extID + " size=" + 16
                + " maxlength=" + 16 + " value=\"" + tmpStr + "\"";
        MainStringWriter.write(tmpStr1);
        if (readOnly) {
            MainStringWriter.write(" readonly");
        }
        MainStringWriter.write(">");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");

        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td width=100%  class=DSC>"
                + toHtml("Menos-valias fiscais não dedutíveis (ex-art.º 32.º, n.º 2 e ex-art.º 32.º-A, n.º 1 do EBF)") + "</td>");
        MainStringWriter.write("<td  class=NRM>");
        MainStringWriter.write("<table width=100% border=0>\n");
        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td  class=IL nowrap>502</td>");
        MainStringWriter.write("<td align=right  nowrap class=NRM>");
        // Field 502 is built the same way as 501 and shares tmpStr and tmpStr1, which are
        // overwritten before each use.
        if (readOnly) {
            tmpStr = f.getNumericFixedLength(((m_anxData.t5.hasF502) ? "" + m_anxData.t5.getF502() : ""), 16, 2);
        } else {
            tmpStr = f.getNumericNoFixedLength(((m_anxData.t5.hasF502) ? "" + m_anxData.t5.getF502() : ""), 16, 2);
        }
        tmpStr1 = "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t5_f502__" + extID + " size=" + 16
                + " maxlength=" + 16 + " value=\"" + tmpStr + "\"";
        MainStringWriter.write(tmpStr1);
        if (readOnly) {
            MainStringWriter.write(" readonly");
        }
        MainStringWriter.write(">");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");

        // Closes the field table, its cell and the wrapper; no list follows in this section.
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td></tr>\n");
        MainStringWriter.write("</table></td></tr>\n");
        return MainStringWriter.toString();
    }


    /**
     * Builds section 06: a date field 601, a whole-number field 602 and an amount field 603. There
     * is no list and so no extra lines; NEntrys does not change the output. The three fields use
     * three input styles: a monospace text field for the date, a plain text field for the count,
     * and a euro-prefixed monospace field for the amount.
     */
    static String getHTMLTable_6(AnexoD m_anxData, Formatter f, boolean readOnly, int NEntrys, String extID) throws Exception {
        String tmpStr;
        String tmpStr1;
        Map minSize = new HashMap();

        StringWriter MainStringWriter = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList rowData = new ArrayList();

        MainStringWriter.write("<tr><td class=NRM><table width=100% border=0>\n");


        MainStringWriter.write("<tr><td class=NRM><table width=100% border=0>\n");
        MainStringWriter.write("<tr><th class=HDR>06</th>\n");
        MainStringWriter.write("<th width=100% class=HDR>" + toHtml("Entidades Licenciadas na Zona Franca da Madeira") + "</th>\n");
        MainStringWriter.write("</tr></table></td></tr>\n");


        MainStringWriter.write("<tr><td class=NRM>\n");
        MainStringWriter.write("<table width=100% border=0>\n");

        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td width=100%  class=DSC>" + toHtml("Data do licenciamento") + "</td>");
        MainStringWriter.write("<td  class=NRM>");
        MainStringWriter.write("<table width=100% border=0>\n");
        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td  class=IL nowrap>601</td>");
        MainStringWriter.write("<td  nowrap class=NRM>");
        // The date is formatted with the pattern yyyy/MM/dd, which gives ten characters, matching
        // size and maxlength 10. A null f601 shows an empty input. Apart from the readonly
        // attribute, the date input is the same in both modes.
        tmpStr = ((m_anxData.t6.f601 != null) ? m_anxData.t6.getF601().format("yyyy/MM/dd") : "");
        tmpStr1 = "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f601__" + extID + " size=" + 10 + " maxlength="
                + 10 + " value=\"" + tmpStr + "\"";
        MainStringWriter.write(tmpStr1);
        if (readOnly) {
            MainStringWriter.write(" readonly");
        }
        MainStringWriter.write(">");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");

        MainStringWriter.write("<tr>");
        MainStringWriter
                .write("<td width=100%  class=DSC>"
                        + toHtml("Número de postos de trabalho criados nos primeiros seis meses de atividade e mantidos no período")
                        + "</td>");
        MainStringWriter.write("<td  class=NRM>");
        MainStringWriter.write("<table width=100% border=0>\n");
        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td  class=IL nowrap>602</td>");
        MainStringWriter.write("<td  nowrap class=NRM>");
        // An unset 602 becomes an empty string. The number does not go through the formatter; it
        // appears as the plain text of getF602.
        tmpStr = ((m_anxData.t6.hasF602) ? "" + m_anxData.t6.getF602() : "");
        // Editable mode uses size and maxlength 5 and does not trim the value.
        if (!readOnly) {
            tmpStr1 = "<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f602__" + extID + " size=" + 5 + " maxlength=" + 5 + " value=\""
                    + tmpStr + "\"";
            MainStringWriter.write(tmpStr1);
            MainStringWriter.write(">");
        } else {
            // In read-only mode the size would come from key 602, but nothing in this method puts
            // that key into minSize. The fallback 5 is therefore written for both attributes, the
            // same as the editable width. The value is trimmed.
            tmpStr1 = "<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f602__" + extID + " size=" + ((minSize.get("602") != null) ? minSize.get("602") : "5")
                    + " maxlength=" + ((minSize.get("602") != null) ? minSize.get("602") : "5") + " value=\"" + tmpStr.trim() + "\"";
            MainStringWriter.write(tmpStr1);
            MainStringWriter.write(" readonly");
            MainStringWriter.write(">");
        }
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");

        MainStringWriter.write("<tr>");
        MainStringWriter
                .write("<td width=100%  class=DSC>"
                        + toHtml("Investimento efetuado na aquisição de ativos fixos tangíveis e ativos intangíveis, nos dois primeiros anos de atividade")
                        + "</td>");
        MainStringWriter.write("<td  class=NRM>");
        MainStringWriter.write("<table width=100% border=0>\n");
        MainStringWriter.write("<tr>");
        MainStringWriter.write("<td  class=IL nowrap>603</td>");
        MainStringWriter.write("<td align=right  nowrap class=NRM>");
        // Field 603 uses width 18, wider than the 16 of most amounts, for both the formatter and
        // the input attributes.
        if (readOnly) {
            tmpStr = f.getNumericFixedLength(((m_anxData.t6.hasF603) ? "" + m_anxData.t6.getF603() : ""), 18, 2);
        } else {
            tmpStr = f.getNumericNoFixedLength(((m_anxData.t6.hasF603) ? "" + m_anxData.t6.getF603() : ""), 18, 2);
        }
        tmpStr1 = "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f603__" + extID + " size=" + 18
                + " maxlength=" + 18 + " value=\"" + tmpStr + "\"";
        MainStringWriter.write(tmpStr1);
        if (readOnly) {
            MainStringWriter.write(" readonly");
        }
        MainStringWriter.write(">");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td>");
        MainStringWriter.write("</tr>");

        // Closes the field table, its cell and the wrapper of section 06.
        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td></tr>\n");
        MainStringWriter.write("</table></td></tr>\n");
        return MainStringWriter.toString();
    }

    /**
     * Builds the HTML for table 7 (deductions to the tax collected) of the annex.
     */
    static String getHTMLTable_7(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {

        // Used by both lists of this section, with keys 700 to 704 for list 071 and T077a to T077c
        // for list 077. The key sets do not overlap, so the widths of one list never affect the
        // other.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";

        List lista = new ArrayList();

        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>07</th>\n");
        // The title names where the total goes, field 355 of quadro 10. This method moves no value
        // there; it only prints the text.
        html.write("<th width=100% class=HDR>" + toHtml("Deduções à coleta (a deduzir no campo 355 do quadro 10 da declaração)") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        // Opens the cell that holds the whole section 07 table. It closes near the end of the
        // method, just before the wrapper table.
        html.write("<tr><td class=NRM>\n"); // INICIO TABELA 7

        {

            // One large table holds every block of section 07: 071 and its totals, 072, 073, 074,
            // 076, 075 with its items, and 077. The blocks follow one another as rows, each
            // starting with a code header row.
            html.write("<table width=100% border=0>\n");

            html.write("<tr>"); // LINHA 0

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 071 ") + "</th>");

            // The title spans six columns next to the 5% code cell, so the long legal reference
            // gets almost the whole row.
            html.write("<th colspan=6 width=95% ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Grandes projetos de investimento (ex-art.º 41.º, n.º 1 do EBF, art.ºs 15.º a 21.º do CFI (revogado) e art.ºs 2.º a 21.º do CFI aprovado pelo Dec.-Lei n.º 162/2014, de 31/10)") + "</th>");

            html.write("</tr>"); // FIM LINHA 0

            html.write("<tr>"); // LINHA 1
            html.write("<td colspan=5  class=NRM>"); //ROW 1

            html.write("<table width=100% border=0>\n");

            html.write("<tr>");
            html.write("<td rowspan=30  nowrap class=NRM>");

            // Both counts start at 0 and are set after the blank lines are added. As in the other
            // lists they are equal.
            int sizeLQ07T071 = 0;
            int sizexLQ07T071 = 0;

            // Appends extraRepEntrys blank Line_Q07T071 lines to data.t7.lQ07T071, which changes
            // the caller's object.
            for (int i = 0; i < extraRepEntrys; i++)
            {
                data.t7.lQ07T071.add(new Table_7.Line_Q07T071());
            }
            sizeLQ07T071 = data.t7.lQ07T071.size();
            sizexLQ07T071 = data.t7.lQ07T071.size();
            // Line count for list 071. With four lines and anxID "1" it is
            // AnexoD_t7_lQ07T071_numLinhas__1 with value 4, and the row inputs run from i0 to i3.
            html.write("<input type=hidden name=AnexoD_t7_lQ07T071_numLinhas__" + anxID + " value=\"" + sizeLQ07T071 + "\">");
            html.write("<table border=0 align=center>\n");
            html.write("<tr align=center>");
            // Five column headers. The numeric ones carry their field number in the label (701 to
            // 704), and the cells below are named _f700 to _f704 for each line.
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Diploma") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("701-Saldo não deduzido no período anterior") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("702-Dotação do período") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("703-Dedução do período") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("704-Saldo que transita para período(s) seguinte(s)") + "&nbsp;</th>\n");
            html.write("</tr>\n");
            html.write("<tr>\n");

            for (int xx = 0; xx < lista.size(); xx++)
            {
                html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml(((String)lista.get(xx))) + "&nbsp;</th>\n");
            }
            html.write("</tr>\n");
            lista.clear();

            // widest value per column, used to size the read-only inputs
            for (int i = 0; i < sizexLQ07T071; i++)
            {

                // Declared inside the loop, so this variable lives for one iteration only. The
                // rendering loop and the totals further down declare their own.
                String value = "";

                // The first column, Diploma, is text: a null f700 is measured as empty. The
                // amounts 701 to 704 use their has-flags instead.
                value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).f700 != null ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF700() : "");

                if (minSize.containsKey("700"))
                {
                    if (((Integer)minSize.get("700")).intValue() < value.trim().length())
                    {
                        minSize.put("700", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("700", new Integer(value.trim().length()));
                }


                // Each amount column is measured over its text form. A false has-flag counts as
                // length 0, so an unset amount never widens its column.
                value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF701 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF701() : "");

                if (minSize.containsKey("701"))
                {
                    if (((Integer)minSize.get("701")).intValue() < value.trim().length())
                    {
                        minSize.put("701", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("701", new Integer(value.trim().length()));
                }


                value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF702 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF702() : "");

                if (minSize.containsKey("702"))
                {
                    if (((Integer)minSize.get("702")).intValue() < value.trim().length())
                    {
                        minSize.put("702", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("702", new Integer(value.trim().length()));
                }


                value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF703 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF703() : "");

                if (minSize.containsKey("703"))
                {
                    if (((Integer)minSize.get("703")).intValue() < value.trim().length())
                    {
                        minSize.put("703", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("703", new Integer(value.trim().length()));
                }


                value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF704 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF704() : "");

                if (minSize.containsKey("704"))
                {
                    if (((Integer)minSize.get("704")).intValue() < value.trim().length())
                    {
                        minSize.put("704", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("704", new Integer(value.trim().length()));
                }
            }



            // Rendering pass for list 071: five cells per row, the Diploma text followed by four
            // euro amounts.
            for (int i = 0; i < sizeLQ07T071; i++)
            {
                html.write("<tr align=center>");

                html.write("<td nowrap class=NRM>");
                String value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).f700 != null ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF700() : "");
                if (!readOnly)
                {
                    // Editable Diploma inputs are 10 wide, half the width of the benefit codes in
                    // other lists. The text is escaped but not trimmed.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text " +
                            "name=AnexoD_t7" +
                            "_lQ07T071_i" +
                            i +
                            "_f700__" +
                            anxID +
                            " size=" + 10 + " maxlength=" + 10 +
                            " value=\"" + escapeAttribute(value) + "\"");

                    html.write(">");
                } else
                {
                    // Read-only Diploma width comes from key 700. With diplomas of trimmed lengths
                    // 3 and 7, every row's input gets size 7 and maxlength 7.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T071_i" + i + "_f700__" + anxID + " size=" + (minSize.get("700") != null ? minSize.get("700") : "10") + " maxlength=" + (minSize.get("700") != null ? minSize.get("700") : "10") + " value=\"" + escapeAttribute(value.trim()) + "\"");

                    html.write(" readonly");
                    html.write(">");
                }
                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                // For 701, read-only pages get the fixed-length form and editable pages the free
                // form, width 16 with 2 decimals, per line flag hasF701.
                if (readOnly)
                {
                    value = formatter.getNumericFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF701 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF701() : "", 16, 2);
                } else
                {
                    value = formatter.getNumericNoFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF701 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF701() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T071_i" + i + "_f701__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) html.write(" readonly");
                html.write(">");

                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                if (readOnly)
                {
                    value = formatter.getNumericFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF702 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF702() : "", 16, 2);
                } else
                {
                    value = formatter.getNumericNoFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF702 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF702() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T071_i" + i + "_f702__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) html.write(" readonly");
                html.write(">");

                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                if (readOnly)
                {
                    value = formatter.getNumericFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF703 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF703() : "", 16, 2);
                } else
                {
                    value = formatter.getNumericNoFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF703 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF703() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T071_i" + i + "_f703__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) html.write(" readonly");
                html.write(">");

                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                // 704, the balance carried forward, is one character wider (17) than the other
                // three amounts, for the formatter and the input alike.
                if (readOnly)
                {
                    value = formatter.getNumericFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF704 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF704() : "", 17, 2);
                } else
                {
                    value = formatter.getNumericNoFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF704 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF704() : "", 17, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T071_i" + i + "_f704__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
                if (readOnly) html.write(" readonly");
                html.write(">");

                html.write("</td>");

                html.write("</tr>\n");

            }
            // Closes the list table, the rowspan cell and its row, then the wrapper table and the
            // colspan cell. The row opened for list 071 closes right after.
            html.write("</table>\n");

            html.write("</td>");


            html.write("</tr>");

            html.write("</table>\n");
            html.write("</td>"); // FINAL LINHA 1

            html.write("</tr>"); // FIM LINHA 1
            // Header row for the totals of list 071: four cells in the same order as the list
            // columns 701 to 704.
            html.write("<tr>"); // LINHA 1A

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Total - Saldo não deduzido no período anterior") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Total - Dotação do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Total - Dedução do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Total - Saldo que transita para período(s) seguinte(s)") + "</th>");

            html.write("</tr>"); // FIM LINHA 1A

            // The four totals sit in one row, each in its own nested table. They are read from
            // data.t7 fields with a t suffix (f701t to f704t) and are not added up from the list
            // lines here.
            html.write("<tr>"); // LINHA 2

            html.write("<td  class=NRM>"); // ROW 2
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            // Declared at block level after the list loops, whose own variables are already out of
            // scope. It is reused by every remaining field of the section and by the 077 loops.
            String value = "";
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF701t ? "" + data.t7.getF701t() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF701t ? "" + data.t7.getF701t() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f701t__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 2

            html.write("<td  class=NRM>"); // ROW 3
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF702t ? "" + data.t7.getF702t() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF702t ? "" + data.t7.getF702t() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f702t__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 3

            html.write("<td  class=NRM>"); // ROW 4
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF703t ? "" + data.t7.getF703t() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF703t ? "" + data.t7.getF703t() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f703t__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 4

            html.write("<td  class=NRM>"); // ROW 5
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            // Total 704t uses width 17, like 704 in the list rows.
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF704t ? "" + data.t7.getF704t() : "", 17, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF704t ? "" + data.t7.getF704t() : "", 17, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f704t__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 5

            html.write("</tr>"); // FIM LINHA 2
            // Block 072 has four single amounts, 705 to 708, in one row under four headers. Unlike
            // the totals row, each cell also shows its field number.
            html.write("<tr>"); // LINHA 2A

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 072 ") + "</th>");

            html.write("<th colspan=6 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Projetos de investimento à internacionalização (ex-art.º 41.º, n.º 4 do EBF e art.º 22.º do CFI revogado pela Lei n.º 83-C/2013, de 31/12)") + "</th>");

            html.write("</tr>"); // FIM LINHA 2A

            html.write("<tr>"); // LINHA 2A1

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo não deduzido no período anterior") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dotação do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dedução do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo que transita para período(s) seguinte(s)") + "</th>");

            html.write("</tr>"); // FIM LINHA 2A1

            html.write("<tr>"); // LINHA 2A2

            html.write("<td  class=NRM>"); // ROW 6
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "705" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF705 ? "" + data.t7.getF705() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF705 ? "" + data.t7.getF705() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f705__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 6

            html.write("<td  class=NRM>"); // ROW 7
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "706" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF706 ? "" + data.t7.getF706() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF706 ? "" + data.t7.getF706() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f706__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 7

            html.write("<td  class=NRM>"); // ROW 8
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "707" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF707 ? "" + data.t7.getF707() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF707 ? "" + data.t7.getF707() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f707__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 8

            html.write("<td  class=NRM>"); // ROW 9
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "708" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            // 708, the balance carried forward, uses width 17, matching 704.
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF708 ? "" + data.t7.getF708() : "", 17, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF708 ? "" + data.t7.getF708() : "", 17, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f708__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 9

            html.write("</tr>"); // FIM LINHA 2A2
            // The 073 title is split across two HDR rows of a nested table inside a cell spanning
            // six columns. The split falls in the middle of the legal reference, so the two rows
            // must stay together.
            html.write("<tr>"); // LINHA 2B

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 073 ") + "</th>");

            html.write("<td colspan=6 width=95%  class=NRM>");

            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<th colspan=10 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("SIFIDE - Sistema de incentivos fiscais em investigação e desenvolvimento empresarial (Lei n.º 40/2005, de 3/8) e SIFIDE II (art.º 133.º") + "</th>");

            html.write("</tr>");

            html.write("<tr>");

            html.write("<th colspan=10 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("da Lei 55-A/2010, de 31/12, art.ºs 33.º a 40.º do CFI (revogado) e art.ºs 35.º a 42.º do CFI aprovado pelo Dec.-Lei n.º 162/2014. de 31/10)") + "</th>");

            html.write("</tr>");
            html.write("</table>\n");


            html.write("</td>");

            html.write("</tr>"); // FIM LINHA 2B

            html.write("<tr>"); // LINHA 2C

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo não deduzido no período anterior") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dotação do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dedução do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo que transita para período(s) seguinte(s)") + "</th>");

            html.write("</tr>"); // FIM LINHA 2C

            // Fields 709 to 712 fill the four 073 columns; 712 uses width 17.
            html.write("<tr>");

            html.write("<td  class=NRM>"); // ROW 11
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "709" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF709 ? "" + data.t7.getF709() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF709 ? "" + data.t7.getF709() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f709__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 11

            html.write("<td  class=NRM>"); // ROW 12
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "710" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF710 ? "" + data.t7.getF710() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF710 ? "" + data.t7.getF710() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f710__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 12

            html.write("<td  class=NRM>"); // ROW 13
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "711" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF711 ? "" + data.t7.getF711() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF711 ? "" + data.t7.getF711() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f711__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 13

            html.write("<td  class=NRM>"); // ROW 14
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "712" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF712 ? "" + data.t7.getF712() : "", 17, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF712 ? "" + data.t7.getF712() : "", 17, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f712__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 14

            html.write("</tr>");
            // Block 074 repeats the 073 layout, with a two-row title and fields 713 to 716, where
            // 716 is 17 wide.
            html.write("<tr>"); // LINHA 12A

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 074 ") + "</th>");

            html.write("<td colspan=6 width=95%  class=NRM>");

            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<th colspan=10 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Regime fiscal de apoio ao investimento (Lei n.º 10/2009, de 10/3 (sucessivamente prorrogada), art.ºs 26º a 32º do CFI (revogado) e") + "</th>");
            html.write("</tr>");
            html.write("<tr>");
            html.write("<th colspan=10 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("art.ºs 22.º a 26.º do CFI aprovado pelo Dec.-Lei n.º 162/2014, de 31/10)") + "</th>");
            html.write("</tr>");
            html.write("</table>\n");

            html.write("</td>");

            html.write("</tr>"); // FIM LINHA 12A

            html.write("<tr>"); // LINHA 12B

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo não deduzido no período anterior") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dotação do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dedução do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo que transita para período(s) seguinte(s)") + "</th>");

            html.write("</tr>"); // FIM LINHA 12B

            html.write("<tr>"); // LINHA 12B1

            html.write("<td  class=NRM>"); // ROW 16
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "713" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF713 ? "" + data.t7.getF713() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF713 ? "" + data.t7.getF713() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f713__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 16

            html.write("<td  class=NRM>"); // ROW 17
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "714" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF714 ? "" + data.t7.getF714() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF714 ? "" + data.t7.getF714() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f714__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 17

            html.write("<td  class=NRM>"); // ROW 18
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "715" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF715 ? "" + data.t7.getF715() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF715 ? "" + data.t7.getF715() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f715__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 18

            html.write("<td  class=NRM>"); // ROW 19
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "716" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF716 ? "" + data.t7.getF716() : "", 17, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF716 ? "" + data.t7.getF716() : "", 17, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f716__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 19

            html.write("</tr>"); // FIM LINHA 12B1
            // Block 076 uses a single header and fields 722 to 725. It is written before block 075
            // even though its number is higher.
            html.write("<tr>"); // LINHA 13A

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 076 ") + "</th>");

            html.write("<th colspan=6 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Crédito fiscal extraordinário ao investimento (Lei n.º 49/2013, de 16/07)") + "</th>");

            html.write("</tr>"); // FIM LINHA 13A

            html.write("<tr>"); // LINHA 20

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo não deduzido no período anterior") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dotação do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dedução do período") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Saldo que transita para período(s) seguinte(s)") + "</th>");

            html.write("</tr>"); // FIM LINHA 20

            html.write("<tr>"); // LINHA 20A

            html.write("<td  class=NRM>"); // ROW 21
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "722" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF722 ? "" + data.t7.getF722() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF722 ? "" + data.t7.getF722() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f722__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 21

            html.write("<td  class=NRM>"); // ROW 22
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "723" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF723 ? "" + data.t7.getF723() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF723 ? "" + data.t7.getF723() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f723__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 22

            html.write("<td  class=NRM>"); // ROW 23
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "724" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF724 ? "" + data.t7.getF724() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF724 ? "" + data.t7.getF724() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f724__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 23

            html.write("<td  class=NRM>"); // ROW 24
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "725" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF725 ? "" + data.t7.getF725() : "", 17, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF725 ? "" + data.t7.getF725() : "", 17, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f725__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 24

            html.write("</tr>"); // FIM LINHA 20A
            // Block 075 changes layout: each item is a row with an empty first cell, a description
            // spanning four columns and one amount cell, under the headers Normativo Legal and
            // Dedução Efetuada.
            html.write("<tr>"); // LINHA 25

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 075 ") + "</th>");

            html.write("<th colspan=6 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Outras Deduções à Coleta") + "</th>");

            html.write("</tr>"); // FIM LINHA 25

            html.write("<tr>"); // LINHA 26

            html.write("<th colspan=5 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Normativo Legal") + "</th>");

            html.write("<th ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Dedução Efetuada") + "</th>");

            html.write("</tr>"); // FIM LINHA 26

            html.write("<tr>"); // LINHA 26A

            // The empty cell keeps each item aligned with the code column of the block headers
            // above.
            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            html.write("<td colspan=4 width=100%  class=DSC>"); // ROW 27
            html.write(toHtml("Incentivos fiscais aos lucros reinvestidos na Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2009/M, de 22/1)"));
            html.write("</td>"); // FIM ROW 27

            html.write("<td  class=NRM>"); // ROW 28
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "717" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF717 ? "" + data.t7.getF717() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF717 ? "" + data.t7.getF717() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f717__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 28

            html.write("</tr>"); // FIM LINHA 26A
            html.write("<tr>"); // LINHA 26B

            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            html.write("<td colspan=4 width=100%  class=DSC>"); // ROW 29
            html.write(toHtml("Incentivos fiscais aos lucros reinvestidos na Região Autónoma dos Açores (art.º 6.º do Dec. Leg. Regional n.º 2/99/A. de 20/1)"));
            html.write("</td>"); // FIM ROW 29

            html.write("<td  class=NRM>"); // ROW 30
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "726" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF726 ? "" + data.t7.getF726() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF726 ? "" + data.t7.getF726() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f726__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 30

            html.write("</tr>"); // FIM LINHA 26B
            html.write("<tr>"); // LINHA 26C

            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            html.write("<td colspan=4 width=100%  class=DSC>"); // ROW 31
            html.write(toHtml("Entidades licenciadas na Zona Franca da Madeira (art.º 35.º, n.º 6 e 36º, n.º5 do EBF)"));
            html.write("</td>"); // FIM ROW 31

            html.write("<td  class=NRM>"); // ROW 32
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "718" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF718 ? "" + data.t7.getF718() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF718 ? "" + data.t7.getF718() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f718__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 32

            html.write("</tr>"); // FIM LINHA 26C
            html.write("<tr>"); // LINHA 26D

            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            html.write("<td colspan=4 width=100%  class=DSC>"); // ROW 33
            html.write(toHtml("Sociedades de capital de risco e investidores de capital de risco (art.º 32.º-A, n.º 4 do EBF)"));
            html.write("</td>"); // FIM ROW 33

            html.write("<td  class=NRM>"); // ROW 34
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "719" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF719 ? "" + data.t7.getF719() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF719 ? "" + data.t7.getF719() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f719__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 34

            html.write("</tr>"); // FIM LINHA 26D
            html.write("<tr>"); // LINHA 26E

            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            html.write("<td colspan=4 width=100%  class=DSC>"); // ROW 35
            html.write(toHtml("Dedução por lucros retidos e reinvestidos pelas PME (art.ºs 27.º a 34.º do CFI)"));
            html.write("</td>"); // FIM ROW 35

            html.write("<td  class=NRM>"); // ROW 36
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "727" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF727 ? "" + data.t7.getF727() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF727 ? "" + data.t7.getF727() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f727__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 36

            html.write("</tr>"); // FIM LINHA 26E
            html.write("<tr>"); // LINHA 26F

            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            // Field 720 has no description. An empty four-column cell keeps its amount in the same
            // column as the items above.
            html.write("<td colspan=4  class=NRM>");// IsFillerDiv
            html.write("</td>");

            html.write("<td  class=NRM>"); // ROW 37
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "720" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF720 ? "" + data.t7.getF720() : "", 16, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF720 ? "" + data.t7.getF720() : "", 16, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f720__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 37

            html.write("</tr>"); // FIM LINHA 26F
            html.write("<tr>"); // LINHA 26G

            html.write("<td  class=NRM></td>"); // tipodecampo NAOpreench

            html.write("<td colspan=4 width=100%  class=DSC>"); // ROW 38
            // The label lists the fields that 721 adds up (703, 707, 711, 715, 724, 717, 726, 718,
            // 719, 727, 720). The value shown is data.t7's own 721 and is not computed here.
            html.write(toHtml("TOTAL DAS DEDUÇÕES (703 + 707 + 711 + 715 + 724 + 717 + 726 + 718 + 719 + 727 + 720)"));
            html.write("</td>"); // FIM ROW 38

            html.write("<td  class=NRM>"); // ROW 39
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "721" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            // 721 uses width 18, the widest input of this section.
            if (readOnly) value = formatter.getNumericFixedLength(data.t7.hasF721 ? "" + data.t7.getF721() : "", 18, 2);
            else value = formatter.getNumericNoFixedLength(data.t7.hasF721 ? "" + data.t7.getF721() : "", 18, 2);
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_f721__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
            if (readOnly) html.write(" readonly");
            html.write(">");
            html.write("</td>");

            html.write("</tr>");
            html.write("</table>\n");



            html.write("</td>"); // FIM ROW 39

            html.write("</tr>"); // FIM LINHA 26G
            // Block 077 is a list of transferred benefits with benefit code, tax number of the
            // merged or contributing company, and amount. It is built like list 041 of section 04.
            html.write("<tr>"); // LINHA 26H

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 077 ") + "</th>");

            html.write("<th colspan=6 ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Transmissão de benefícios fiscais da sociedade fundida ou cindica ou da sociedade contribuídora (Art.º 75.º-A do CIRC)") + "</th>");

            html.write("</tr>"); // FIM LINHA 26H

            html.write("<tr>"); // LINHA 40

            html.write("<td colspan=5  class=NRM>"); //ROW 40

            html.write("<table width=100% border=0>\n");

            html.write("<tr>");

            html.write("<td rowspan=30  nowrap class=NRM>");

            int sizeLQ07T077 = 0;
            int sizexLQ07T077 = 0;

            // Appends extraRepEntrys blank Line_Q07T077 lines to data.t7.lQ07T077. Together with
            // list 071, this method adds twice extraRepEntrys lines to the caller's data.
            for (int i = 0; i < extraRepEntrys; i++)
            {
                data.t7.lQ07T077.add(new Table_7.Line_Q07T077());
            }
            sizeLQ07T077 = data.t7.lQ07T077.size();
            sizexLQ07T077 = data.t7.lQ07T077.size();
            html.write("<input type=hidden name=AnexoD_t7_lQ07T077_numLinhas__" + anxID + " value=\"" + sizeLQ07T077 + "\">");
            html.write("<table border=0 align=center>\n");
            html.write("<tr align=center>");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Código do benefício") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("NIF soc. fundida, cindica ou contribuídora") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Montante") + "&nbsp;</th>\n");
            html.write("</tr>\n");
            html.write("<tr>\n");

            for (int xx = 0; xx < lista.size(); xx++)
            {
                html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml(((String)lista.get(xx))) + "&nbsp;</th>\n");
            }
            html.write("</tr>\n");
            lista.clear();

            // widest value per column, used to size the read-only inputs
            for (int i = 0; i < sizexLQ07T077; i++)
            {

                // Reuses the block-level variable. It measures the code (a null code counts as
                // empty), the tax number and the amount under keys T077a, T077b and T077c.
                value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).fT077a != null ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077a() : "");

                if (minSize.containsKey("T077a"))
                {
                    if (((Integer)minSize.get("T077a")).intValue() < value.trim().length())
                    {
                        minSize.put("T077a", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("T077a", new Integer(value.trim().length()));
                }


                value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077b ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077b() : "");

                if (minSize.containsKey("T077b"))
                {
                    if (((Integer)minSize.get("T077b")).intValue() < value.trim().length())
                    {
                        minSize.put("T077b", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("T077b", new Integer(value.trim().length()));
                }


                value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077c ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077c() : "");

                if (minSize.containsKey("T077c"))
                {
                    if (((Integer)minSize.get("T077c")).intValue() < value.trim().length())
                    {
                        minSize.put("T077c", new Integer(value.trim().length()));
                    }
                } else
                {
                    minSize.put("T077c", new Integer(value.trim().length()));
                }
            }



            for (int i = 0; i < sizeLQ07T077; i++)
            {
                html.write("<tr align=center>");

                html.write("<td nowrap class=NRM>");
                value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).fT077a != null ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077a() : "");
                // Editable benefit codes are 20 wide and escaped, with the stored text untrimmed.
                if (!readOnly)
                {
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text " +
                            "name=AnexoD_t7" +
                            "_lQ07T077_i" +
                            i +
                            "_fT077a__" +
                            anxID +
                            " size=" + 20 + " maxlength=" + 20 +
                            " value=\"" + escapeAttribute(value) + "\"");

                    html.write(">");
                } else
                {
                    // Read-only codes are trimmed and sized from key T077a, the longest trimmed
                    // code in this list.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077a__" + anxID + " size=" + (minSize.get("T077a") != null ? minSize.get("T077a") : "20") + " maxlength=" + (minSize.get("T077a") != null ? minSize.get("T077a") : "20") + " value=\"" + escapeAttribute(value.trim()) + "\"");

                    html.write(" readonly");
                    html.write(">");
                }
                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                // Tax numbers are 9 wide when editable. When read-only, the width comes straight
                // from key T077b, which is present because the measuring pass covered these same
                // lines. The width is 0 if no line has hasFT077b set.
                if (!readOnly)
                {
                    value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077b ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077b() : "");
                    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077b__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                    html.write(">");
                } else
                {
                    value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077b ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077b() : "");
                    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077b__" + anxID + " size=" + minSize.get("T077b") + " maxlength=" + minSize.get("T077b") + " value=\"" + value + "\"");
                    html.write(" readonly");
                    html.write(">");
                }

                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                // Amount column, width 16, with the formatter chosen by readOnly as for every
                // amount in the class.
                if (readOnly)
                {
                    value = formatter.getNumericFixedLength(((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077c ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077c() : "", 16, 2);
                } else
                {
                    value = formatter.getNumericNoFixedLength(((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077c ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077c() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077c__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) html.write(" readonly");
                html.write(">");

                html.write("</td>");

                html.write("</tr>\n");

            }
            html.write("</table>\n");

            html.write("</td>");


            html.write("</tr>");

            html.write("</table>\n");
            html.write("</td>"); // FINAL LINHA 40

            html.write("</tr>"); // FIM LINHA 40
            // Closes the large table opened for all section 07 blocks; the cell and the wrapper
            // close next.
            html.write("</table>\n");

        }

        html.write("</td></tr>\n");

        html.write("</table></td></tr>\n"); // FIM TABELA 7

        return html.toString();
    }


//  table: 8 - Donativos (art.os 62.o e 62.o-A do EBF)
    static String getHTMLTable_8(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

      // Builds section 08, donations: a single list in data.t8.l1 with donation type, recipient
      // tax number and amount. The list gains extraRepEntrys blank Line_1 lines, is measured per
      // column under keys 1, 2 and 3, and is rendered one row per line, with read-only inputs
      // sized from the measurements. Unlike the other sections there are no single fields, so the
      // list cell opens right after the heading.
      Map<String, Integer>  minSize = new HashMap<String, Integer> ();
      StringWriter html = new StringWriter();
      String value;
      
     	// optional number of rows
     	int linhaspan = 0;
     	// optional number of columns
     	String linhaCol = "";
     	
     	List lista = new ArrayList();

      	 	
	      html.write("<tr><td class=NRM><table width=100% border=0>\n");
	      html.write	("<tr><td class=NRM><table width=100% border=0>\n");
	      html.write		("<tr><th class=HDR>");
	      html.write		("08</th>\n");
	      html.write		("<th width=100% class=HDR>" + toHtml("Donativos (art.\u00bas 62.\u00ba e 62.\u00ba-A do EBF)") + "</th>\n");    	      
	      html.write		("</tr></table></td></tr>\n");
	      html.write	("<tr><td class=NRM>\n");
	      html.write		("<table width=100% border=0>\n");
	      html.write		("<tr>");
	      html.write		("<td rowspan=" + 30 + "  nowrap class=NRM>");
	      
	      // Appends blank Line_1 objects, the nested class of Table_8, to the caller's list; they
	      // show as empty rows for new donations.
	      for (int i = 0; i < extraRepEntrys; i++) 
	      {
	         data.t8.l1.add(new Line_1());
	      }
	      
	      int sizeL1 = data.t8.l1.size();
	      int sizexL1 = data.t8.l1.size();
	      // Count of lines, blank ones included, sent as AnexoD_t8_l1_numLinhas__<anxID>.
	      html.write("<input type=hidden name=AnexoD_t8_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
	      html.write("<table border=0 align=center>\n");
	      html.write("<tr align=center>");
	      
	      //______________________________________inicio coluna 1___________________________________________//
	
	      html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + (linhaspan) : "") + ">&nbsp;" + toHtml("Tipo donativo") + "&nbsp;</th>\n");
	      //______________________________________fim coluna 1___________________________________________//
	
	      //______________________________________inicio coluna 2___________________________________________//
	
	     
	      html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + (linhaspan) : "") + ">&nbsp;" + toHtml("NIF da entidade donat\u00e1ria") + "&nbsp;</th>\n");
	      //______________________________________fim coluna 2___________________________________________//
	
	      //______________________________________inicio coluna 3___________________________________________//
	
	      html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + (linhaspan) : "") + ">&nbsp;" + toHtml("Valor donativo") + "&nbsp;</th>\n");
	      //______________________________________fim coluna 3___________________________________________//
	
	      html.write("</tr>\n");
	      
	      html.write("<tr>\n");
	      
	      for (int xx = 0 ; xx < lista.size() ; xx++)
	      {
		      html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
	      }
	      
	      html.write("</tr>\n");
	      
	      lista.clear();
	      
	      //guarda o maior valor por campo para mostrar zonas read-only com o tamanho maximo possivel para nao truncar os dados
	      for (int i = 0; i < sizexL1; i++) 
	      {
	    	  // Donation type is text: a null f1 counts as length 0 for key 1.
	    	  value = ((Line_1) data.t8.l1.get(i)).f1==null?"":""+((Line_1) data.t8.l1.get(i)).getF1();//campo de texto
	    	  if(minSize.containsKey("1"))
	    	  {
	    		  if(((Integer)minSize.get("1")).intValue()<value.trim().length())
	    		  {
	    			  minSize.put("1", new Integer(value.trim().length()));
	    		  }
	    	  }
	    	  else
	    	  {
	    		  minSize.put("1", new Integer(value.trim().length()));
	    	  }
	      
	    	  // Tax number measured under key 2. Its read-only input takes this width with no
	    	  // fallback.
	    	  value = ((Line_1) data.t8.l1.get(i)).hasF2?""+((Line_1) data.t8.l1.get(i)).getF2():"";//campo integer
	    	  if(minSize.containsKey("2"))
	    	  {
	    		  if(((Integer)minSize.get("2")).intValue()<value.trim().length())
	    		  {
	    			  minSize.put("2", new Integer(value.trim().length()));
	    		  }
	    	  }
	    	  else
	    	  {
	    		  minSize.put("2", new Integer(value.trim().length()));
	    	  }
	    	  
	    	  value = ((Line_1) data.t8.l1.get(i)).hasF3?""+((Line_1) data.t8.l1.get(i)).getF3():"";
	    	  if(minSize.containsKey("3"))
	    	  {
	    		  if(((Integer)minSize.get("3")).intValue()<value.trim().length())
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
	         html.write ("<tr align=center>");
	
	         //______________________________________inicio coluna 1___________________________________________________//
	         html.write ("<td nowrap class=NRM>");
	          
	         value = ((Line_1) data.t8.l1.get(i)).f1==null?"":""+((Line_1) data.t8.l1.get(i)).getF1();//campo de texto
	         
	         // Editable donation types are only 2 characters wide and long, much narrower than the
	         // benefit codes of the other sections.
	         if(!readOnly)
	         {
		        	 html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f1__" + anxID + 
		                    " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttribute(value) + "\"");
	                 html.write(">");
	         }
	         else
	         {
	        	 // Read-only type width comes from key 1; with types "A" and "BB" the width is 2.
	        	 // The fallback "2" matches the editable width.
	        	 html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f1__" + anxID + 
	                    " size=" + (minSize.get("1")!=null?minSize.get("1"):"2") + " maxlength=" + (minSize.get("1")!=null?minSize.get("1"):"2") + " value=\"" + escapeAttribute(value.trim()) + "\"");
	        	 
	                 html.write(" readonly");
	                 html.write(">");
	         }
	         html.write ("</td>");
	         //______________________________________fim coluna 1___________________________________________________//
	
	         //______________________________________inicio coluna 2___________________________________________________//
	         html.write ("<td nowrap class=NRM>");
	         
	         // Tax number: 9 wide when editable. When read-only, the size is the longest
	         // tax-number text measured for this list, because key 2 was stored during the
	         // measuring pass over these same lines.
	         if(!readOnly)
	         {          
	        	value = ((Line_1) data.t8.l1.get(i)).hasF2?""+((Line_1) data.t8.l1.get(i)).getF2():"";//campo integer
	             html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f2__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");                 
	             html.write(">");
	         }
	         else
	         {
	             value = ((Line_1) data.t8.l1.get(i)).hasF2?""+((Line_1) data.t8.l1.get(i)).getF2():"";//campo integer
	             html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f2__" + anxID + 
	            		 " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
	             
	             html.write( " readonly>");
	         }
	         html.write ("</td>");
	         //______________________________________fim coluna 2___________________________________________________//
	
	         //______________________________________inicio coluna 3___________________________________________________//
	         html.write ("<td nowrap class=NRM>");

	        if (readOnly)
	        {
	        	value = formatter.getNumericFixedLength(((Line_1) data.t8.l1.get(i)).hasF3?""+((Line_1) data.t8.l1.get(i)).getF3():"", 16, 2);
	        }
	        else
	        {
	        	value = formatter.getNumericNoFixedLength(((Line_1) data.t8.l1.get(i)).hasF3?""+((Line_1) data.t8.l1.get(i)).getF3():"", 16, 2);
	        }
	 		  
	         // The entity is written in two pieces that join into &euro;, so the output is the
	         // same as the euro prefix in the other sections.
	         html.write("&" + "euro;" + "&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f3__" + anxID + 
	         		" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"" );
	         
	 		if (readOnly)
	        {
	 			html.write(" readonly");
	        }
	         
	        html.write( ">");
	         html.write ("</td>");
	         //______________________________________fim coluna 3___________________________________________________//
	
	         html.write ("</tr>\n");
	
	         }
	         // Closes the list table, its rowspan cell and the row, then the field table and the
	         // wrapper in the writes that follow.
	         html.write("</table>\n");
	
	         html.write("</td>");
	
	         html.write("</tr>");
	
	         html.write("</table>\n");
	
	         html.write("</td></tr>\n");    	     
	         html.write("</table></td></tr>\n");       
     	

      return html.toString();

   }


    /**
     * Builds the HTML for section 09 of Anexo D (tax incentives subject to the de minimis rule),
     * with editable or read-only fields for each line and the table of associated companies.
     */
    static String getHTMLTable_9(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    	// Only list 907 stores widths in this map, under key 907a. The year fields look up N_2_1
    	// and N_1_1, which are never stored, so they fall back to width 4.
    	Map minSize = new HashMap();
        java.io.StringWriter html = new java.io.StringWriter();
        // Starts as null but is assigned before every use; the first assignment is the N-2 year.
        String value = null;
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>09</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Incentivos Fiscais Sujeitos \u00e0 Regra de Minimis") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // The first block header spans six columns and covers the two earlier-year rows, each
        // holding a year input and an amount.
        html.write("<th colspan=6 ");
            html.write(" class=HDR");
        html.write(">" + toHtml("Total dos Incentivos de anos anteriores (de natureza fiscal e n\u00e3o fiscal)") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("N-2") + "</td>");
            html.write("<td  nowrap class=NRM>");
                // Year field for N-2: the text of getFN_2_1 when hasFN_2_1 is set, otherwise
                // empty. Editable inputs are 4 wide.
                value = data.t9.hasFN_2_1 ? "" + data.t9.getFN_2_1() : "";
        if (!readOnly) {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_2_1__" + anxID + " size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\"");
            html.write(">");
        }
        else {
                // Read-only: minSize has no N_2_1 key at this point, so size and maxlength are 4,
                // and the value is trimmed.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_2_1__" + anxID + " size=" + ((minSize.get("N_2_1") != null) ? minSize.get("N_2_1") : "4") + " maxlength=" + ((minSize.get("N_2_1") != null) ? minSize.get("N_2_1") : "4") + " value=\"" + value.trim() + "\"");
        html.write(" readonly");
            html.write(">");
        }
            html.write("</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>901</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                // 901 is the N-2 amount in the same row as its year, width 16.
                value = formatter.getNumericFixedLength(data.t9.hasF901 ? "" + data.t9.getF901() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF901 ? "" + data.t9.getF901() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f901__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("N-1") + "</td>");
            html.write("<td  nowrap class=NRM>");
                // The N-1 row mirrors N-2 with fN_1_1 and 902.
                value = data.t9.hasFN_1_1 ? "" + data.t9.getFN_1_1() : "";
        if (!readOnly) {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_1_1__" + anxID + " size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\"");
            html.write(">");
        }
        else {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_1_1__" + anxID + " size=" + ((minSize.get("N_1_1") != null) ? minSize.get("N_1_1") : "4") + " maxlength=" + ((minSize.get("N_1_1") != null) ? minSize.get("N_1_1") : "4") + " value=\"" + value.trim() + "\"");
        html.write(" readonly");
            html.write(">");
        }
            html.write("</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>902</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF902 ? "" + data.t9.getF902() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF902 ? "" + data.t9.getF902() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f902__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("</td>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<th colspan=6 ");
            html.write(" class=HDR");
        // Current-year incentives: 903 for the non-fiscal incentive, then the fiscal ones 904-A to
        // 904-D and their total 904.
        html.write(">" + toHtml("Incentivos do ano") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Incentivo de natureza n\u00e3o fiscal") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>903</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF903 ? "" + data.t9.getF903() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF903 ? "" + data.t9.getF903() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f903__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<th colspan=4 ");
            html.write(" class=HDR");
        html.write(">" + toHtml("Incentivos de natureza fiscal") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Renumera\u00e7\u00e3o convencional do capital social (Lei n.\u00ba 55-A/2010, de 31/12 e art.\u00ba 41.\u00ba-A do EBF) x taxa do IRC") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            // A field number with a letter becomes a name with an underscore. 904-A is shown as
            // 904-A and sent as AnexoD_t9_f904_A__<anxID>.
            html.write("<td  class=IL nowrap>904-A</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF904_A ? "" + data.t9.getF904_A() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF904_A ? "" + data.t9.getF904_A() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f904_A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
            html.write("<td width=100%  class=DSC>" + toHtml("Redu\u00e7\u00e3o da taxa do IRC aplic\u00e1vel \u00e0s PME, aos primeiros \u20ac 15.000,00 de mat\u00e9ria colet\u00e1vel (art.\u00ba 87, n.\u00ba 2 do CIRC)") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>904-B</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF904_B ? "" + data.t9.getF904_B() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF904_B ? "" + data.t9.getF904_B() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f904_B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
            html.write("<td width=100%  class=DSC>" + toHtml("Redu\u00e7\u00e3o da taxa - benef\u00edcios \u00e0 interioridade (ex-art.\u00ba 43 do EBF)") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>904-C</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF904_C ? "" + data.t9.getF904_C() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF904_C ? "" + data.t9.getF904_C() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f904_C__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
            html.write("<td width=100%  class=DSC>" + toHtml("Despesas com projeto de investimento produtivo (art.\u00ba 18.\u00ba, n.\u00ba1, al. b) e n.\u00ba5 do CFI, revogado pelo Dec-Lei n.\u00ba 162/2014, de 31/10) x taxa do IRC") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>904-D</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF904_D ? "" + data.t9.getF904_D() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF904_D ? "" + data.t9.getF904_D() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f904_D__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("</tr>");
        html.write("<tr>");
        html.write("</tr>");
        html.write("<tr>");
            // The label calls 904 the sum of 904-A to 904-D, but the value comes from data.t9 as
            // stored.
            html.write("<td width=100%  class=DSC>" + toHtml("Total dos incentivos do ano de natureza fiscal (904-A + 904-B + 904-C + 904-D)") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>904</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF904 ? "" + data.t9.getF904() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF904 ? "" + data.t9.getF904() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f904__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<td width=100%  class=DSC>" + toHtml("Total dos incentivos do tri\u00e9no (901 + 902 + 903 + 904)") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>905</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                // 905, the three-year total, uses width 17.
                value = formatter.getNumericFixedLength(data.t9.hasF905 ? "" + data.t9.getF905() : "", 17, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF905 ? "" + data.t9.getF905() : "", 17, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f905__" + anxID + " size=" + 17 + " maxlength=" + 17 + " value=\"" + value + "\"");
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
            // 906 is the amount that the label sends to field 372 of quadro 10; here it is only
            // displayed.
            html.write("<td width=100%  class=DSC>" + toHtml("IRC a regularizar (a indicar no campo 372 do quadro 10 da declara\u00e7\u00e3o)") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>906</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                value = formatter.getNumericFixedLength(data.t9.hasF906 ? "" + data.t9.getF906() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF906 ? "" + data.t9.getF906() : "", 16, 2);
        }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_f906__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
            // Heading for the associated-companies list. The list below has one column, the tax
            // number 907.
            html.write("<td width=100%  class=DSC>" + toHtml("Identifica\u00e7\u00e3o das empresas associadas (conceito de empresa \u00fanica para efeitos do limite de m\u00ednimis)") + "</td>");
        html.write("</tr>");
        html.write("<tr>");
            html.write("<td colspan=" + 5 + "  class=NRM>");
                html.write("<table width=100% border=0>\n");
                html.write("<tr>");
                html.write("<td rowspan=" + (30) + "  nowrap class=NRM>");

                    // Declared without values and set once the blank lines are in place; both
                    // equal the list size.
                    int sizeLT907;
                    int sizexLT907;
        // Extra empty lines so the user can fill in more associated companies
        for (int i = 0; i < extraRepEntrys; i++) {
                        data.t9.lT907.add(new Table_9.Line_T907());
        }
                    sizeLT907 = data.t9.lT907.size();
                    sizexLT907 = data.t9.lT907.size();
                    // Line count for list 907, blank lines included. Inputs are named
                    // AnexoD_t9_lT907_i<n>_f907a__<anxID>.
                    html.write("<input type=hidden name=AnexoD_t9_lT907_numLinhas__" + anxID + " value=\"" + sizeLT907 + "\">");
                html.write("<table border=0 align=center>\n");
                html.write("<tr align=center>");
                    html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("907 - NIF") + "&nbsp;</th>\n");
                html.write("</tr>\n");

                html.write("<tr>\n");
                for (int xx = 0; xx < lista.size(); xx++) {
                    html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
                }
                html.write("</tr>\n");

                lista.clear();

        // Widest value of column 907a, used as the field size in read-only mode
        for (int i = 0; i < sizexLT907; i++) {
                    // A line without hasF907a counts as 0, so a list made only of blank lines
                    // gives width 0 to every read-only input.
                    value = ((Table_9.Line_T907)data.t9.lT907.get(i)).hasF907a ? "" + ((Table_9.Line_T907)data.t9.lT907.get(i)).getF907a() : ""; if (minSize.containsKey("907a")) { if (((Integer)minSize.get("907a")).intValue() < value.trim().length()) { minSize.put("907a", new Integer(value.trim().length())); } } else { minSize.put("907a", new Integer(value.trim().length())); } 
        }
        for (int i = 0; i < sizeLT907; i++)
        {
            html.write("<tr align=center>");
                        html.write("<td nowrap class=NRM>");
            if (!readOnly) {
                            value = ((Table_9.Line_T907)data.t9.lT907.get(i)).hasF907a ? "" + ((Table_9.Line_T907)data.t9.lT907.get(i)).getF907a() : "";
                            // Editable tax numbers are 9 wide, the same width as the other
                            // tax-number columns in this class.
                            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_lT907_i" + i + "_f907a__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");
                html.write(">");
            }
            else {
                            value = ((Table_9.Line_T907)data.t9.lT907.get(i)).hasF907a ? "" + ((Table_9.Line_T907)data.t9.lT907.get(i)).getF907a() : "";
                            // Read-only width comes from key 907a with no fallback. The key exists
                            // because the measuring loop ran over these same lines.
                            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_lT907_i" + i + "_f907a__" + anxID + " size=" + minSize.get("907a") + " maxlength=" + minSize.get("907a") + " value=\"" + value + "\"");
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
        // Closes the field table, its cell and the wrapper of section 09.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
    return html.toString();
    }



    /**
     * Builds section 10, regional investment aid limits: one table of fixed fields 1001 to 1016
     * and no list, so extraRepEntrys does not change the output. Amounts use width 16, the totals
     * 1003 and 1013 use 17, and the rates 1006, 1009, 1014 and 1015 use width 5 with 1 decimal and
     * a trailing percent sign. The layout mixes header cells and data cells row by row, so column
     * counts differ between rows and colspan and rowspan keep them lined up.
     */
    static String getHTMLTable_10(final AnexoD anxD, final Formatter F,
    		boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

        Map<String,String[]> colorHeadersMap = new HashMap<String,String[]> ();
        StringWriter out = new StringWriter();
        int linhaspan     = 0;
        String linhaCol   = "";

        List<String> columnIDs = new ArrayList<String>();

        out.write("<tr><td class=NRM><table width=100% border=0>\n");

        out.write("<tr><td class=NRM><table width=100% border=0>\n");
        out.write("<tr><th class=HDR>10</th>\n");
        out.write(
            "<th width=100% class=HDR>"+
            toHtml("Incentivos fiscais à interioridade ligados ao investimento sujeitos às taxas máximas de auxílios regionais (ex-art.º 43.º do EBF) - a indicar no campo 372 do quadro 10 da declaração")+
            "</th>\n");

        out.write("</tr></table></td></tr>\n");

        out.write("<tr><td class=NRM>\n");
        out.write("<table width=100% border=0>\n");
        
        
        
            // Two-level header: Investimentos elegíveis spans two rows on the left. Tangível,
            // Intangível and TOTAL each span two columns, one for the field number and one for the
            // input.
            out.write("<tr>");
            
            	
                out.write("<th rowspan=2 align=LEFT ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("Investimentos elegíveis")+"</th>");
            
            	
                out.write("<th colspan=2 ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("Tangível")+"</th>");
            
            	
                out.write("<th colspan=2 ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("Intangível")+"</th>");
            
            	
                out.write("<th colspan=2 ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("TOTAL")+"</th>");
            
            out.write("</tr>");

                // The first data row has no description cell because the left header spans into
                // it. It holds three number-and-input pairs: 1001, 1002 and 1003.
                out.write("<tr>");
                	// Used by every field of the section; each assignment below comes before its
                	// use.
                	String value;

                	
	                    out.write("<td  class=IL nowrap>1001</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	// 1001 is the tangible amount, with the formatter chosen by readOnly,
	                    	// width 16.
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1001?""+anxD.t10.getF1001():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1001?""+anxD.t10.getF1001():""), 16, 2);
		                    }
	                    
	                    // Name AnexoD_t10_f1001__<anxID>. The value is quoted, so the whole
	                    // formatted string becomes one attribute value.
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1001__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    
                    
	                    out.write("<td  class=IL nowrap>1002</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1002?""+anxD.t10.getF1002():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1002?""+anxD.t10.getF1002():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1002__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    
                    
	                    out.write("<td  class=IL nowrap>1003</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	// 1003 is the row's total and gets width 17.
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1003?""+anxD.t10.getF1003():""), 17, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1003?""+anxD.t10.getF1003():""), 17, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1003__" + anxID + " size="+17+" "+
		                    	"maxlength="+17+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // A left-aligned header across seven columns introduces the aid items.
	                    out.write("<th colspan=7 align=LEFT ");
	                    
	                    	out.write(" class=HDR");
	                    
	                    out.write(">"+toHtml("Auxílios ao investimento")+"</th>");
	                
                	

                out.write("</tr>");

                out.write("<tr>");

                	
                		
	                    // Item labels start with ten no-break space characters. The description
	                    // spans five columns, leaving the field number and the input as the last
	                    // two cells.
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Redução dos encargos com a segurança social x (1 - taxa do IRC)") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1004</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1004?""+anxD.t10.getF1004():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1004?""+anxD.t10.getF1004():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1004__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // The depreciation item spans two rows: the first holds the three
	                    // sub-headers, the second the values 1005, 1006 and 1007.
	                    out.write("<td rowspan=2 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração das depreciações") +"</td>");
	                    
	                    
	                    
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Majoração")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Taxa do IRC")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Valor do Auxílio")+"</th>");
		                
	                	

                out.write("</tr>");

                out.write("<tr>");

                	
	                    out.write("<td  class=IL nowrap>1005</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1005?""+anxD.t10.getF1005():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1005?""+anxD.t10.getF1005():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1005__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    // 1006 is a rate: width 5 with 1 decimal, a plain non-monospace input with
                    // quoted size and maxlength, and a percent sign after the tag.
                    out.write("<td  class=IL nowrap>1006</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1006?""+anxD.t10.getF1006():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1006?""+anxD.t10.getF1006():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1006__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    // Rate inputs get readonly just like amounts. The percent sign is written
                    // outside the input, so it is never part of the input's value.
                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    


                	
		                    out.write("<td  class=IL nowrap>1007</td>");
	                    
	                    out.write("<td align=right  nowrap class=NRM>");
	                    
	                    	
	                    	if (readOnly) {
			                    value = F.getNumericFixedLength((anxD.t10.hasF1007?""+anxD.t10.getF1007():""), 16, 2);
			                } else {
			                	value = F.getNumericNoFixedLength((anxD.t10.hasF1007?""+anxD.t10.getF1007():""), 16, 2);
			                }
	                    	
		                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1007__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
		                    
		                out.write(">");
	                    
	                    out.write("</td>");
	                
	                	
                
                

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
		                    // The social-security item repeats the two-row layout, with 1008, 1009
		                    // (a rate) and 1010.
		                    out.write("<td rowspan=2 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração dos encargos com a segurança social") +"</td>");
		                    
		                    
		                    
	                	
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Majoração")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Taxa do IRC")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Valor do Auxílio")+"</th>");
		                
	                	

                out.write("</tr>");

                out.write("<tr>");

                	
	                    out.write("<td  class=IL nowrap>1008</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1008?""+anxD.t10.getF1008():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1008?""+anxD.t10.getF1008():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1008__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    out.write("<td  class=IL nowrap>1009</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1009?""+anxD.t10.getF1009():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1009?""+anxD.t10.getF1009():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1009__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    


                	
		                    out.write("<td  class=IL nowrap>1010</td>");
	                    
	                    out.write("<td align=right  nowrap class=NRM>");
	                    
	                    	
	                    	if (readOnly) {
			                    value = F.getNumericFixedLength((anxD.t10.hasF1010?""+anxD.t10.getF1010():""), 16, 2);
			                } else {
			                	value = F.getNumericNoFixedLength((anxD.t10.hasF1010?""+anxD.t10.getF1010():""), 16, 2);
			                }
	                    	
		                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1010__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
		                    
		                out.write(">");
	                    
	                    out.write("</td>");
	                
	                	
                
                

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração do crédito fiscal ao investimento") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1011</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1011?""+anxD.t10.getF1011():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1011?""+anxD.t10.getF1011():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1011__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Outros") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1012</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1012?""+anxD.t10.getF1012():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1012?""+anxD.t10.getF1012():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1012__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // The label calls 1013 the sum of 1004, 1007, 1010, 1011 and 1012. It uses
	                    // width 17, and its value comes from data.t10 as stored.
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0TOTAL DOS AUXÍLIOS (1004 + 1007 + 1010+ 1011+ 1012)") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1013</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1013?""+anxD.t10.getF1013():""), 17, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1013?""+anxD.t10.getF1013():""), 17, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1013__" + anxID + " size="+17+" "+
		                    	"maxlength="+17+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // 1014 and 1015 are rates laid out like 1006: five columns of description,
	                    // then the field number and the percent input.
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Taxa de auxílio") +"</td>");
	                    
	                    
	                    
                	
	                    out.write("<td  class=IL nowrap>1014</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1014?""+anxD.t10.getF1014():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1014?""+anxD.t10.getF1014():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1014__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Taxa máxima legal aplicável") +"</td>");
	                    
	                    
	                    
                	
	                    out.write("<td  class=IL nowrap>1015</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1015?""+anxD.t10.getF1015():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1015?""+anxD.t10.getF1015():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1015__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("EXCESSO A REGULARIZA (a transportar para o campo 372 do quadro 10 da declaração)") +"</td>");
	                    
	                    
	                    
                		
	                    // 1016 holds the amount that the label sends to field 372 of quadro 10.
	                    out.write("<td  class=IL nowrap>1016</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1016?""+anxD.t10.getF1016():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1016?""+anxD.t10.getF1016():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1016__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");
            
        
        
        
        // Closes the field table, its cell and the wrapper of section 10.
        out.write("</table>\n");

        out.write("</td></tr>\n");

        out.write("</table></td></tr>\n");

        return out.toString();
    }


    /**
     * Builds section 11: block 111 with four amounts, 1111 to 1114, in one row under the headers
     * prior balance, current allocation, current deduction and balance carried forward. There is
     * no list, so extraRepEntrys does not change the output.
     */
    static String getHTMLTable_11(
        AnexoD data,
        Formatter formatter, 
        boolean readOnly, 
        int extraRepEntrys, 
        String anxID) throws Exception {

        HashMap<String, String> flagHref = new HashMap<String, String>();
        StringWriter html;
        int linhaspan = 0;
        String linhaCol ="";
        ArrayList<String> hrefAnx = new ArrayList<String>();

        // The writer is created here, after the declarations, and everything below appends to it.
        html = new StringWriter();

        // Table 11 - deductions from the taxable amount
        html.write("<tr><td class=NRM><table width=100% border=0>\n");

        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>" + " 11 " + "</th>\n");
        // The title says the deduction goes to field 399 of quadro 09; only the text is shown.
        html.write("<th width=100% class=HDR>" + toHtml("Deduções à Matéria Coletável (a deduzir no campo 399 do quadro 09 da declaração)") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // Block header: code 111 in a 5% cell and the title over six columns, above the four
        // amount columns written below.
        html.write("<th width=5% " + " class=HDR>" + toHtml(" 111 ") + "</th>");
        html.write("<th colspan=6 width=95% " + " class=HDR>" + toHtml("Coletividades desportivas (art.º 54, n.º 2 do EBF)") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<th " + " class=HDR>" + toHtml("Saldo não deduzido no período anterior") + "</th>");
        html.write("<th " + " class=HDR>" + toHtml("Dotação do período") + "</th>");
        html.write("<th " + " class=HDR>" + toHtml("Dedução do período") + "</th>");
        html.write("<th " + " class=HDR>" + toHtml("Saldo que transita para período(s) seguinte(s)") + "</th>");
        html.write("</tr>");

        html.write("<tr>");

        html.write("<td  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // Each of the four amounts sits in its own nested table, with the field number on the
        // left.
        html.write("<td  class=IL" + " nowrap>" + "1111" + "</td>");
        html.write("<td align=right "+ " nowrap class=NRM>");
        String value = "";
        // The value text is getF1111() + "" when hasF1111 is set, otherwise empty, and is then
        // formatted with 16 and 2.
        if (readOnly) {
            value = formatter.getNumericFixedLength(data.t11.hasF1111 ? data.t11.getF1111() + ""
                    : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength(data.t11.hasF1111 ? data.t11.getF1111() + ""
                    : "", 16, 2);
        }    
        // Name AnexoD_t11_f1111__<anxID>, with size and maxlength 16.
        html.write("&euro;" + "&nbsp;" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t11_f1111__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<td  class=IL" + " nowrap>" + "1112" + "</td>");
        html.write("<td align=right "+ " nowrap class=NRM>");
        if (readOnly) {
            value = formatter.getNumericFixedLength(data.t11.hasF1112 ? data.t11.getF1112() + ""
                    : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength(data.t11.hasF1112 ? data.t11.getF1112() + ""
                    : "", 16, 2);
        }    
        html.write("&euro;" + "&nbsp;" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t11_f1112__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<td  class=IL" + " nowrap>" + "1113" + "</td>");
        html.write("<td align=right "+ " nowrap class=NRM>");
        if (readOnly) {
            value = formatter.getNumericFixedLength(data.t11.hasF1113 ? data.t11.getF1113() + ""
                    : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength(data.t11.hasF1113 ? data.t11.getF1113() + ""
                    : "", 16, 2);
        }    
        html.write("&euro;" + "&nbsp;" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t11_f1113__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        // 1114, the balance carried forward, keeps width 16 here, unlike 704 and 708 in section
        // 07, which use 17.
        html.write("<td  class=IL" + " nowrap>" + "1114" + "</td>");
        html.write("<td align=right "+ " nowrap class=NRM>");
        if (readOnly) {
            value = formatter.getNumericFixedLength(data.t11.hasF1114 ? data.t11.getF1114() + ""
                    : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength(data.t11.hasF1114 ? data.t11.getF1114() + ""
                    : "", 16, 2);
        }    
        html.write("&euro;" + "&nbsp;" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t11_f1114__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly) {
            html.write(" readonly");
        }
        html.write(">");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");

        // Closes the single data row, the field table, its cell and the wrapper; this is the last
        // section appended by getHTMLAnexoD.
        html.write("</tr>");
        html.write("</table>\n");

        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");

        return html.toString();
    }
}
