package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.Formatter;

public class AnexoD_HtmlView extends HtmlView {

    /**
     * Builds table 11 of the annex as an HTML fragment: a header row, then one row with four money
     * fields, 1111 to 1114. With readOnly set, the values cannot be edited. anxID is appended to
     * every input name.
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

        html = new StringWriter();

        // Table 11 - deductions from the taxable amount
        html.write("<tr><td class=NRM><table width=100% border=0>\n");

        // The header sits in its own nested table, opened and closed in this block.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>" + " 11 " + "</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Deduções à Matéria Coletável (a deduzir no campo 399 do quadro 09 da declaração)") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        // This row holds the table for quadro 111; it is closed after the four field cells.
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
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
        // Each field cell is a small nested table: the field code on the left and the euro input
        // right-aligned.
        html.write("<td  class=IL" + " nowrap>" + "1111" + "</td>");
        html.write("<td align=right "+ " nowrap class=NRM>");
        // This one variable is reused for all four fields, so each field must assign it before it
        // is written.
        String value = "";
        // Read-only output uses the fixed-length numeric format and editable output the
        // free-length one, both at 16 characters with 2 decimals. An absent field (hasF1111 false)
        // becomes an empty string, so the box renders blank rather than zero.
        if (readOnly) {
            value = formatter.getNumericFixedLength(data.t11.hasF1111 ? data.t11.getF1111() + ""
                    : "", 16, 2);
        } else {
            value = formatter.getNumericNoFixedLength(data.t11.hasF1111 ? data.t11.getF1111() + ""
                    : "", 16, 2);
        }    
        // The field name joins table, field code and anxID, so each annex instance posts its own
        // parameters; changing this pattern changes the names the submitted form is read back by.
        html.write("&euro;" + "&nbsp;" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "AnexoD_t11_f1111__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        // Read-only mode only adds the readonly attribute; the input is still emitted, so its
        // value is still part of the form.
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

        // Closes the field row and the quadro 111 table opened before the header cells.
        html.write("</tr>");
        html.write("</table>\n");

        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");

        return html.toString();
    }
}
