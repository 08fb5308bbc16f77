/*
 * Builds the HTML for the "Rosto" page of a VAT return from a Rosto data object, as editable form
 * controls or as a read-only view. The public entry point writes the title and an outer table,
 * then calls one package-level builder per quadro (01, 02, 03, 04, 04-A, 05, 06, 06-A, 07, 20) in
 * a fixed order and appends each returned fragment as one more row of that table. Each builder
 * reads its own sub-object of the Rosto (t1, t2, … t20) and names every control
 * "Rosto_<table>_<field>__<anxID>". The isReadOnly flag decides between inputs, selects and
 * readonly or disabled controls. The builders share no state, so the only thing tying them
 * together is the order of the calls and the nesting of their markup.
 */
package pt.prirotia.taxClient.v2013.iva.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Holds only static builders; extending HtmlView is what makes the unqualified toHtml calls below
 * resolve, and toHtml is used for every visible label and title but not for the values placed in
 * value attributes.
 */
public class Rosto_HtmlView extends HtmlView {

    /**
     * Convenience overload for a blank form: it builds a fresh Rosto and delegates, so every field
     * shows the "no value" branch of the main builder (empty text boxes, the empty select option,
     * unchecked boxes and radios).
     */
    public static String getHTMLRosto(Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        Rosto rosto = new Rosto();
        return getHTMLRosto(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID);
    }

