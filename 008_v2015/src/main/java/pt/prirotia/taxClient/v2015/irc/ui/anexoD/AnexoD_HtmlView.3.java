package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.Formatter;

/**
 * Renders the sections of annex D as HTML fragments. Each method returns table rows meant to be
 * nested inside an enclosing table.
 */
public class AnexoD_HtmlView extends HtmlView {

    /**
     * Builds section 05 with fields 501 and 502. Each amount is shown as an input named after its
     * table and field, suffixed with extID, so several copies of the annex on one page get
     * distinct field names.
     */
    static String getHTMLTable_5(AnexoD m_anxData, Formatter f, boolean readOnly, int NEntrys, String extID) throws Exception {
        String tmpStr;
        String tmpStr1;
        HashMap minSize = new HashMap();

        StringWriter MainStringWriter = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList rowData = new ArrayList();

        // The opening tags written here are closed by the three closing writes at the end, so
        // adding or removing one side means changing the other too.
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
        // Read-only output uses the fixed-length numeric format, while editable output uses the
        // variable-length one. Both take at most 16 characters with 2 decimals, which matches the
        // input's size and maxlength.
        if (readOnly) {
            // When hasF501 is false, an empty string is formatted, so an unset field shows blank
            // rather than zero.
            tmpStr = f.getNumericFixedLength(((m_anxData.t5.hasF501) ? "" + m_anxData.t5.getF501() : ""), 16, 2);
        } else {
            tmpStr = f.getNumericNoFixedLength(((m_anxData.t5.hasF501) ? "" + m_anxData.t5.getF501() : ""), 16, 2);
        }
        // The value is placed inside double quotes without escaping. It relies on the formatter
        // producing only numeric text.
        tmpStr1 = "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t5_f501__" + extID + " size=" + 16
                + " maxlength=" + 16 + " value=\"" + tmpStr + "\"";
        MainStringWriter.write(tmpStr1);
        // The readonly attribute must be written before the closing ">" below, or it ends up
        // outside the tag.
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

        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td></tr>\n");
        MainStringWriter.write("</table></td></tr>\n");
        return MainStringWriter.toString();
    }

    /**
     * Builds section 06 with field 601 (date), 602 (count) and 603 (amount), using the same
     * nesting and naming scheme as section 05.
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
        // The f601 null check guards the getF601() call. The yyyy/MM/dd pattern is always
        // 4+1+2+1+2 = 10 characters, which is why size and maxlength are 10.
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
        // Field 602 is a plain count, so it is written as is, without the numeric formatter.
        tmpStr = ((m_anxData.t6.hasF602) ? "" + m_anxData.t6.getF602() : "");
        // Editable and read-only output differ here. The editable input has a fixed width of 5,
        // while the read-only one trims the value and takes its width from minSize.
        if (!readOnly) {
            tmpStr1 = "<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t6_f602__" + extID + " size=" + 5 + " maxlength=" + 5 + " value=\""
                    + tmpStr + "\"";
            MainStringWriter.write(tmpStr1);
            MainStringWriter.write(">");
        } else {
            // A "602" entry in minSize sets both size and maxlength. Without such an entry both
            // fall back to 5, the same as the editable input.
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
        // Field 603 allows 18 characters instead of 16, for larger investment amounts. Both
        // formatter calls and the input's size and maxlength must stay at the same width.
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

        MainStringWriter.write("</table>\n");
        MainStringWriter.write("</td></tr>\n");
        MainStringWriter.write("</table></td></tr>\n");
        return MainStringWriter.toString();
    }
}
