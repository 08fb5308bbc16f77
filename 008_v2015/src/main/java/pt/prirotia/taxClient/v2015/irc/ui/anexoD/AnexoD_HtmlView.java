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

/**
 * Builds the HTML form for Anexo D as one string made of nested tables. Field names follow the
 * pattern AnexoD_t<table>_<field>__<anxID>, so several copies of the annex can sit on one page.
 */
public class AnexoD_HtmlView
    extends HtmlView
{

    /**
     * Renders an empty annex, a new AnexoD, so that a blank form can be shown with the same
     * layout.
     */
    public static String getHTMLAnexoD(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {
        return getHTMLAnexoD(new AnexoD(), formatter, readOnly, extraRepEntrys, anxID);
    }

    /**
     * Writes the outer table and then the sections 03 to 11 in that order. The order of the calls
     * is the order of the sections on the page. readOnly switches between fixed-length formatting
     * with readonly inputs and free-length formatting with editable inputs.
     */
    public static String getHTMLAnexoD(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {
        StringWriter html = new StringWriter();
        // Annex "1" gets a plain header. Any other id is shown in brackets, for example "Anexo D
        // (2)", to tell the copies apart.
        html.write("<table width=100% border=1><tr><th class=HDR>Anexo D"
                + ("1".equals(anxID) ? "" : (" (" + anxID + ")")) + "</th></tr>\n");
        html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_7(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_8(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_9(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_11(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write("</table>\n");
        return html.toString();
    }

    /**
     * Section 03: single amount fields 301 to 315, followed by four repeatable tables (031-A,
     * 031-B, 032-A, 032-B). Each repeatable table has a code column and an amount column. This
     * method adds blank lines to data.t3's lists when extraRepEntrys is positive.
     */
    static String getHTMLTable_3(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {
        // widest value seen per column, used to size the read-only inputs
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();
        // Stays at 0 in this method, so the header cells below get no rowspan.
        int linhaspan = 0;
        String linhaCol = "";
        // Extra header labels for the repeatable tables. It is empty here, so the second header
        // row is written with no cells. It is cleared after each table.
        List lista = new ArrayList();
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>03</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Rendimentos Isentos") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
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
        html.write("<td  class=IL nowrap>" + "301" + "</td>");
        html.write("<td align=right  nowrap class=NRM>");
        String value;
        // Read-only uses fixed-length formatting of 16 characters with 2 decimals. Editable uses
        // the variable-length form with the same limits. A field whose has-flag is false is passed
        // as "" so that it shows up blank rather than as 0.
        if(readOnly)
        {
            value = formatter.getNumericFixedLength(data.t3.hasF301 ? ("" + data.t3.getF301()) : "", 16, 2);
        } else
        {
            value = formatter.getNumericNoFixedLength(data.t3.hasF301 ? ("" + data.t3.getF301()) : "", 16, 2);
        }
        // size and maxlength of 16 match the length given to the formatter. The € prefix is
        // written outside the input, so it is never part of the submitted value.
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_f301__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<tr>");
        html.write("<th width=5% ");
        html.write(" class=HDR");
        html.write(">" + toHtml(" 031-A ") + "</th>");
        html.write("<th align=LEFT ");
        html.write(" class=HDR");
        html.write(">" + toHtml("Campo 314 - Fundos de pens\u00f5es e equipar\u00e1veis (art.\u00BA 16.\u00BA, n.\u00BA 1 do EBF) e outros fundos isentos definitivamente") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=5  class=NRM>");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
        // A rowspan of 30 lets the nested table fill the cell's height. It does not limit how many
        // rows can be written.
        html.write("<td rowspan=30  nowrap class=NRM>");
        // Appends extraRepEntrys blank lines to the caller's own list before anything is counted,
        // so the model passed in grows by that many entries on every call. The blank rows and the
        // numLinhas count below both include them. A value of zero or less adds nothing.
        for(int i = 0; i < extraRepEntrys; i++)
            data.t3.lT031A.add(new Table_3.Line_T031A());

        int sizeLT031A = data.t3.lT031A.size();
        int sizexLT031A = data.t3.lT031A.size();
        // The hidden field carries the row count, padding included, so the form side knows how
        // many indexed inputs (i0, i1, ...) to expect. It must stay equal to the number of rows
        // written by the loop below.
        html.write("<input type=hidden name=AnexoD_t3_lT031A_numLinhas__" + anxID + " value=\"" + sizeLT031A + "\">");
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
        // First pass over the lines: records in minSize the longest trimmed text for each column,
        // before any row is written, so every read-only row of the table gets the same width. For
        // example, codes "A1" and "B123" give 4 for key "031a1". An empty or blank value counts as
        // length 0.
        for(int i = 0; i < sizexLT031A; i++)
        {
            // A null code becomes the empty string, so a blank padded row only ever adds length 0
            // and never raises the width.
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
            // Amounts are measured from the raw getter text, not from the formatted value. The
            // "031a2" width is recorded but only the "031a1" width is read when the inputs are
            // built.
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

        // Second pass writes one row per line. Each input name embeds the row index and the annex
        // id, for example AnexoD_t3_lT031A_i0_f031a1__2, so that equal fields in different rows or
        // in repeated annexes stay apart.
        for(int i = 0; i < sizeLT031A; i++)
        {
            html.write("<tr align=center>");
            html.write("<td nowrap class=NRM>");
            value = ((Table_3.Line_T031A)data.t3.lT031A.get(i)).f031a1 != null ? ("" + ((Table_3.Line_T031A)data.t3.lT031A.get(i)).getF031a1()) : "";
            // Editable codes keep the fixed size of 20 and the value as stored. Read-only codes
            // are trimmed and sized to the widest code found above.
            if(!readOnly)
            {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031A_i" + i + "_f031a1__" + anxID + " size=" + 20 + " maxlength=" + 20 + " value=\"" + escapeAttribute(value) + "\"");
                html.write(">");
            } else
            {
                // The 20 fallback applies only when minSize has no entry, which happens when the
                // list is empty. In that case this loop does not run either. If every code is
                // blank the width is 0.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t3_lT031A_i" + i + "_f031a1__" + anxID + " size=" + (minSize.get("031a1") != null ? minSize.get("031a1") : "20") + " maxlength=" + (minSize.get("031a1") != null ? minSize.get("031a1") : "20") + " value=\"" + escapeAttribute(value.trim()) + "\"");
                html.write(" readonly");
                html.write(">");
            }
            html.write("</td>");
            html.write("<td nowrap class=NRM>");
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

        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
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
        // Same padding as in 031-A: the caller's lT031B list grows by extraRepEntrys blank lines
        // on each call.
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
        // Width pass for 031-B. The keys "031b1" and "031b2" are separate from the 031-A keys, so
        // each table gets its own width even though minSize is shared by all four tables.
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

        // Row pass for 031-B. The index i restarts at 0 and the name carries lT031B, so these
        // inputs cannot clash with the 031-A rows.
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
        // Same padding for 032-A. The blank Line_T032A entries stay in data.t3 after this method
        // returns.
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
        // Width pass for 032-A, using its own "032a1" and "032a2" keys.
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
        // Same padding for 032-B. It is the last of the four lists that this method grows.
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
        // Width pass for 032-B, using its own "032b1" and "032b2" keys.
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
        // Starts at the input length, which is the exact size needed when nothing has to be
        // escaped.
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char c = s.charAt(i);
            switch(c)
            {
            case '&': sb.append("&amp;"); break;
            case '<': sb.append("&lt;"); break;
            case '>': sb.append("&gt;"); break;
            case '"': sb.append("&quot;"); break;
            case '\'': sb.append("&#39;"); break;
            default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
