/*
 * Builds the HTML for one Anexo C of the tax return: a bordered table with a title row, followed
 * by sections 03 to 06. getHTMLAnexoC writes the title and then appends, in a fixed order, the
 * strings from getHTMLTable_3, _4, _5 and _6. Each of those reads its own sub-object of the AnexoC
 * data (t3, t4, t5 or t6) and writes one labelled text input per field. Every input name ends in
 * "__" plus anxID, so several annex instances can share one form. The readOnly flag both picks the
 * formatter method for each value and adds the readonly attribute to each input; no state survives
 * between calls.
 */
package pt.prirotia.taxClient.v2015.irc.ui.anexoC;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.io.Formatter;

/**
 * Has only static methods, and each builds its output in a local StringWriter; toHtml, used for
 * every label and heading, comes from HtmlView.
 */
public class AnexoC_HtmlView extends HtmlView {

    /**
     * Renders the annex for a newly constructed AnexoC, which gives the form with whatever hasF
     * flags and values that constructor sets. The other arguments pass through unchanged to the
     * full overload.
     */
    public static String getHTMLAnexoC(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        return getHTMLAnexoC(new AnexoC(), formatter, readOnly, extraRepEntrys, anxID);
    }

    /**
     * Each section method returns a run of rows that opens with "<tr>" and closes with "</tr>", so
     * the four calls must sit between the outer table's opening and closing writes. Swapping two
     * calls swaps the order of those sections on the page. Any exception thrown by the formatter
     * or by a getter on data propagates out of this method without being caught, and in that case
     * no partial HTML is returned.
     */
    public static String getHTMLAnexoC(AnexoC data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        StringWriter ht = new StringWriter();
        ht.write("<table width=100% border=1>");
        ht.write("<tr><th class=HDR>Anexo C");
        // The instance suffix appears only when anxID differs from "1". With "1" the heading reads
        // "Anexo C", and with "3" it reads "Anexo C (3)". A null anxID also fails this equals test
        // and is concatenated as the text "null".
        if (!"1".equals(anxID))
            ht.write(" (" + anxID + ")");
        ht.write("</th></tr>\n");
        ht.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
        ht.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
        ht.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
        ht.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
        ht.write("</table>\n");
        return ht.toString();
    }

