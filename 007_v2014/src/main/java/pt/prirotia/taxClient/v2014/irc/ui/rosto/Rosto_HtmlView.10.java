package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

    /**
     * Builds the HTML rows for section 10-A, which has two yes/no checkboxes. Each checkbox
     * submits "S" when ticked. The returned string is a fragment of table rows, not a full
     * document.
     */
    static String getHTMLTable_10A(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
            throws Exception {
        String value;
        HashMap<String,String> variables = new HashMap<String,String>();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList<String> rows = new ArrayList<String>();
        // The fragment starts with a row, so callers must insert the returned string inside an
        // enclosing table. This first table is the outer wrapper and stays open until the last
        // writes of the method.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        // This second table holds only the section header and is closed again at the end of the
        // header row, before the field rows begin.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<th class=HDR>10-A</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Desdobramento do campo 366 - Juros Compensatórios") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        //linha 366-2
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Valor a adicionar ao juros compensatórios calculados na cobrança") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>366-2</td>");
            html.write("<td  nowrap class=NRM>");
            // A null field renders as an empty string, which never equals "S", so the checkbox is
            // left unticked.
            value = data.t10A.f366_2 != null ? "" + data.t10A.getF366_2() : "";

            // The input name is the section, field and anxID joined with a double underscore. This
            // keeps several instances of the form on one page distinct. Any code reading the
            // posted form relies on this exact name.
            html.write("<input type=checkbox name=Rosto_t10A_f366_2__" + anxID + " value=\"S\"");
            if (value.equals("S"))
                html.write(" checked");
            // In read-only mode an unticked box is disabled. A ticked box is not disabled, because
            // browsers do not submit disabled inputs and its "S" would be lost. Instead, its click
            // handler forces it back to ticked, so the user cannot change it and the value still
            // posts.
            if (readOnly) {
                if (!value.equals("S"))
                    html.write(" disabled");
                else
                    html.write(" onclick=\"this.checked=true;\"");
            }
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 366-3
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Valor de juros compensatórios a ser considerados na cobrança") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>366-3</td>");
            html.write("<td  nowrap class=NRM>");
            // This uses the same null handling and read-only rule as field 366-2. The value is
            // compared with "S" exactly, so any other stored value shows as unticked.
            value = data.t10A.f366_3 != null ? "" + data.t10A.getF366_3() : "";

            html.write("<input type=checkbox name=Rosto_t10A_f366_3__" + anxID + " value=\"S\"");
            if (value.equals("S"))
                html.write(" checked");
            if (readOnly) {
                if (!value.equals("S"))
                    html.write(" disabled");
                else
                    html.write(" onclick=\"this.checked=true;\"");
            }
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }

        // These writes close, in order, the field table, the cell and row opened for the fields,
        // and the outer wrapper table. Their order must mirror the opening writes.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }

    /**
     * Builds section 11. Most rows are monetary text fields, plus one date field and one yes/no
     * checkbox. The return value is a fragment of table rows like section 10-A.
     */
    static String getHTMLTable_11(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
            throws Exception {
        // The value variable is reassigned in every row block before it is written, so no value
        // carries over from one field to the next.
        String value;
        HashMap<String,String> variables = new HashMap<String,String>();
        StringWriter html = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        ArrayList<String> rows = new ArrayList<String>();
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr>");
        html.write("<th class=HDR>11</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Outras Informações") + "</th>\n");
        html.write("</tr></table></td></tr>\n");

        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
        //linha 410
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Total de rendimentos do período") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>410</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // Read-only display uses the fixed-length format and editing uses the variable-length
            // one. Both get a width of 18 with 2 decimals, matching the input's size and maxlength
            // below. A change to one of these numbers should be made to the others.
            if (readOnly) {
                // The hasF410 flag decides whether the field holds a value. When it is unset, an
                // empty string is passed to the formatter instead of the getter's result.
                value = formatter.getNumericFixedLength(data.t11.hasF410 ? "" + data.t11.getF410() : "", 18, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF410 ? "" + data.t11.getF410() : "", 18, 2);
            }
            // The value is written as the input's initial text, and the input size equals its
            // maxlength, so the formatted width must fit within 18 characters.
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f410__"
                    + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 411
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Volume de negócios do período") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>411</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This is the same pattern as field 410, also 18 characters wide with 2 decimals.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF411 ? "" + data.t11.getF411() : "", 18, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF411 ? "" + data.t11.getF411() : "", 18, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f411__"
                    + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 420
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (art.º 88.º, n.º3)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>420</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // From field 420 on, the monetary fields are 16 characters wide with 2 decimals. The
            // formatter width and the input size and maxlength all use 16 and must stay equal.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF420 ? "" + data.t11.getF420() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF420 ? "" + data.t11.getF420() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f420__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 421
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (art.º 88.º, n.º4)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>421</td>");
            html.write("<td align=right  nowrap class=NRM>");
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF421 ? "" + data.t11.getF421() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF421 ? "" + data.t11.getF421() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f421__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 414
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Despesas de representação (art.º 88.º, n.º7)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>414</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern of field 420, with its own hasF414 flag deciding
            // between the stored value and an empty string.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF414 ? "" + data.t11.getF414() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF414 ? "" + data.t11.getF414() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f414__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 415
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Encargos com ajudas de custo e de compensação " +
                    "pela deslocação em viatura própria do trabalhador (art.º 88.º, n.º 9)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>415</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF415 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF415 ? "" + data.t11.getF415() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF415 ? "" + data.t11.getF415() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f415__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 417
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Lucros distribuídos por entidades sujeitas a IRC a sujeitos passivos que beneficiem de isenção total ou parcial (art.º 88.º, n.º 11)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>417</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF417 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF417 ? "" + data.t11.getF417() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF417 ? "" + data.t11.getF417() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f417__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 422
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por cessação de funções de gestor, administrador ou gerente [art.º 88.º, n.º 13, al. a)]") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>422</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF422 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF422 ? "" + data.t11.getF422() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF422 ? "" + data.t11.getF422() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f422__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 424
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Gastos ou encargos relativos a bónus e outras remunerações variáveis pagas a gestores, administradores ou gerentes [art.º 88.º, n.º 13, al. b)]") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>424</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF424 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF424 ? "" + data.t11.getF424() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF424 ? "" + data.t11.getF424() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f424__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
        //linha 416
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre o valor considerado para efeitos de liquidação do IMT e o valor constante do contrato, nos casos em que houve recurso ao procedimento previsto no art.º 139.º") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>416</td>");
            html.write("<td align=right  nowrap class=NRM>");
            // This follows the 16-width pattern, using the hasF416 flag.
            if (readOnly) {
                value = formatter.getNumericFixedLength(data.t11.hasF416 ? "" + data.t11.getF416() : "", 16, 2);
            } else {
                value = formatter.getNumericNoFixedLength(data.t11.hasF416 ? "" + data.t11.getF416() : "", 16, 2);
            }
            html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f416__"
                    + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
            if (readOnly)
                html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
         //linha 418
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Data em que ocorreu a transmissão das partes sociais (art.º 51.º, n.º 9 e art.º 88.º, n.º 11)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>418</td>");
            html.write("<td  nowrap class=NRM>");

            // The date is checked for null rather than through a has-flag. The pattern yyyy/MM/dd
            // always gives 10 characters, for example 2014/05/31, which matches the size and
            // maxlength of 10 below. A longer pattern would be cut off by maxlength when edited.
            value = data.t11.f418 != null ? data.t11.getF418().format("yyyy/MM/dd") : "";
            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f418__"
                    + anxID + " size=" + 10 + " maxlength=" + 10 + " value=\"" + value + "\"");
            // The date input gets only the readonly attribute. Unlike the checkboxes it is never
            // disabled, so it is still submitted in read-only mode.
            if (readOnly)
                    html.write(" readonly");
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }
         //linha 423
        {
            html.write("<tr>");
            html.write("<td width=100%  class=DSC>" + toHtml("Tratando-se de microentidade, indique se opta pela " +
                    "aplicação das normas contabilísticas previstas no Decreto Lei n.º 158/2009, de 13 de julho " +
                    "(art.º 5.º da Lei n.º 35/2010, de 2 de setembro)") + "</td>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            // Row 423 nests one more table so that a "Sim?" header cell sits beside the checkbox.
            // This row therefore opens two tables and must close both.
            html.write("<th width=100% align=RIGHT ");
            html.write(" class=HDR");
            html.write(">" + toHtml("Sim?") + "</th>");
            html.write("<td  class=NRM>");
            //inicio tabela campos IRS
            html.write("<table width=100% border=0>\n");
            html.write("<tr>");
            html.write("<td  class=IL nowrap>423</td>");
            html.write("<td  nowrap class=NRM>");
            // This applies the same "S" rule as the section 10-A checkboxes. A null value leaves
            // the box unticked, and in read-only mode it is disabled unless ticked.
            value = data.t11.f423 != null ? "" + data.t11.getF423() : "";

            html.write("<input type=checkbox name=Rosto_t11_f423__" + anxID + " value=\"S\"");
            if (value.equals("S"))
                html.write(" checked");
            if (readOnly) {
                if (!value.equals("S"))
                    html.write(" disabled");
                else
                    html.write(" onclick=\"this.checked=true;\"");
            }
            html.write(">");

            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            // This closes the inner table around the 423 checkbox. The next table close ends the
            // table opened for the "Sim?" header.
            html.write("</td>");
            html.write("</tr>");
            //fim tabela campos IRS
            html.write("</table>\n");
            html.write("</td>");
            html.write("</tr>");
        }

        // These writes close the field table, its cell and row, and the outer wrapper, matching
        // the opening sequence at the top of the method.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }
}