    /**
     * Writes one outer bordered table whose header cell says "Rosto", then appends the ten quadro
     * fragments in page order. Each fragment is a complete "<tr>…</tr>" row, so the closing
     * "</table>" is written last and nothing may be appended after it. The Formatter and
     * MAX_REPEAT_ENTRYS are only passed through to the builders.
     */
    public static String getHTMLRosto(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        StringWriter result = new StringWriter();
        // The centred title line is written only in read-only mode, so an editable form starts
        // directly with the outer table.
        if (isReadOnly && !StringUtil.isEmpty("Declaração de IVA")) {
            result.write("<center><strong>Declaração de IVA</strong></center><br />");
        }
        // The header cell is left open here so that the annex suffix can be appended inside it
        // before it is closed.
        result.write("<table width=100% border=1><tr><th class=HDR>Rosto");
        // Only an anxID other than "1" adds a suffix. For example, anxID "2" gives the header
        // "Rosto (2)", while "1" gives plain "Rosto"; a null anxID also fails the equals test and
        // would print "Rosto (null)".
        if (!"1".equals(anxID)) {
            result.write(" (" + anxID + ")");
        }
        result.write("</th></tr>\n");
        // The order of these calls is the visual order of the quadros; moving a call moves that
        // block on the page, because each fragment is concatenated as the next row.
        result.write(getHTMLTable_1(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_2(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_3(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_4(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_4A(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_5(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_6(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_6A(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_7(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        result.write(getHTMLTable_20(rosto, format, isReadOnly, MAX_REPEAT_ENTRYS, anxID));
        // Closes the outer table opened above; every builder has already closed its own nested
        // tables, so the markup balances at this point.
        result.write("</table>\n");
        return result.toString();
    }

    /**
     * Renders quadro 01: the taxpayer's 9-character identification number and a two-way radio
     * choice for whether the return is filed on time. It reads rosto.t1 only and returns a single
     * outer-table row.
     */
    static String getHTMLTable_1(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        // Every builder opens the same two nested tables: the first holds the whole quadro, and
        // the second holds only the title row with the quadro number and caption. That inner title
        // table is closed a few writes later, and the outer one is closed by the last write of the
        // method.
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        // The quadro number is hard-coded text in the first header cell; the caption goes in a
        // second cell at 100% width so that the number stays narrow.
        result.write("" + "<tr><th class=HDR>01</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Número de Identificação Fiscal") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        // Opens the body cell and its table; all field rows of the quadro go inside it and are
        // closed in reverse order at the end.
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "";
        // An empty label string spanning four columns produces a blank description row above the
        // fields.
        result.write("" + "<td colspan=4 width=100% align=CENTER  class=DSC>" + toHtml(fieldname) + "</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Número de Identificação Fiscal";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Control names follow "Rosto_" + table + "_" + field, and "__" + anxID is added at the
        // write. For anxID "1" this input is named "Rosto_t1_f1__1", which is how the submitted
        // value is tied back to rosto.t1's first field for that annex.
        fieldname = "Rosto" + "_" + "t1" + "_" + "f1";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=LEFT  nowrap class=NRM>");
        // Both branches build the same input; they differ only in whether the tag ends with "
        // readonly>" or ">". A readonly text input is still submitted with the form, unlike a
        // disabled one.
        if (isReadOnly == false) {
            // The hasF1 flag, not the value itself, decides whether anything is shown. An unset
            // field becomes "", so the box renders empty instead of showing a default number from
            // the getter.
            value = rosto.t1.hasF1 ? "" + rosto.t1.getF1() : "";
            // The size and maxlength of 9 bound what a user can type to nine characters; the
            // monospace font keeps the digits aligned.
            result.write("" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");
            result.write(">");
        } else {
            value = rosto.t1.hasF1 ? "" + rosto.t1.getF1() : "";
            result.write("" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");
            result.write(" readonly>");
        }
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("" + "</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The filing-term question is rendered as two radio buttons, each in its own nested
        // single-row table, side by side in one cell.
        fieldname = "Prazo da declaração";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Both radios use this same name, which is what makes the browser treat them as one group
        // where only one can be chosen.
        fieldname = "Rosto" + "_" + "t1" + "_" + "f2";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=LEFT  class=IL nowrap>1</td>");
        result.write("" + "<td  nowrap class=NRM>");
        // The value is read again for each radio; since the Rosto is not changed in between, both
        // reads give the same string.
        value = rosto.t1.hasF2 ? "" + rosto.t1.getF2() : "";
        result.write("" + "<input type=radio name=" + fieldname + "__" + anxID + " value=\"1\"");
        // The comparison is text against text: Byte.toString((byte) 1) is "1", so the radio is
        // checked only when getF2 prints as exactly "1". An unset field gives "" and leaves both
        // radios unchecked.
        if (value.equals(Byte.toString((byte) 1))) {
            result.write(" checked");
        }
        // In read-only mode every option except the stored one is disabled. The chosen radio stays
        // enabled, so it is still submitted, while the user cannot move the selection to a
        // disabled option.
        if (isReadOnly && !value.equals(Byte.toString((byte) 1))) {
            result.write(" disabled");
        }
        result.write("> " + toHtml("Dentro do prazo"));
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=LEFT  class=IL nowrap>2 </td>");
        result.write("" + "<td  nowrap class=NRM>");
        value = rosto.t1.hasF2 ? "" + rosto.t1.getF2() : "";
        // The second option of the same group carries value "2"; its checked and disabled tests
        // use (byte) 2, which prints as "2".
        result.write("" + "<input type=radio name=" + fieldname + "__" + anxID + " value=\"2\"");
        if (value.equals(Byte.toString((byte) 2))) {
            result.write(" checked");
        }
        // With a stored value of 2, this option stays enabled and option 1 is disabled; with no
        // stored value, both are disabled in read-only mode.
        if (isReadOnly && !value.equals(Byte.toString((byte) 2))) {
            result.write(" disabled");
        }
        result.write("> " + toHtml("Fora do prazo"));
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        // The final two writes close the body table and then the quadro's outer table, completing
        // the single row this method contributes.
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 02, the return's period: a year picker plus a monthly picker and a quarterly
     * picker, all on one row, read from rosto.t2.
     */
    static String getHTMLTable_2(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>02</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Período a que respeita a declaração") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "Ano";
        result.write("" + "<td width=10px align=RIGHT  class=DSC>" + toHtml(fieldname) + "</td>");
        // The year uses field f3 of t2, guarded by the hasF3 flag like the numeric fields of
        // quadro 01.
        fieldname = "Rosto" + "_" + "t2" + "_" + "f3";
        result.write("" + "<td width=10px align=RIGHT  nowrap class=NRM>");
        value = rosto.t2.hasF3 ? "" + rosto.t2.getF3() : "";
        // In read-only mode the year is shown in a four-character text box that is written without
        // a name attribute, so it displays the value but is not part of a submitted form.
        if (isReadOnly) {
            result.write("" + "<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\"" + value + "\" readonly>");
        } else {
            // The editable branch is a select named like the other controls; the first option is
            // empty so that an unset year can be shown as blank.
            result.write("" + "<select name=" + fieldname + "__" + anxID + "");
            result.write(">");
            // The empty option is marked selected exactly when the value is "", which covers an
            // unset field.
            result.write("" + "<option value=\"\"" + (value.equals("") ? " selected" : "") + ">" + "");
            // The years run from 2018 down to 2000, each compared as text. A stored year outside
            // that range, such as 1999, matches no option, so none is marked selected and the
            // browser shows the first, empty option.
            result.write("" + "<option value=\"2018\"" + (value.equals("2018") ? " selected" : "") + ">" + "2018" + "</option>");
            result.write("" + "<option value=\"2017\"" + (value.equals("2017") ? " selected" : "") + ">" + "2017" + "</option>");
            result.write("" + "<option value=\"2016\"" + (value.equals("2016") ? " selected" : "") + ">" + "2016" + "</option>");
            result.write("" + "<option value=\"2015\"" + (value.equals("2015") ? " selected" : "") + ">" + "2015" + "</option>");
            result.write("" + "<option value=\"2014\"" + (value.equals("2014") ? " selected" : "") + ">" + "2014" + "</option>");
            result.write("" + "<option value=\"2013\"" + (value.equals("2013") ? " selected" : "") + ">" + "2013" + "</option>");
            result.write("" + "<option value=\"2012\"" + (value.equals("2012") ? " selected" : "") + ">" + "2012" + "</option>");
            result.write("" + "<option value=\"2011\"" + (value.equals("2011") ? " selected" : "") + ">" + "2011" + "</option>");
            result.write("" + "<option value=\"2010\"" + (value.equals("2010") ? " selected" : "") + ">" + "2010" + "</option>");
            result.write("" + "<option value=\"2009\"" + (value.equals("2009") ? " selected" : "") + ">" + "2009" + "</option>");
            result.write("" + "<option value=\"2008\"" + (value.equals("2008") ? " selected" : "") + ">" + "2008" + "</option>");
            result.write("" + "<option value=\"2007\"" + (value.equals("2007") ? " selected" : "") + ">" + "2007" + "</option>");
            result.write("" + "<option value=\"2006\"" + (value.equals("2006") ? " selected" : "") + ">" + "2006" + "</option>");
            result.write("" + "<option value=\"2005\"" + (value.equals("2005") ? " selected" : "") + ">" + "2005" + "</option>");
            result.write("" + "<option value=\"2004\"" + (value.equals("2004") ? " selected" : "") + ">" + "2004" + "</option>");
            result.write("" + "<option value=\"2003\"" + (value.equals("2003") ? " selected" : "") + ">" + "2003" + "</option>");
            result.write("" + "<option value=\"2002\"" + (value.equals("2002") ? " selected" : "") + ">" + "2002" + "</option>");
            result.write("" + "<option value=\"2001\"" + (value.equals("2001") ? " selected" : "") + ">" + "2001" + "</option>");
            result.write("" + "<option value=\"2000\"" + (value.equals("2000") ? " selected" : "") + ">" + "2000" + "</option>");
            result.write("" + "</select>");
        }
        result.write("</td>");
        // A header cell acts as the label between the year and the monthly picker, so label and
        // control sit in the same row.
        result.write("" + "<th " + "" + " class=HDR" + ">" + toHtml("Mensal") + "</th>");
        fieldname = "Rosto" + "_" + "t2" + "_" + "f6";
        result.write("" + "<td  nowrap class=NRM>");
        // The month field is tested against null instead of a has-flag, so t2.f6 is an object
        // field and its text form comes from getF6.
        value = rosto.t2.f6 != null ? "" + rosto.t2.getF6() : "";
        if (isReadOnly) {
            result.write("" + "<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\"" + value + "\" readonly>");
        } else {
            result.write("" + "<select name=" + fieldname + "__" + anxID + "");
            result.write(">");
            result.write("" + "<option value=\"\"" + (value.equals("") ? " selected" : "") + ">" + "");
            // Month codes are two-digit strings compared with equals. A stored "1" would therefore
            // match none of them; only "01" selects January.
            result.write("" + "<option value=\"01\"" + (value.equals("01") ? " selected" : "") + ">" + "01" + "</option>");
            result.write("" + "<option value=\"02\"" + (value.equals("02") ? " selected" : "") + ">" + "02" + "</option>");
            result.write("" + "<option value=\"03\"" + (value.equals("03") ? " selected" : "") + ">" + "03" + "</option>");
            result.write("" + "<option value=\"04\"" + (value.equals("04") ? " selected" : "") + ">" + "04" + "</option>");
            result.write("" + "<option value=\"05\"" + (value.equals("05") ? " selected" : "") + ">" + "05" + "</option>");
            result.write("" + "<option value=\"06\"" + (value.equals("06") ? " selected" : "") + ">" + "06" + "</option>");
            result.write("" + "<option value=\"07\"" + (value.equals("07") ? " selected" : "") + ">" + "07" + "</option>");
            result.write("" + "<option value=\"08\"" + (value.equals("08") ? " selected" : "") + ">" + "08" + "</option>");
            result.write("" + "<option value=\"09\"" + (value.equals("09") ? " selected" : "") + ">" + "09" + "</option>");
            result.write("" + "<option value=\"10\"" + (value.equals("10") ? " selected" : "") + ">" + "10" + "</option>");
            result.write("" + "<option value=\"11\"" + (value.equals("11") ? " selected" : "") + ">" + "11" + "</option>");
            result.write("" + "<option value=\"12\"" + (value.equals("12") ? " selected" : "") + ">" + "12" + "</option>");
            result.write("" + "</select>");
        }
        result.write("</td>");
        // The label text between the two pickers reads "ou Trimestral", so the monthly and
        // quarterly pickers are offered as alternatives.
        result.write("" + "<th " + "" + " class=HDR" + ">" + toHtml("ou  Trimestral") + "</th>");
        fieldname = "Rosto" + "_" + "t2" + "_" + "f7";
        result.write("" + "<td  nowrap class=NRM>");
        // The quarterly field f7 is also null-checked; when it is null the empty option is
        // selected.
        value = rosto.t2.f7 != null ? "" + rosto.t2.getF7() : "";
        if (isReadOnly) {
            result.write("" + "<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\"" + value + "\" readonly>");
        } else {
            result.write("" + "<select name=" + fieldname + "__" + anxID + "");
            result.write(">");
            result.write("" + "<option value=\"\"" + (value.equals("") ? " selected" : "") + ">" + "");
            // Quarter codes are the closing month followed by "T", for example "06T" for the
            // quarter ending in June; any other stored text selects no option.
            result.write("" + "<option value=\"03T\"" + (value.equals("03T") ? " selected" : "") + ">" + "03T" + "</option>");
            result.write("" + "<option value=\"06T\"" + (value.equals("06T") ? " selected" : "") + ">" + "06T" + "</option>");
            result.write("" + "<option value=\"09T\"" + (value.equals("09T") ? " selected" : "") + ">" + "09T" + "</option>");
            result.write("" + "<option value=\"12T\"" + (value.equals("12T") ? " selected" : "") + ">" + "12T" + "</option>");
            result.write("" + "</select>");
        }
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 03, the competent tax office location, as a single three-way picker read from
     * rosto.t3.f5.
     */
    static String getHTMLTable_3(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>03</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Serviço de Finanças Competente") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "Localização da Sede";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t3" + "_" + "f5";
        result.write("" + "<td  nowrap class=NRM>");
        // The hasF5 flag guards the value; when it is unset both the read-only box and the picker
        // start empty.
        value = rosto.t3.hasF5 ? "" + rosto.t3.getF5() : "";
        if (isReadOnly) {
            // The read-only box is two characters wide and has no name, so it only displays the
            // code.
            result.write("" + "<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\" readonly>");
        } else {
            result.write("" + "<select name=" + fieldname + "__" + anxID + "");
            result.write(">");
            // The editable picker offers the empty option plus the codes "1", "2" and "3"; the
            // stored value must print as one of those exact strings to be preselected.
            result.write("" + "<option value=\"\"" + (value.equals("") ? " selected" : "") + ">" + "");
            result.write("" + "<option value=\"1\"" + (value.equals("1") ? " selected" : "") + ">" + "1" + "</option>");
            result.write("" + "<option value=\"2\"" + (value.equals("2") ? " selected" : "") + ">" + "2" + "</option>");
            result.write("" + "<option value=\"3\"" + (value.equals("3") ? " selected" : "") + ">" + "3" + "</option>");
            result.write("" + "</select>");
        }
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 04, the annexes delivered: a grid of checkboxes with columns for Continente,
     * Açores and Madeira, read from rosto.t4.
     */
    static String getHTMLTable_4(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>04</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Anexos Entregues") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        // The empty first cell sits above the row labels, so the three region headings line up
        // over the checkbox columns.
        result.write("" + "<td  class=NRM></td>");
        result.write("" + "<td width=100% align=CENTER  class=DSC>" + toHtml("Continente") + "</td>");
        result.write("" + "<td width=100% align=CENTER  class=DSC>" + toHtml("Açores") + "</td>");
        result.write("" + "<td width=100% align=CENTER  class=DSC>" + toHtml("Madeira") + "</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // This row's label is a header cell rather than a description cell, so it uses the HDR
        // style like the column headings.
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml("Operações efectuadas no âmbito do DL 347/85 de 23/08") + "</th>");
        // The three checkboxes of this row are fields f6, f7 and f8, written in that order, so f6
        // falls under Continente, f7 under Açores and f8 under Madeira.
        fieldname = "Rosto" + "_" + "t4" + "_" + "f6";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        // The checkbox fields are object values tested against null; a null field becomes "" and
        // the box starts unchecked.
        value = rosto.t4.f6 != null ? "" + rosto.t4.getF6() : "";
        // A checked box submits "S"; an unchecked box submits nothing, so "S" is the only value
        // the form can send for it.
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        // Only the exact string "S" checks the box; "s", "N" or any other text leaves it
        // unchecked.
        if (value.equals("S")) {
            result.write(" checked");
        }
        // Read-only handling depends on the state. An unchecked box is disabled, so it can't be
        // ticked and isn't submitted. A checked box is left enabled so that its "S" is still
        // submitted.
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                // For a checked read-only box, the onclick handler sets checked back to true after
                // every click, so the user cannot clear it even though it is not disabled.
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t4" + "_" + "f7";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        value = rosto.t4.f7 != null ? "" + rosto.t4.getF7() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        // The third column, Madeira, follows the same pattern with field f8.
        fieldname = "Rosto" + "_" + "t4" + "_" + "f8";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        value = rosto.t4.f8 != null ? "" + rosto.t4.getF8() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The second row has only one checkbox, field f10, written into the first column after the
        // label, so it lines up under Continente.
        fieldname = "Actividades Imobiliárias (modelo não aprovado)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t4" + "_" + "f10";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        value = rosto.t4.f10 != null ? "" + rosto.t4.getF10() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 04-A, a single yes-mark checkbox (t4A.f9) stating that a recapitulative
     * declaration was filed in the period.
     */
    static String getHTMLTable_4A(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>04-A</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Declarações Recapitulativas") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "Assinale, se, no período de referência, apresentou alguma declaração recapitulativa";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t4A" + "_" + "f9";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        // As in quadro 04, a null f9 gives "" and an unchecked box; only "S" checks it.
        value = rosto.t4A.f9 != null ? "" + rosto.t4A.getF9() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        // The same read-only rule applies: a disabled box if unset, a locked-on box if set.
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 05, a single checkbox (t5.f14) by which the filer states there were no
     * operations, followed by a reminder row pointing to quadro 20.
     */
    static String getHTMLTable_5(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        String subtitle;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>05</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Inexistência de operações") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "Se no período a que respeita a declaração, não realizou operações passivas nem activas que devam constar do quadro 06, assinale neste quadro e passe já ao quadro 20";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t5" + "_" + "f14";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        // The subtitle is the small box number printed with the IL style in front of the control;
        // here it is "1".
        subtitle = "1";
        result.write("" + "<td align=LEFT  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td  nowrap class=NRM>");
        // Field f14 is null-checked, so a Rosto with no value leaves the box unchecked and, in
        // read-only mode, disabled.
        value = rosto.t5.f14 != null ? "" + rosto.t5.getF14() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The reminder is a plain header row with no control; it is always written, whatever the
        // checkbox state.
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml("Neste caso preencha o quadro 20") + "</th>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 06, the tax calculation: a yes/no question, then rows of euro amounts with a
     * taxable-base column and a tax column, then totals, all read from rosto.t6. Each amount goes
     * through the Formatter, with one method in read-only mode and another in editable mode, and
     * is written into a numbered text input.
     */
    static String getHTMLTable_6(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        String subtitle;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>06</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Apuramento do imposto respeitante ao período a que a declaração se refere") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        // This nested block spans three columns, so the three header lines and the yes/no row
        // inside it don't disturb the two amount columns below.
        result.write("" + "<td colspan=3  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml("Efectuou operações desta natureza? (valores incluídos nos campos 1, 5, 3 ou 9)") + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml("Em que, na qualidade de adquirente, liquidou o imposto") + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml("A que se referem as alíneas a), b) e c) do artigo 42.º do CIVA") + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "A que se referem as alíneas f) e g) do n.º 3 do art.º 3.º e alíneas a) e b) do n.º 2 do art.º 4.º do CIVA";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f1A is a radio pair whose two options share this name and so form one group.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f1A";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td  nowrap class=NRM>");
        value = rosto.t6.hasF1A ? "" + rosto.t6.getF1A() : "";
        // The "Sim" option submits "10" and is checked when the stored value's text equals
        // Byte.toString((byte) 10), which is "10".
        result.write("" + "<input type=radio name=" + fieldname + "__" + anxID + " value=\"10\"");
        if (value.equals(Byte.toString((byte) 10))) {
            result.write(" checked");
        }
        // In read-only mode an option that is not the stored one is disabled; when f1A is unset,
        // both are disabled.
        if (isReadOnly && !value.equals(Byte.toString((byte) 10))) {
            result.write(" disabled");
        }
        result.write("> " + toHtml("Sim"));
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td  nowrap class=NRM>");
        value = rosto.t6.hasF1A ? "" + rosto.t6.getF1A() : "";
        // The "Não" option is written with value "02", and its checked and disabled tests compare
        // against Byte.toString((byte) 2), which is "2".
        result.write("" + "<input type=radio name=" + fieldname + "__" + anxID + " value=\"02\"");
        if (value.equals(Byte.toString((byte) 2))) {
            result.write(" checked");
        }
        if (isReadOnly && !value.equals(Byte.toString((byte) 2))) {
            result.write(" disabled");
        }
        result.write("> " + toHtml("Não"));
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // These two header cells label the amount columns: taxable base on the left, tax in favour
        // of the State on the right.
        fieldname = "Base Tributável";
        result.write("" + "<th " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        fieldname = "Imposto a favor do Estado";
        result.write("" + "<th " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "1. Transmissões de bens e prestações de serviços efectuados em que liquidou imposto";
        // Section headings span all three columns so they stand on their own row above the amount
        // rows.
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- À taxa reduzida";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f1 is the taxable base at the reduced rate and sits in the left column; its box
        // number is "1".
        fieldname = "Rosto" + "_" + "t6" + "_" + "f1";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        // The subtitle printed before each input is the field's box number on the form, which the
        // total labels below refer to, such as "1 + 5 + 3".
        subtitle = "1";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        // The value is formatted by the Formatter with the length 16 and a second argument of 2.
        // Read-only mode calls getNumericFixedLength and editable mode calls
        // getNumericNoFixedLength, so the same amount can be rendered differently in the two
        // modes.
        if (isReadOnly) {
            // When hasF1 is false the Formatter receives "" instead of a number, which is how an
            // unset amount reaches it.
            value = format.getNumericFixedLength(rosto.t6.hasF1 ? "" + rosto.t6.getF1() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF1 ? "" + rosto.t6.getF1() : "", 16, 2);
        }
        // The euro sign and a non-breaking space are written before the input, and size and
        // maxlength are both 16, matching the length passed to the Formatter.
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        // In read-only mode the amount box gets the readonly attribute instead of being disabled,
        // so its value is still submitted.
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        // Field f2, box 2, is the tax on the reduced-rate base and fills the right-hand column of
        // the same row.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f2";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "2";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF2 ? "" + rosto.t6.getF2() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF2 ? "" + rosto.t6.getF2() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // Intermediate rate row: base f5 (box 5) on the left and tax f6 (box 6) on the right, with
        // the same formatting and read-only rules as boxes 1 and 2.
        fieldname = "- À taxa intermédia";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f5";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "5";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF5 ? "" + rosto.t6.getF5() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF5 ? "" + rosto.t6.getF5() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f6";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "6";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF6 ? "" + rosto.t6.getF6() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF6 ? "" + rosto.t6.getF6() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // Normal rate row: base f3 (box 3) and tax f4 (box 4). Rows appear in the order reduced,
        // intermediate, normal, so the box numbers run 1, 5, 3 down the left column.
        fieldname = "- À taxa normal";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f3";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "3";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF3 ? "" + rosto.t6.getF3() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF3 ? "" + rosto.t6.getF3() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f4";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "4";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF4 ? "" + rosto.t6.getF4() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF4 ? "" + rosto.t6.getF4() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The exempt heading spans all three columns and carries no control.
        fieldname = "- Isentas ou não tributadas";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Transmissões intracomunitárias de bens e prestações de serviços mencionadas nas declarações recapitulativas";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f7 (box 7) has only a base column; no right-hand cell is written for this row.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f7";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "7";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF7 ? "" + rosto.t6.getF7() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF7 ? "" + rosto.t6.getF7() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Operações que conferem direito à dedução";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f8, box 8, is a base-only row for operations that give a right to deduction.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f8";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "8";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF8 ? "" + rosto.t6.getF8() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF8 ? "" + rosto.t6.getF8() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Operações que não conferem direito a dedução";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f9, box 9, is a base-only row for operations that give no right to deduction.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f9";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "9";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF9 ? "" + rosto.t6.getF9() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF9 ? "" + rosto.t6.getF9() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "2. Aquisições intracomunitárias de bens e operações assimiladas";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f10 (box 10) uses length 19 in both the Formatter call and the input's size and
        // maxlength, while its tax field f11 in the same row uses 16.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f10";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "10";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF10 ? "" + rosto.t6.getF10() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF10 ? "" + rosto.t6.getF10() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        // Field f11, box 11, holds the tax for box 10 and uses the usual length of 16.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f11";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "11";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF11 ? "" + rosto.t6.getF11() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF11 ? "" + rosto.t6.getF11() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Cujo imposto foi liquidado pelo declarante";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Fields f12 (base) and f13 (tax), boxes 12 and 13, share one row as a base/tax pair.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f12";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "12";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF12 ? "" + rosto.t6.getF12() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF12 ? "" + rosto.t6.getF12() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f13";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "13";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF13 ? "" + rosto.t6.getF13() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF13 ? "" + rosto.t6.getF13() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Abrangidas pelos artigos 15.º do CIVA ou do RITI";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f14, box 14, is a base-only row.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f14";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "14";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF14 ? "" + rosto.t6.getF14() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF14 ? "" + rosto.t6.getF14() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Abrangidas pelos n.ºs 3, 4 e 5 do artigo 22.º do RITI";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f15, box 15, is a base-only row.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f15";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "15";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF15 ? "" + rosto.t6.getF15() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF15 ? "" + rosto.t6.getF15() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "3. Prestações de serviços efectuadas por Sujeitos Passivos de outros Estados Membros, cujo imposto foi liquidado pelo declarante";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Fields f16 and f17 (boxes 16 and 17) are a base/tax pair for services that the filer
        // self-assessed.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f16";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "16";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF16 ? "" + rosto.t6.getF16() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF16 ? "" + rosto.t6.getF16() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f17";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "17";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF17 ? "" + rosto.t6.getF17() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF17 ? "" + rosto.t6.getF17() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Fields f18 and f19 (boxes 18 and 19) are the base/tax pair for imports that the filer
        // self-assessed.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f18";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "18";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF18 ? "" + rosto.t6.getF18() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF18 ? "" + rosto.t6.getF18() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f19";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "19";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF19 ? "" + rosto.t6.getF19() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF19 ? "" + rosto.t6.getF19() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        // This nested block repeats the import label and shows field f19 twice. Both of its inputs
        // are written without a name attribute, so a browser does not submit them; they only
        // display the formatted f19 value.
        result.write("" + "<tr>");
        result.write("" + "<td colspan=3  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "4. Importações de bens cujo imposto foi liquidado pelo declarante (n.º 8 do art.º 27.º do CIVA)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f19";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF19 ? "" + rosto.t6.getF19() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF19 ? "" + rosto.t6.getF19() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF19 ? "" + rosto.t6.getF19() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF19 ? "" + rosto.t6.getF19() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The taxable-base total f90 (box 90) uses length 19; its value is read from t6 like any
        // other field, and no sum is computed here.
        fieldname = "Total da base tributável (1 + 5 + 3 + ... + 10 + 16 + 18)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f90";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "90";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF90 ? "" + rosto.t6.getF90() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF90 ? "" + rosto.t6.getF90() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        // An empty table row separates the totals of the base column from the deductible-tax
        // section.
        result.write("" + "<tr>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The label row for section 5 puts a header over the tax column that names it as the tax
        // in the filer's favour.
        fieldname = "5. Imposto dedutível";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        fieldname = "Imposto a favor do Suj. Passivo";
        result.write("" + "<th " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Imobilizado";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f20, box 20, is deductible tax on fixed assets, shown in the left amount cell.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f20";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "20";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF20 ? "" + rosto.t6.getF20() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF20 ? "" + rosto.t6.getF20() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        // The inventories heading spans all three columns; the three rate rows under it follow.
        fieldname = "Existências";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- À taxa reduzida";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f21, box 21, is inventories at the reduced rate.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f21";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "21";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF21 ? "" + rosto.t6.getF21() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF21 ? "" + rosto.t6.getF21() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- À taxa intermédia";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f23, box 23, is written before f22, so the box order on the page runs 21, 23, 22
        // to keep the reduced, intermediate, normal sequence.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f23";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "23";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF23 ? "" + rosto.t6.getF23() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF23 ? "" + rosto.t6.getF23() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- À taxa normal";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f22, box 22, is inventories at the normal rate.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f22";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "22";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF22 ? "" + rosto.t6.getF22() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF22 ? "" + rosto.t6.getF22() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Outros bens e serviços";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f24, box 24, covers other goods and services.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f24";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "24";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF24 ? "" + rosto.t6.getF24() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF24 ? "" + rosto.t6.getF24() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Total dos campos 20 a 24";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // The total f20a24 has no subtitle cell, so no box number is printed; it uses length 19,
        // and its value is read as stored, not summed here.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f20a24";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF20a24 ? "" + rosto.t6.getF20a24() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF20a24 ? "" + rosto.t6.getF20a24() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "6. Regularizações mensais/trimestrais e anuais";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Fields f40 and f41 (boxes 40 and 41) are the two adjustment amounts and share one row.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f40";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "40";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF40 ? "" + rosto.t6.getF40() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF40 ? "" + rosto.t6.getF40() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f41";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "41";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF41 ? "" + rosto.t6.getF41() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF41 ? "" + rosto.t6.getF41() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "7. Excesso a reportar do período anterior (Campo 96 da declaração anterior - n.º 4 do art.22)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f61, box 61, holds the excess carried from the previous period; its label ties it
        // to box 96 of the previous return.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f61";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "61";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF61 ? "" + rosto.t6.getF61() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF61 ? "" + rosto.t6.getF61() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "8. Anexo (ver campo 1, 2 ou 3 do quadro 04)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Fields f65 and f66 (boxes 65 and 66) are the first annex pair.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f65";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "65";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF65 ? "" + rosto.t6.getF65() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF65 ? "" + rosto.t6.getF65() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f66";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "66";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF66 ? "" + rosto.t6.getF66() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF66 ? "" + rosto.t6.getF66() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "9. Anexo (ver campo 1, 2 ou 3 do quadro 04)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Fields f67 and f68 (boxes 67 and 68) are the second annex pair.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f67";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "67";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF67 ? "" + rosto.t6.getF67() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF67 ? "" + rosto.t6.getF67() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        fieldname = "Rosto" + "_" + "t6" + "_" + "f68";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "68";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF68 ? "" + rosto.t6.getF68() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF68 ? "" + rosto.t6.getF68() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Total dos campos 65 e 67";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // The total f65e67 shows no box number and uses length 19, like the other unnumbered total
        // f20a24.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f65e67";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF65e67 ? "" + rosto.t6.getF65e67() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF65e67 ? "" + rosto.t6.getF65e67() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Total do imposto a favor do sujeito passivo (20 + 21 + ... + 67)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f91, box 91, the total tax in the filer's favour, is a length-19 field.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f91";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "91";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF91 ? "" + rosto.t6.getF91() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF91 ? "" + rosto.t6.getF91() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Total do imposto a favor do Estado (2 + 6 + 4 + 11 + 17 + ... + 68)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f92, box 92, the total tax in favour of the State, is also a length-19 field.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f92";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "92";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF92 ? "" + rosto.t6.getF92() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF92 ? "" + rosto.t6.getF92() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Imposto a entregar ao Estado";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f93, box 93, tax payable to the State, uses length 19.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f93";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "93";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF93 ? "" + rosto.t6.getF93() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF93 ? "" + rosto.t6.getF93() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Crédito de imposto a recuperar";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f94, box 94, tax credit to recover, uses length 19.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f94";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "94";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF94 ? "" + rosto.t6.getF94() : "", 19, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF94 ? "" + rosto.t6.getF94() : "", 19, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=19 maxlength=19 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Solicito o reembolso";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f95, box 95, the refund requested, goes back to length 16.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f95";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "95";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF95 ? "" + rosto.t6.getF95() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF95 ? "" + rosto.t6.getF95() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Excesso a reportar";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f96, box 96, the excess carried forward, uses length 16; box 61 of the next
        // period's return refers to it.
        fieldname = "Rosto" + "_" + "t6" + "_" + "f96";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "96";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6.hasF96 ? "" + rosto.t6.getF96() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6.hasF96 ? "" + rosto.t6.getF96() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        // Closes the body table of quadro 06; the next two writes close the quadro and the outer
        // row.
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 06-A, a breakdown of quadro 06: sections A to D of euro amounts read from
     * rosto.t6A, ending with their sum. Every field uses the same Formatter, read-only and naming
     * pattern as quadro 06.
     */
    static String getHTMLTable_6A(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        String subtitle;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>06-A</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Desenvolvimento do quadro 06") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        // Section headings in this quadro span three columns and carry no control; only the
        // description rows under them hold inputs.
        fieldname = "A. Operações localizadas em Portugal em que, na qualidade de adquirente, liquidou o IVA devido (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Efectuadas por entidades residentes em países";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Comunitários (não inclui operações mencionadas no campo 16)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f97, box 97, holds operations by residents of Community countries; its name is
        // "Rosto_t6A_f97__" plus anxID, for example "Rosto_t6A_f97__1".
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f97";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "97";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF97 ? "" + rosto.t6A.getF97() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF97 ? "" + rosto.t6A.getF97() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Ou territórios terceiros";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f98, box 98, holds operations from third territories.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f98";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "98";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF98 ? "" + rosto.t6A.getF98() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF98 ? "" + rosto.t6A.getF98() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "B. Operações em que liquidou o IVA devido por aplicação da regra de inversão do sujeito passivo (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Ouro (Decreto-Lei 362/99)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f99, box 99, is the first reverse-charge line.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f99";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "99";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF99 ? "" + rosto.t6A.getF99() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF99 ? "" + rosto.t6A.getF99() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Aquisições de imóveis com renúncia à isenção (Decreto-Lei 21/2007)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f100, box 100, is a reverse-charge line for property purchases.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f100";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "100";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF100 ? "" + rosto.t6A.getF100() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF100 ? "" + rosto.t6A.getF100() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Sucatas [Alínea l) do n.º 1 do art.º 2.º do CIVA]";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f101, box 101, is a reverse-charge line for scrap.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f101";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "101";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF101 ? "" + rosto.t6A.getF101() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF101 ? "" + rosto.t6A.getF101() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Serviços de construção civil [Alínea j) do n.º 1 do art.º 2.º do CIVA]";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f102, box 102, is a reverse-charge line for construction services.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f102";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "102";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF102 ? "" + rosto.t6A.getF102() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF102 ? "" + rosto.t6A.getF102() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "- Emissão de gases com efeito de estufa [Alínea l) do n.º 1 do art.º 2.º do CIVA]";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f105, box 105, is written right after f102 and before sections C and D, so on the
        // page box 105 precedes boxes 103 and 104.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f105";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "105";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF105 ? "" + rosto.t6A.getF105() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF105 ? "" + rosto.t6A.getF105() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "C. Operações referidas nas alineas f) e g) do n.º 3 do artigo 3º e alineas a) e b) do n.º 2 do artigo 4º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5 e 3)";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Se efectuou operações desta natureza, indique o seu valor";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f103, box 103, is the single amount for section C.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f103";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "103";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF103 ? "" + rosto.t6A.getF103() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF103 ? "" + rosto.t6A.getF103() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "D. Operações referidas nas alineas a), b) e c) do artigo 42º do CIVA (Valores das bases tributáveis, incluídos nos campos 1, 5, 3 e 9)";
        result.write("" + "<th colspan=3 align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Se efectuou operações desta natureza, indique o seu valor";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // Field f104, box 104, is the single amount for section D.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f104";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "104";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF104 ? "" + rosto.t6A.getF104() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF104 ? "" + rosto.t6A.getF104() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Soma do quadro 06-A (97+...+105)";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // The sum f106 (box 106) is read as stored like any other field and, unlike the quadro 06
        // totals, uses length 16 instead of 19.
        fieldname = "Rosto" + "_" + "t6A" + "_" + "f106";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        subtitle = "106";
        result.write("" + "<td  class=IL nowrap>" + subtitle + "</td>");
        result.write("" + "<td align=right  nowrap class=NRM>");
        if (isReadOnly) {
            value = format.getNumericFixedLength(rosto.t6A.hasF106 ? "" + rosto.t6A.getF106() : "", 16, 2);
        } else {
            value = format.getNumericNoFixedLength(rosto.t6A.hasF106 ? "" + rosto.t6A.getF106() : "", 16, 2);
        }
        result.write(""
                + "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=16 maxlength=16 value=\"" + value + "\"");
        if (isReadOnly) {
            result.write(" readonly");
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 07, two checkboxes (t7.f1 and t7.f2) under the "Ónus do Processo" heading,
     * each in its own row with a header-cell label.
     */
    static String getHTMLTable_7(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>07</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Ónus do Processo") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "Sujeito Passivo";
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        fieldname = "Rosto" + "_" + "t7" + "_" + "f1";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        // Field f1 is null-checked; only "S" checks the box, and read-only mode disables it if
        // unset or locks it on if set.
        value = rosto.t7.f1 != null ? "" + rosto.t7.getF1() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "<tr>");
        fieldname = "Serviços";
        result.write("" + "<th align=LEFT " + "" + " class=HDR" + ">" + toHtml(fieldname) + "</th>");
        fieldname = "Rosto" + "_" + "t7" + "_" + "f2";
        result.write("" + "<td align=CENTER  nowrap class=NRM>");
        // Field f2 follows the same checkbox rules as f1 and shares the nested table, so the two
        // rows stack under one cell.
        value = rosto.t7.f2 != null ? "" + rosto.t7.getF2() : "";
        result.write("" + "<input type=checkbox name=" + fieldname + "__" + anxID + " value=\"S\"");
        if (value.equals("S")) {
            result.write(" checked");
        }
        if (isReadOnly) {
            if (!value.equals("S")) {
                result.write(" disabled");
            } else {
                result.write(" onclick=\"this.checked=true;\"");
            }
        }
        result.write(">");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

    /**
     * Renders quadro 20: one 9-character text box for the tax identification number of the
     * certified accountant, read from rosto.t20.f1, with the same structure as the identification
     * number in quadro 01.
     */
    static String getHTMLTable_20(Rosto rosto, Formatter format, boolean isReadOnly, int MAX_REPEAT_ENTRYS, String anxID) throws Exception {
        String fieldname;
        String value;
        Map<String, Integer> sizes = new HashMap();
        StringWriter result = new StringWriter();
        int linhaspan = 0;
        String linhaCol = "";
        List lista = new ArrayList();
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><td class=NRM><table width=100% border=0>\n");
        result.write("" + "<tr><th class=HDR>20</th>\n");
        result.write("" + "<th width=100% class=HDR>" + toHtml("Identificação do Técnico Oficial de Contas") + "</th>\n");
        result.write("" + "</tr></table></td></tr>\n");
        result.write("" + "<tr><td class=NRM>\n");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        fieldname = "NIF do Técnico Oficial de Contas";
        result.write("" + "<td width=100% align=LEFT  class=DSC>" + toHtml(fieldname) + "</td>");
        // For anxID "1" this input is named "Rosto_t20_f1__1", so it is distinct from quadro 01's
        // "Rosto_t1_f1__1" even though both use field f1.
        fieldname = "Rosto" + "_" + "t20" + "_" + "f1";
        result.write("" + "<td  class=NRM>");
        result.write("" + "<table width=100% border=0>\n");
        result.write("" + "<tr>");
        result.write("" + "<td  nowrap class=NRM>");
        // As in quadro 01, both branches build the same input, and only read-only mode adds the
        // readonly attribute; an unset hasF1 leaves the box empty.
        if (isReadOnly == false) {
            value = rosto.t20.hasF1 ? "" + rosto.t20.getF1() : "";
            result.write("" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");
            result.write(">");
        } else {
            value = rosto.t20.hasF1 ? "" + rosto.t20.getF1() : "";
            result.write("" + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + fieldname + "__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");
            result.write(" readonly>");
        }
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td>");
        result.write("" + "</tr>");
        result.write("" + "</table>\n");
        result.write("</td></tr>\n");
        result.write("</table></td></tr>\n");
        return result.toString();
    }

}
