package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_9;
import pt.opensoft.io.Formatter;

public class AnexoD_HtmlView extends HtmlView {

    /**
     * Builds the HTML for section 09 of Anexo D (tax incentives subject to the de minimis rule),
     * with editable or read-only fields for each line and the table of associated companies.
     */
    static String getHTMLTable_9(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    	// Holds the widest trimmed value per column and serves as the input size in read-only
    	// mode. Only the key "907a" is ever filled, and only further down, after the N-2 and N-1
    	// fields have been written.
    	Map minSize = new HashMap();
        java.io.StringWriter html = new java.io.StringWriter();
        String value = null;
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        // This outer wrapper and the one on the next line are closed by the last three writes
        // before the return. Keep the opening and closing tags paired if either side changes.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>09</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Incentivos Fiscais Sujeitos \u00e0 Regra de Minimis") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        html.write("<tr>");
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
                // The year field shows empty text when the data has no value for it, so no zero is
                // shown for an unset year.
                value = data.t9.hasFN_2_1 ? "" + data.t9.getFN_2_1() : "";
        if (!readOnly) {
                // The input name follows the pattern AnexoD_t9_f<field>__<anxID>. The form reader
                // must find the same names, so a renamed field has to be renamed on both sides.
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_2_1__" + anxID + " size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\"");
            html.write(">");
        }
        else {
                // minSize has no "N_2_1" entry at this point, so both size and maxlength come out
                // as "4". The trimmed value is written, unlike in the editable branch.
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
                // Read-only mode pads the amount to a fixed width of 16 with 2 decimals. The
                // editable branch below uses the same width without padding, so the user does not
                // type over filler characters.
                value = formatter.getNumericFixedLength(data.t9.hasF901 ? "" + data.t9.getF901() : "", 16, 2);
        }
        else {
                value = formatter.getNumericNoFixedLength(data.t9.hasF901 ? "" + data.t9.getF901() : "", 16, 2);
        }
                // The size and maxlength of 16 match the width passed to the formatter above.
                // Change them together so formatted amounts are not cut off.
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
                value = data.t9.hasFN_1_1 ? "" + data.t9.getFN_1_1() : "";
        if (!readOnly) {
                html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_fN_1_1__" + anxID + " size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\"");
            html.write(">");
        }
        else {
                // As with N-2, minSize has no "N_1_1" entry here, so the size falls back to "4".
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
        // This header spans 4 columns, while the headers for past years and for the current year
        // span 6.
        html.write("<th colspan=4 ");
            html.write(" class=HDR");
        html.write(">" + toHtml("Incentivos de natureza fiscal") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Renumera\u00e7\u00e3o convencional do capital social (Lei n.\u00ba 55-A/2010, de 31/12 e art.\u00ba 41.\u00ba-A do EBF) x taxa do IRC") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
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
        // These two row pairs have no cells and render as empty rows.
        html.write("<tr>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("</tr>");
        html.write("<tr>");
            // Field 904 is displayed from the stored data, not computed here. The sum in the label
            // is not checked by this method.
            html.write("<td width=100%  class=DSC>" + toHtml("Total dos incentivos do ano de natureza fiscal (904-A + 904-B + 904-C + 904-D)") + "</td>");
            html.write("<td  class=NRM>");
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>904</td>");
            html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) {
                // Like 904, field 905 and the amount to regularize in 906 are only displayed.
                // Their values must already be in data.t9.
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
                // The triennium total uses a width of 17 instead of 16, one more character than
                // the amounts it adds up (901 + 902 + 903 + 904). The input size below matches it.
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
            html.write("<td width=100%  class=DSC>" + toHtml("Identifica\u00e7\u00e3o das empresas associadas (conceito de empresa \u00fanica para efeitos do limite de m\u00ednimis)") + "</td>");
        html.write("</tr>");
        html.write("<tr>");
            html.write("<td colspan=" + 5 + "  class=NRM>");
                html.write("<table width=100% border=0>\n");
                html.write("<tr>");
                // The company list sits in one cell with a fixed rowspan of 30, whatever the
                // number of lines.
                html.write("<td rowspan=" + (30) + "  nowrap class=NRM>");

                    int sizeLT907;
                    int sizexLT907;
        // Extra empty lines so the user can fill in more associated companies
        for (int i = 0; i < extraRepEntrys; i++) {
                        data.t9.lT907.add(new Table_9.Line_T907());
        }
                    // Both counts are read after the extra lines are added, so they include the
                    // blank lines as well.
                    sizeLT907 = data.t9.lT907.size();
                    sizexLT907 = data.t9.lT907.size();
                    // This hidden field tells the form reader how many rows to expect, including
                    // the blank ones. It must stay equal to the number of rows written below, or
                    // submitted rows would be missed.
                    html.write("<input type=hidden name=AnexoD_t9_lT907_numLinhas__" + anxID + " value=\"" + sizeLT907 + "\">");
                html.write("<table border=0 align=center>\n");
                html.write("<tr align=center>");
                    // linhaspan is always 0 here, so no rowspan attribute is written.
                    html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("907 - NIF") + "&nbsp;</th>\n");
                html.write("</tr>\n");

                html.write("<tr>\n");
                // lista is empty at this point, so this loop writes no cells and the row is empty.
                for (int xx = 0; xx < lista.size(); xx++) {
                    html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
                }
                html.write("</tr>\n");

                // The list is cleared even though nothing was added to it.
                lista.clear();

        // Widest value of column 907a, used as the field size in read-only mode
        for (int i = 0; i < sizexLT907; i++) {
                    // The first line sets the key. Later lines replace it only when their length
                    // is strictly greater.
                    value = ((Table_9.Line_T907)data.t9.lT907.get(i)).hasF907a ? "" + ((Table_9.Line_T907)data.t9.lT907.get(i)).getF907a() : ""; if (minSize.containsKey("907a")) { if (((Integer)minSize.get("907a")).intValue() < value.trim().length()) { minSize.put("907a", new Integer(value.trim().length())); } } else { minSize.put("907a", new Integer(value.trim().length())); } 
        }
        for (int i = 0; i < sizeLT907; i++)
        {
            html.write("<tr align=center>");
                        html.write("<td nowrap class=NRM>");
            if (!readOnly) {
                            value = ((Table_9.Line_T907)data.t9.lT907.get(i)).hasF907a ? "" + ((Table_9.Line_T907)data.t9.lT907.get(i)).getF907a() : "";
                            // Editable rows always use size 9 and maxlength 9, whatever the stored
                            // value. Row names carry the index i, so row order must match the
                            // count in the hidden field.
                            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t9_lT907_i" + i + "_f907a__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");
                html.write(">");
            }
            else {
                            value = ((Table_9.Line_T907)data.t9.lT907.get(i)).hasF907a ? "" + ((Table_9.Line_T907)data.t9.lT907.get(i)).getF907a() : "";
                            // The read-only size is the widest 907a value found above, so every
                            // row in the column gets the same width.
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
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
    // The result is a fragment of table rows, not a full document. The caller must put it inside
    // an enclosing table.
    return html.toString();
    }
}
