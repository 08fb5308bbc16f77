package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7;
import pt.opensoft.io.Formatter;

/**
 * HTML rendering for annex D. Only the table 7 builder is here; it writes its markup into a string
 * and returns it for the caller to place inside an enclosing table.
 */
public class AnexoD_HtmlView extends HtmlView
{
    /**
     * Builds the HTML for table 7 (deductions to the tax collected) of the annex.
     */
    static String getHTMLTable_7(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
    {

        // Keyed by field code ("700", "701", ... "T077a", "T077b", "T077c"). Each value is the
        // longest trimmed text in that column across all lines of a repeating list. It only sizes
        // read-only inputs.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();
        // This stays 0 throughout, so the header cells below never get a rowspan attribute.
        int linhaspan = 0;
        // Never read in this method.
        String linhaCol = "";

        // Nothing is ever added to this list here, so the second header row of each repeating
        // table is written with no cells.
        List lista = new ArrayList();

        // These two openings are closed separately. The inner one is closed after the "07" title
        // row. The outer one is closed by the "</td></tr>" and "</table></td></tr>" pair at the
        // end of the method. Keep the two sets balanced if either is changed.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><th class=HDR>07</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Deduções à coleta (a deduzir no campo 355 do quadro 10 da declaração)") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        html.write("<tr><td class=NRM>\n"); // INICIO TABELA 7

        {

            html.write("<table width=100% border=0>\n");

            html.write("<tr>"); // LINHA 0

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 071 ") + "</th>");

            html.write("<th colspan=6 width=95% ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Grandes projetos de investimento (ex-art.º 41.º, n.º 1 do EBF, art.ºs 15.º a 21.º do CFI (revogado) e art.ºs 2.º a 21.º do CFI aprovado pelo Dec.-Lei n.º 162/2014, de 31/10)") + "</th>");

            html.write("</tr>"); // FIM LINHA 0

            html.write("<tr>"); // LINHA 1
            html.write("<td colspan=5  class=NRM>"); //ROW 1

            html.write("<table width=100% border=0>\n");

            html.write("<tr>");
            // The rowspan of 30 is fixed. It does not depend on how many lines the list has.
            html.write("<td rowspan=30  nowrap class=NRM>");

            int sizeLQ07T071 = 0;
            int sizexLQ07T071 = 0;

            // The blank lines are appended before the size is taken. That way they get form fields
            // and are counted in the hidden line total. For example, 2 stored lines with
            // extraRepEntrys = 3 gives 5 rows and numLinhas "5".
            for (int i = 0; i < extraRepEntrys; i++)
            {
                // Mutates data.t7.lQ07T071. The blank lines stay in the list after this method
                // returns.
                data.t7.lQ07T071.add(new Table_7.Line_Q07T071());
            }
            // Both counts are taken after the blank lines are added and hold the same value. One
            // drives the sizing pass and the other drives the row output, so every row written has
            // a minSize entry.
            sizeLQ07T071 = data.t7.lQ07T071.size();
            sizexLQ07T071 = data.t7.lQ07T071.size();
            // Hidden field that carries the row count with the form. The indexed field names below
            // run from i0 to i(numLinhas-1), so this value must match the number of rows actually
            // written.
            html.write("<input type=hidden name=AnexoD_t7_lQ07T071_numLinhas__" + anxID + " value=\"" + sizeLQ07T071 + "\">");
            html.write("<table border=0 align=center>\n");
            html.write("<tr align=center>");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("Diploma") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("701-Saldo não deduzido no período anterior") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("702-Dotação do período") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("703-Dedução do período") + "&nbsp;</th>\n");
            html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml("704-Saldo que transita para período(s) seguinte(s)") + "&nbsp;</th>\n");
            html.write("</tr>\n");
            html.write("<tr>\n");