    /**
     * Writes section 03: three euro amounts (fields 1, 2 and 3), then the three ratio fields 4, 5
     * and 22. Each value is read from data.t3 as stored; although the labels state formulas such
     * as field 2 divided by field 1, nothing in this method computes or checks them.
     */
    static String getHTMLTable_3(AnexoC data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        HashMap globalParams = new HashMap();

        StringWriter ht = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList itens = new ArrayList();

        //TABELA 3 - Regioes Autonomas - Reparticao do volume anual de negocios
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        // This second, identical opening is needed. The first one wraps the whole section and is
        // closed by the last write before the return. This one holds only the "03" header row and
        // is closed by the "</tr></table></td></tr>" write just below. Dropping either one leaves
        // the table nesting unbalanced.
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><th class=HDR>03</th>\n");
        ht.write("<th width=100% class=HDR>" +
                toHtml("Regiões Autónomas - Repartição do volume anual de negócios") + "</th>\n");
        ht.write("</tr></table></td></tr>\n");
        // After the header, a row cell and an inner table are opened for the field rows; the
        // closing writes at the end of the method close them in reverse order.
        ht.write("<tr><td class=NRM>\n");
        ht.write("<table width=100% border=0>\n");

        //F1
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Volume global de negócios não isento") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 1 </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // When hasF1 is false the formatter is handed an empty string instead of the number, so a
        // field that was never set is kept apart from one holding zero. readOnly picks
        // getNumericFixedLength, and editing picks getNumericNoFixedLength. Both receive 18 as the
        // length and 2 as the decimal count; that 18 matches the size and maxlength of the input
        // written next.
        String value = (readOnly) ? (formatter.getNumericFixedLength(data.t3.hasF1 ? "" + data.t3.getF1() : "", 18, 2)) : (formatter.getNumericNoFixedLength(data.t3.hasF1 ? "" + data.t3.getF1() : "", 18, 2));
        // The posted name is built as "AnexoC_t3_f1__" plus anxID, so anxID "2" gives
        // "AnexoC_t3_f1__2". Changing any part of this pattern changes the key under which the
        // browser submits the field. The value is inserted between double quotes as returned by
        // the formatter.
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t3_f1__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
        // Only the readonly attribute is added. Per the HTML standard, a readonly input is still
        // submitted with its form, unlike a disabled one, so read-only pages still post these
        // values.
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F2
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira (RAM)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 2 </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Fields 2 and 3 use 16 for both the formatter length and the input width, two less than
        // field 1's 18. The same 16/2 pair is used for every other euro amount in this class.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t3.hasF2 ? "" + data.t3.getF2() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t3.hasF2 ? "" + data.t3.getF2() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t3_f2__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F3
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores (RAA)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 3 </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 3 mirrors field 2 but for the Açores share, with its own hasF3 flag deciding
        // whether a value is shown.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t3.hasF3 ? "" + data.t3.getF3() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t3.hasF3 ? "" + data.t3.getF3() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t3_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F4
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Rácio 1 = (campo 2 : campo 1)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 4 </td>");
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        // The ratio fields pass 4 and 2 to the formatter, yet the input is given size and
        // maxlength 6. Unlike the amounts, the input has no euro prefix and sets text-align:right
        // in its own style.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t3.hasF4 ? "" + data.t3.getF4() : "", 4, 2)) : (formatter.getNumericNoFixedLength(data.t3.hasF4 ? "" + data.t3.getF4() : "", 4, 2));
        ht.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=AnexoC_t3_f4__" + anxID + " size=" + 6 + " maxlength=" + 6 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F5
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Rácio 2 = (campo 3 : campo 1)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 5 </td>");
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t3.hasF5 ? "" + data.t3.getF5() : "", 4, 2)) : (formatter.getNumericNoFixedLength(data.t3.hasF5 ? "" + data.t3.getF5() : "", 4, 2));
        ht.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=AnexoC_t3_f5__" + anxID + " size=" + 6 + " maxlength=" + 6 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F22
        ht.write("<tr>");
        // By its label, field 22 is one minus the sum of the two ratios. For example, ratios 0.30
        // and 0.20 give 0.50. This method only shows getF22() and does not check that the three
        // ratios add up to one.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Rácio 3 = 1 - (rácio 1 + rácio 2)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap>22</td>");
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t3.hasF22 ? "" + data.t3.getF22() : "", 4, 2)) : (formatter.getNumericNoFixedLength(data.t3.hasF22 ? "" + data.t3.getF22() : "", 4, 2));
        // The name key here is "f22", so the key tracks the printed field number rather than the
        // position of the row, which is sixth in this section.
        ht.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text name=AnexoC_t3_f22__" + anxID + " size=" + 6 + " maxlength=" + 6 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        // These three closings undo, in reverse order, the inner field table, its row cell, and
        // the section wrapper opened at the top.
        ht.write("</table>\n");
        ht.write("</td></tr>\n");
        ht.write("</table></td></tr>\n");

        return ht.toString();
    }

    /**
     * Writes section 04: the taxable amount (field 6), then four A/B pairs (7, 8, 9 and 10). In
     * each pair, per the labels, A covers the portion up to €15,000 and B the rest. All nine
     * values come from data.t4 through hasF/getF pairs and are only displayed.
     */
    static String getHTMLTable_4(AnexoC data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        HashMap globalParams = new HashMap();

        StringWriter ht = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList itens = new ArrayList();

        //TABELA 4 - Regime geral e regime simplificado com aplicacao das taxas regionais
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><th class=HDR>04</th>\n");
        // The section title goes through toHtml like every label, which keeps the accented
        // Portuguese text in the same path as the rest.
        ht.write("<th width=100% class=HDR>" +
                toHtml("Regime geral e regime simplificado com aplicação das taxas regionais") + "</th>\n");
        ht.write("</tr></table></td></tr>\n");
        ht.write("<tr><td class=NRM>\n");
        ht.write("<table width=100% border=0>\n");

        //F6
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Matéria coletável (campo 311 do quadro 09 da declaração ou campo 42 do anexo E)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 6 </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 6 is the first value of the section, so it declares the local value string that
        // every later row reuses.
        String value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF6 ? "" + data.t4.getF6() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF6 ? "" + data.t4.getF6() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f6__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F7_A
        ht.write("<tr>");
        // Per this label and the next, a taxable amount of 40,000.00 in field 6 splits into 7-A =
        // 15,000.00 x 17% = 2,550.00 and 7-B = 25,000.00 x 23% = 5,750.00. The view shows whatever
        // t4 stores for them.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta: Se PME - (até € 15.000,00 x 17%) ") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 7 - A </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF7A ? "" + data.t4.getF7A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF7A ? "" + data.t4.getF7A() : "", 16, 2));
        // The name key uses the suffix letter directly, as in "AnexoC_t4_f7A__1", with no
        // underscore between number and letter, although the marker comment above writes F7_A.
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f7A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F7_B
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta: Se PME - superior a € 15.000,00 [(campo 6 - € 15.000,00 x 23%] ou se Grande empresa (campo 6 x 23%)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 7 - B </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 7-B holds the B half of the split and uses the same 16/2 formatting and width as
        // every amount in this section.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF7B ? "" + data.t4.getF7B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF7B ? "" + data.t4.getF7B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f7B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F8_A
        ht.write("<tr>");
        // By its label, the Madeira share is the field-4 ratio times 7-A. With a ratio of 0.30 and
        // 7-A of 2,550.00 that is 765.00, which the label says carries to field 370 of the return.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAM - Se PME - até € 15.000,00 (campo 4 x campo 7-A) - a transportar para campo 370 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 8 - A </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 8-A is read from t4 although it depends, per its label, on field 4 from section
        // 03; the view never reaches across sections to derive it.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF8A ? "" + data.t4.getF8A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF8A ? "" + data.t4.getF8A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f8A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F8_B
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAM: Se PME - superior a € 15.000,00 (campo 4 x campo 7-B) ou se Grande empresa (campo 4 x campo 7-B) - a transportar para o campo 370 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 8 - B </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // The B half of the Madeira share, per its label, uses the same field-4 ratio times 7-B
        // for both small and large companies.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF8B ? "" + data.t4.getF8B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF8B ? "" + data.t4.getF8B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f8B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F9_A
        ht.write("<tr>");
        // Unlike 8-A, this label does not reuse 7-A for Açores. It multiplies field 5 by the
        // portion of field 6 up to €15,000 and by 13.6%. For example, a ratio of 0.20 on 15,000.00
        // gives 408.00, carried to field 350.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAA: Se PME - até € 15.000,00 [campo 5 x (montante até € 15.000,00 do campo 6) x 13,6%] - a transportar para o campo 350 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 9 - A </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF9A ? "" + data.t4.getF9A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF9A ? "" + data.t4.getF9A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f9A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F9_B
        ht.write("<tr>");
        // The B form of the Açores share applies 18.4% to the excess over €15,000, or to all of
        // field 6 for a large company, again scaled by field 5.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAA: Se PME  - superior a € 15.000,00 [campo 5 x (campo 6 - € 15.000,00) x 18.4%] ou se Grande Empresa (campo 5 x campo 6 x 18,4%) - a transportar para o campo 350 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 9 - B </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 9-B, like 9-A, is taken as stored from t4 and printed with the 16/2 formatting
        // shared by the other amounts.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF9B ? "" + data.t4.getF9B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF9B ? "" + data.t4.getF9B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f9B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F10_A
        ht.write("<tr>");
        // The mainland share uses field 22, the third ratio from section 03, times 7-A. With 0.50
        // and 2,550.00 that gives 1,275.00, which the label carries to field 347-A.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta do Continente: Se PME - até € 15.000,00 (campo 22 x campo 7-A) - a transportar para o campo 347-A da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 10 - A </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF10A ? "" + data.t4.getF10A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF10A ? "" + data.t4.getF10A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f10A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F10_B
        ht.write("<tr>");
        // Field 10-B pairs with 10-A, per its label: field 22 times 7-B, carried to field 347-B.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta do Continente: Se PME - superior a € 15.000,00 (campo 22 x campo 7-B) ou se Grande empresa (campo 22 x campo 7-B) a transportar para o campo 347-B da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 10 - B </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t4.hasF10B ? "" + data.t4.getF10B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t4.hasF10B ? "" + data.t4.getF10B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t4_f10B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        // These closings balance the field table, its cell, and the wrapper in the same order as
        // at the end of section 03.
        ht.write("</table>\n");
        ht.write("</td></tr>\n");
        ht.write("</table></td></tr>\n");

        return ht.toString();
    }

    /**
     * Writes section 05: the taxable amount (field 11), then one row that combines the rate (field
     * 21) with the resulting amount (field 12), then the regional and mainland shares in fields
     * 13, 14 and 15, all read from data.t5.
     */
    static String getHTMLTable_5(AnexoC data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        HashMap globalParams = new HashMap();

        StringWriter ht = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList itens = new ArrayList();


        //TABELA 5 - Antigo regime simplificado (ex-art.o 58.o do CIRC), regimes de reducao de taxa
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><th class=HDR>05</th>\n");
        ht.write("<th width=100% class=HDR>" +
                toHtml("Antigo regime simplificado (ex-art.º 58.º do CIRC), regimes de redução de taxa") + "</th>\n");
        ht.write("</tr></table></td></tr>\n");
        ht.write("<tr><td class=NRM>\n");
        ht.write("<table width=100% border=0>\n");

        //F11
        ht.write("<tr>");
        // Per its label, field 11 can come from several different fields of the main return. The
        // view holds only the one number given by getF11().
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Matéria coletável (campos 311-399 ou campo 322 ou campo 409 do quadro 09 da declaração)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 11 </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 11 uses the same euro formatting as the taxable amounts in sections 04 and 06.
        String value = (readOnly) ? (formatter.getNumericFixedLength(data.t5.hasF11 ? "" + data.t5.getF11() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t5.hasF11 ? "" + data.t5.getF11() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t5_f11__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F21 and F12
        ht.write("<tr>");
        // The combined row keeps the two-column shape of the other rows. Its left cell nests
        // tables holding the description and the rate input side by side, and its right cell holds
        // the field-12 amount. A change to this nesting must keep the open and close writes
        // paired.
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta: (campo 11 x taxa)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 21 </td>");
        ht.write("<td  nowrap class=NRM>");
        // The rate is passed to the formatter with 5 and 1 rather than the 16 and 2 used for
        // amounts. The input is 5 wide, and a percent sign follows it instead of a leading euro
        // sign.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t5.hasF21 ? "" + data.t5.getF21() : "", 5, 1)) : (formatter.getNumericNoFixedLength(data.t5.hasF21 ? "" + data.t5.getF21() : "", 5, 1));
        // Only this input quotes its size and maxlength values and leaves out the monospace font.
        // HTML treats the quoted and unquoted forms the same.
        ht.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoC_t5_f21__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        // The percent sign is written after the input's closing bracket, so it is part of the page
        // text and not of the submitted value.
        ht.write(">&nbsp;%");
        ht.write("</td>");
        ht.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");
        // These writes close the nested rate tables and the left cell before the field-12 cell
        // opens in the same row.
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap>12</td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 12 is the collected tax that, per the label, equals field 11 times the rate. It is
        // displayed from t5 and not multiplied out here.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t5.hasF12 ? "" + data.t5.getF12() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t5.hasF12 ? "" + data.t5.getF12() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t5_f12__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F13
        ht.write("<tr>");
        // By its label, the Madeira share here is field 4 times field 12. With 0.30 and 1,000.00
        // that gives 300.00.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAM: (campo 4 x campo 12) - a transportar para o campo 370 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap>13</td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t5.hasF13 ? "" + data.t5.getF13() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t5.hasF13 ? "" + data.t5.getF13() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t5_f13__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F14
        ht.write("<tr>");
        // This share includes a 0.8 factor that field 13 lacks. With a field-5 ratio of 0.20 and a
        // field 12 of 1,000.00 the label gives 160.00, carried to field 350.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAA: (campo 5 x campo 12 x 0,8) - a transportar para o campo 350 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap>14</td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t5.hasF14 ? "" + data.t5.getF14() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t5.hasF14 ? "" + data.t5.getF14() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t5_f14__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F15
        ht.write("<tr>");
        // The mainland share uses the field-22 ratio and, per the label, goes to field 349 of
        // section 10 of the return, unlike the 347-A/B targets in sections 04 and 06.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta do Continente: (campo 22 x campo 12) - a transportar para o campo 349 do Quadro 10 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap>15</td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 15 closes this section's rows; after it, the section ends with the same three
        // closing writes as the others.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t5.hasF15 ? "" + data.t5.getF15() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t5.hasF15 ? "" + data.t5.getF15() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t5_f15__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        ht.write("</table>\n");
        ht.write("</td></tr>\n");
        ht.write("</table></td></tr>\n");

        return ht.toString();
    }

    /**
     * Writes section 06: the taxable amount (field 16), then A/B pairs 17 to 20 laid out like
     * section 04, all read from data.t6. By their labels, the Açores shares 19-A and 19-B reuse
     * the 17-A and 17-B values with field 5, rather than the 13.6% and 18.4% rates used in section
     * 04.
     */
    static String getHTMLTable_6(AnexoC data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        HashMap globalParams = new HashMap();

        StringWriter ht = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList itens = new ArrayList();


        //TABELA 6 - Regime geral sem aplicacao das taxas regionais
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><td class=NRM><table width=100% border=0>\n");
        ht.write("<tr><th class=HDR>06</th>\n");
        ht.write("<th width=100% class=HDR>" +
                toHtml("Regime geral sem aplicação das taxas regionais") + "</th>\n");
        ht.write("</tr></table></td></tr>\n");
        ht.write("<tr><td class=NRM>\n");
        ht.write("<table width=100% border=0>\n");

        //F16
        ht.write("<tr>");
        // Per its label, field 16 is taken from field 311 of the return only, while field 6 in
        // section 04 also allows an alternative from annex E.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Matéria coletável (campo 311 do quadro 09 da declaração)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 16 </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        String value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF16 ? "" + data.t6.getF16() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF16 ? "" + data.t6.getF16() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f16__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F17_A
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta: Se PME - (até € 15.000,00 x 17%)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 17 - A </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 17-A follows the same 17% rule up to €15,000 as 7-A. With field 16 at 40,000.00
        // the label gives 2,550.00.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF17A ? "" + data.t6.getF17A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF17A ? "" + data.t6.getF17A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f17A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F17_B
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta: Se PME - superior a € 15.000,00 [(campo 16 - € 15.000,00) x 23%] ou se Grande empresa (campo 16 x 23%)") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 17 - B </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Per its label, field 17-B applies 23% to the excess over €15,000, or to all of field 16
        // for a large company; with 40,000.00 that is 5,750.00 for a small or medium company.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF17B ? "" + data.t6.getF17B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF17B ? "" + data.t6.getF17B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f17B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F18_A
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAM: Se PME - até € 15.000,00 (campo 4 x campo 17-A) - a transportar para o campo 370 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 18 - A </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        // Field 18-A is the Madeira share of 17-A through the field-4 ratio, per its label carried
        // to field 370 like 8-A.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF18A ? "" + data.t6.getF18A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF18A ? "" + data.t6.getF18A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f18A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F18_B
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAM: Se PME - superior a € 15.000,00 (campo 4 x campo 17-B) ou se Grande empresa (campo 4 x campo 17-B) - a transportar para o campo 370 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 18 - B </td>");
        ht.write("<td align=right  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF18B ? "" + data.t6.getF18B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF18B ? "" + data.t6.getF18B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f18B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F19_A
        ht.write("<tr>");
        // For example, a ratio of 0.20 and 17-A of 2,550.00 give 510.00. Compare 9-A, which, per
        // its label, applies 13.6% to the same base instead.
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAA: Se PME - até € 15.000,00 (campo 5 x campo 17-A) - a transportar para o campo 350 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 19 - A </td>");
        // From here to the end of the section the amount cells use align=RIGHT in capitals. HTML
        // attribute values like this are case-insensitive, so the result matches the lower-case
        // cells.
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF19A ? "" + data.t6.getF19A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF19A ? "" + data.t6.getF19A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f19A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F19_B
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta da RAA. SE PME - superior a € 15.000,00 (campo 5 x campo 17-B) ou se Grande empresa (campo 5 x campo 17-B) - a transportar para o campo 350 da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 19 - B </td>");
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        // Field 19-B is the Açores share of 17-B and is shown from t6 with the same 16/2
        // formatting.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF19B ? "" + data.t6.getF19B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF19B ? "" + data.t6.getF19B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f19B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F20_A
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta do Continente: Se PME - até € 15.000,00 (campo 22 x campo 17-A) - a transportar para o campo 347-A da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 20 - A </td>");
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        // The mainland share scales 17-A by the field-22 ratio. With 0.50 and 2,550.00 that gives
        // 1,275.00, carried to field 347-A.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF20A ? "" + data.t6.getF20A() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF20A ? "" + data.t6.getF20A() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f20A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");

        //F20_B
        ht.write("<tr>");
        ht.write("<td width=100%  class=DSC>" +
                toHtml("Coleta do Continente: Se PME - superior a € 15.000,00 (campo 22 x campo 17-B) ou se Grande empresa (campo 22 x 17-B) - a transportar para o campo 347-B da declaração") + "</td>");
        ht.write("<td  class=NRM>");
        ht.write("<table width=100% border=0>\n");
        ht.write("<tr>");
        ht.write("<td  class=IL nowrap> 20 - B </td>");
        ht.write("<td align=RIGHT  nowrap class=NRM>");
        // Field 20-B is the last field of the annex; its name key "AnexoC_t6_f20B__" plus anxID
        // follows the same pattern as every other input.
        value = (readOnly) ? (formatter.getNumericFixedLength(data.t6.hasF20B ? "" + data.t6.getF20B() : "", 16, 2)) : (formatter.getNumericNoFixedLength(data.t6.hasF20B ? "" + data.t6.getF20B() : "", 16, 2));
        ht.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoC_t6_f20B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
        if (readOnly)
            ht.write(" readonly");
        ht.write(">");
        ht.write("</td>");
        ht.write("</tr>");
        ht.write("</table>\n");
        ht.write("</td>");
        ht.write("</tr>");
        // The final three writes close the field table, its cell and the section wrapper, which
        // leaves the outer annex table open for getHTMLAnexoC to close.
        ht.write("</table>\n");
        ht.write("</td></tr>\n");
        ht.write("</table></td></tr>\n");

        return ht.toString();
    }
}