            // With lista empty, this loop does nothing and the row closed on the next line stays
            // empty.
            for (int xx = 0; xx < lista.size(); xx++)
            {
                html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml(((String)lista.get(xx))) + "&nbsp;</th>\n");
            }
            html.write("</tr>\n");
            // The list is cleared so that table 077 starts with an empty list too.
            lista.clear();

            // widest value per column, used to size the read-only inputs
            for (int i = 0; i < sizexLQ07T071; i++)
            {

                String value = "";

                // f700 is tested for null. The numeric columns below use their hasF70x flags
                // instead, and an unset field becomes "".
                value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).f700 != null ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF700() : "");

                // The first line seeds the key and later lines only raise it. The value never
                // shrinks.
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


                // The widths for 701 to 704 are recorded here, but the row output below uses fixed
                // 16 and 17 sizes for those columns. Only "700" is read back from this table.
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



            // Second pass, which writes one table row per line, blank lines included. Field names
            // follow AnexoD_t7_lQ07T071_i{i}_f70x__{anxID}. For example, line 2 of annex "1" gives
            // AnexoD_t7_lQ07T071_i2_f701__1.
            for (int i = 0; i < sizeLQ07T071; i++)
            {
                html.write("<tr align=center>");

                html.write("<td nowrap class=NRM>");
                String value = (((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).f700 != null ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF700() : "");
                // Editable mode shows the raw text in a fixed 10-character box. Read-only mode
                // sizes the box to the longest value in the column and trims the text.
                if (!readOnly)
                {
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text " +
                            "name=AnexoD_t7" +
                            "_lQ07T071_i" +
                            i +
                            "_f700__" +
                            anxID +
                            " size=" + 10 + " maxlength=" + 10 +
                            " value=\"" + value + "\"");

                    html.write(">");
                } else
                {
                    // If every line of the column is empty, minSize holds 0 here, not null. The
                    // "10" fallback is then not used and the attributes come out as size=0
                    // maxlength=0.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T071_i" + i + "_f700__" + anxID + " size=" + (minSize.get("700") != null ? minSize.get("700") : "10") + " maxlength=" + (minSize.get("700") != null ? minSize.get("700") : "10") + " value=\"" + value.trim() + "\"");

                    html.write(" readonly");
                    html.write(">");
                }
                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                // Read-only amounts use the fixed-length formatter and editable ones the
                // variable-length formatter, both with a width of 16 and 2 decimals. The same
                // width is reused for the input size and maxlength.
                if (readOnly)
                {
                    value = formatter.getNumericFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF701 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF701() : "", 16, 2);
                } else
                {
                    value = formatter.getNumericNoFixedLength(((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).hasF701 ? "" + ((Table_7.Line_Q07T071)data.t7.lQ07T071.get(i)).getF701() : "", 16, 2);
                }
                // The monospace font helps fixed-length amounts line up from row to row.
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

                if (readOnly)
                {
                    // The carried-forward balance column (704) is one character wider than the
                    // other amount columns: 17 instead of 16.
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
            html.write("</table>\n");

            html.write("</td>");


            html.write("</tr>");

            html.write("</table>\n");
            html.write("</td>"); // FINAL LINHA 1

            html.write("</tr>"); // FIM LINHA 1
            // The total headers and the total fields below are not indexed by line. They hold
            // single values on data.t7 (f701t to f704t) and are written once, whatever the number
            // of lines.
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

            html.write("<tr>"); // LINHA 2

            html.write("<td  class=NRM>"); // ROW 2
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            // This single variable is reused for every field from here to the end of the method,
            // including the table 077 rows. Each use reassigns it before writing.
            String value = "";
            // An absent total (hasF701t false) is passed to the formatter as "", so the field
            // shows whatever the formatter produces for an empty value.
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
            // As in the line rows, the balance total (704t) uses width 17.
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

            // Each block of fixed fields (705 to 708, 709 to 712, 713 to 716, 722 to 725) follows
            // the same four-column order: previous balance, allocation, deduction, balance carried
            // forward. The last column of each block uses width 17 instead of 16.
            html.write("<td  class=NRM>"); // ROW 6
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            // The visible field code label comes before the input, and the same code appears in
            // the input name (f705).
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
            html.write("<tr>"); // LINHA 2B

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 073 ") + "</th>");

            // The legal title is split across two header rows of one nested table. The text is
            // only broken for layout; the two rows read as one sentence.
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

            // Unlike the other row openings, this one has no LINHA marker comment. Its closing is
            // at the "</tr>" after ROW 14.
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
            html.write("<tr>"); // LINHA 13A

            html.write("<th width=5% ");
            html.write(" class=HDR");
            // Block 076 comes before block 075 in the output, so codes 722 to 725 appear on the
            // page before 717.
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

            // An empty leading cell in each 075 row lines the description up with the block
            // heading column. The description then spans 4 columns and the amount takes the last
            // column.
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

            // Field 720 has no description text. This empty cell keeps its amount in the same
            // column as the other 075 amounts.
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
            // The label names the fields whose sum goes in 721. Nothing in this method computes
            // that sum; 721 only shows whatever value data.t7 holds.
            html.write(toHtml("TOTAL DAS DEDUÇÕES (703 + 707 + 711 + 715 + 724 + 717 + 726 + 718 + 719 + 727 + 720)"));
            html.write("</td>"); // FIM ROW 38

            html.write("<td  class=NRM>"); // ROW 39
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");

            html.write("<td  class=IL nowrap>" + "721" + "</td>");
            /* NUMERIC */
            html.write("<td align=right  nowrap class=NRM>");
            // The total of deductions is the widest amount field: width 18 for both the formatter
            // and the input.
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
            html.write("<tr>"); // LINHA 26H

            html.write("<th width=5% ");
            html.write(" class=HDR");
            html.write(">" + toHtml(" 077 ") + "</th>");

            html.write("<th colspan=6 ");
            html.write(" class=HDR");
            // This block repeats the sizing-then-writing pattern of table 071 for list lQ07T077.
            // The columns are a benefit code (T077a), a tax number (T077b) and an amount (T077c).
            html.write(">" + toHtml("Transmissão de benefícios fiscais da sociedade fundida ou cindica ou da sociedade contribuídora (Art.º 75.º-A do CIRC)") + "</th>");

            html.write("</tr>"); // FIM LINHA 26H

            html.write("<tr>"); // LINHA 40

            html.write("<td colspan=5  class=NRM>"); //ROW 40

            html.write("<table width=100% border=0>\n");

            html.write("<tr>");

            html.write("<td rowspan=30  nowrap class=NRM>");

            int sizeLQ07T077 = 0;
            int sizexLQ07T077 = 0;

            // Appends blank 077 lines in the same way, which also mutates data.t7.lQ07T077.
            for (int i = 0; i < extraRepEntrys; i++)
            {
                data.t7.lQ07T077.add(new Table_7.Line_Q07T077());
            }
            sizeLQ07T077 = data.t7.lQ07T077.size();
            sizexLQ07T077 = data.t7.lQ07T077.size();
            // Row count for the 077 list. It must match the rows written below, indexed i0
            // onwards.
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
            // The list is cleared again. It is still empty because nothing was added to it.
            lista.clear();

            // widest value per column, used to size the read-only inputs
            for (int i = 0; i < sizexLQ07T077; i++)
            {

                // value was declared for the totals above and is reused here without a new
                // declaration.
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


                // T077b is an unformatted number. It is written as its plain string form, with no
                // formatter call.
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



            // The loop bound equals the one used by the sizing pass, so every key read below was
            // put into minSize whenever a row exists.
            for (int i = 0; i < sizeLQ07T077; i++)
            {
                html.write("<tr align=center>");

                html.write("<td nowrap class=NRM>");
                value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).fT077a != null ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077a() : "");
                if (!readOnly)
                {
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text " +
                            "name=AnexoD_t7" +
                            "_lQ07T077_i" +
                            i +
                            "_fT077a__" +
                            anxID +
                            " size=" + 20 + " maxlength=" + 20 +
                            " value=\"" + value + "\"");

                    html.write(">");
                } else
                {
                    // Read-only code fields are sized to the longest code and trimmed. As with
                    // 700, an all-empty column yields 0, not the "20" fallback.
                    html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077a__" + anxID + " size=" + (minSize.get("T077a") != null ? minSize.get("T077a") : "20") + " maxlength=" + (minSize.get("T077a") != null ? minSize.get("T077a") : "20") + " value=\"" + value.trim() + "\"");

                    html.write(" readonly");
                    html.write(">");
                }
                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                // In both branches T077b is built the same way. Only the size and the readonly
                // attribute differ.
                if (!readOnly)
                {
                    value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077b ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077b() : "");
                    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077b__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                    html.write(">");
                } else
                {
                    value = (((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).hasFT077b ? "" + ((Table_7.Line_Q07T077)data.t7.lQ07T077.get(i)).getFT077b() : "");
                    // There is no fallback here. The width comes straight from minSize, which the
                    // sizing pass always fills for this key when at least one row exists.
                    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t7_lQ07T077_i" + i + "_fT077b__" + anxID + " size=" + minSize.get("T077b") + " maxlength=" + minSize.get("T077b") + " value=\"" + value + "\"");
                    html.write(" readonly");
                    html.write(">");
                }

                html.write("</td>");

                html.write("<td nowrap class=NRM>");

                if (readOnly)
                {
                    // The amount column of 077 uses the same 16-character, 2-decimal formatting as
                    // the 071 amounts.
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
            // Closes the table opened at the "07" body. The two closes that follow end the outer
            // wrappers opened at the start.
            html.write("</table>\n");

        }

        // This and the next write close the two wrappers opened at the top. Together they end
        // table 7.
        html.write("</td></tr>\n");

        html.write("</table></td></tr>\n"); // FIM TABELA 7

        return html.toString();
    }
}
