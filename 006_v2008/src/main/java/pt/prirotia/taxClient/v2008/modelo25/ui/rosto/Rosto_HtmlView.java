package pt.prirotia.taxClient.v2008.modelo25.ui.rosto;

import java.io.StringWriter;
import java.util.Iterator;

import pt.prirotia.taxClient.v2008.modelo25.data.Rosto;
import pt.prirotia.taxClient.v2008.modelo25.data.rosto.Table_5;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * The Modelo 25 cover page as HTML, for printing: one outer table with a row per quadro, each
 * field an input (read-only when readOnly) named Rosto_t&lt;n&gt;_f&lt;m&gt;__&lt;anxID&gt;, with the
 * class names of the style sheet Modelo25Html adds. extraRepEntrys empty lines follow the lines
 * of quadro 5. Money is held in cents and shown with two decimals.
 */
public class Rosto_HtmlView
{
  public static String getHTMLRosto(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
    throws Exception
  {
    StringWriter html = new StringWriter();
    html.write("<table width=100% border=1><tr><th class=HDR>Rosto");
    if (!"1".equals(anxID)) html.write(" (" + anxID + ")");
    html.write("</th></tr>\n");
    html.write(quadro("01", "N\u00famero de Identifica\u00e7\u00e3o Fiscal do Declarante",
        field("1", "Nome do Sujeito Passivo", "Rosto_t1_f3__" + anxID, data.t1.f3 != null ? data.t1.getF3() : "", 64, readOnly)
        + field("01", "NIF do Declarante", "Rosto_t1_f1__" + anxID, data.t1.hasF1 ? "" + data.t1.getF1() : "", 9, readOnly)));
    html.write(quadro("02", "Ano", field("02", "Ano dos Donativos", "Rosto_t2_f2__" + anxID,
        data.t2.hasF2 ? "" + data.t2.getF2() : "", 4, readOnly)));
    html.write(quadro("03", "Servi\u00e7o de Finan\u00e7as", field("03", "C\u00f3digo do Servi\u00e7o de Finan\u00e7as",
        "Rosto_t3_f3__" + anxID, data.t3.hasF3 ? "" + data.t3.getF3() : "", 4, readOnly)));
    html.write(quadro("04", "Tipo de Declara\u00e7\u00e3o", field("04", "Tipo", "Rosto_t4_f4__" + anxID,
        data.t4.hasF4 ? "" + data.t4.getF4() : "", 1, readOnly)));
    html.write(quadro("05", "Rela\u00e7\u00e3o das Entidades Doadoras e dos Donativos",
        getHTMLTable_5(data.t5, formatter, readOnly, extraRepEntrys, anxID)));
    html.write(quadro("06", "Contabilista Certificado",
        field("1", "NIF do Contabilista Certificado", "Rosto_t6_f1__" + anxID, data.t6.hasF1 ? "" + data.t6.getF1() : "", 9, readOnly)
        + field("2", "Facto de Justo Impedimento", "Rosto_t6_f2__" + anxID, data.t6.hasF2 && data.t6.getF2() != null ? data.t6.getF2() : "", 2, readOnly)
        + field("3", "Data do Justo Impedimento", "Rosto_t6_f3__" + anxID, data.t6.hasF3 && data.t6.getF3() != null ? data.t6.getF3().toString() : "", 10, readOnly)
        + field("4", "Data da Cessa\u00e7\u00e3o do Justo Impedimento", "Rosto_t6_f4__" + anxID, data.t6.hasF4 && data.t6.getF4() != null ? data.t6.getF4().toString() : "", 10, readOnly)
        + field("5", "Contabilista Certificado Suplente", "Rosto_t6_f5__" + anxID, data.t6.hasF5 ? "" + data.t6.getF5() : "", 1, readOnly)));
    html.write("</table>\n");
    return html.toString();
  }

  /**
   * The lines of quadro 5 (entity NIF, donation code, cash and in-kind values) and the two sums.
   */
  static String getHTMLTable_5(Table_5 t5, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID)
    throws Exception
  {
    StringWriter html = new StringWriter();
    html.write("<table width=100% border=0><tr><th class=HDR></th><th class=HDR>" + toHtml("Entidade Doadora")
        + "</th><th class=HDR>" + toHtml("Código do Donativo") + "</th><th class=HDR>" + toHtml("Valor do Donativo em Numerário")
        + "</th><th class=HDR>" + toHtml("Valor do Donativo em Espécie") + "</th></tr>\n");
    int line = 0;
    for (Iterator i = t5.l1.iterator(); i.hasNext();) {
      Table_5.Line_1 l = (Table_5.Line_1) i.next();
      line++;
      html.write(line5(line, anxID, l.hasF11 ? "" + l.getF11() : "", l.f12 != null ? l.getF12() : "",
          l.hasF13 ? formatter.getNumericNoFixedLength("" + l.getF13(), 13, 2) : "",
          l.hasF14 ? formatter.getNumericNoFixedLength("" + l.getF14(), 13, 2) : "", readOnly));
    }
    for (int e = 0; e < extraRepEntrys; e++) {
      line++;
      html.write(line5(line, anxID, "", "", "", "", readOnly));
    }
    html.write("<tr><td class=NRM></td><td class=NRM></td><td class=DSC>" + toHtml("SOMAS") + "</td>");
    html.write("<td class=NRM>" + input("Rosto_t5_f30__" + anxID, t5.hasF30 ? formatter.getNumericNoFixedLength("" + t5.getF30(), 16, 2) : "", 16, readOnly) + "</td>");
    html.write("<td class=NRM>" + input("Rosto_t5_f31__" + anxID, t5.hasF31 ? formatter.getNumericNoFixedLength("" + t5.getF31(), 16, 2) : "", 16, readOnly) + "</td></tr>\n");
    html.write("</table>\n");
    return html.toString();
  }

  private static String line5(int line, String anxID, String f11, String f12, String f13, String f14, boolean readOnly)
  {
    String name = "Rosto_t5_l1_" + line + "_f";
    return "<tr><td class=IL nowrap> " + line + " </td>"
        + "<td class=NRM>" + input(name + "11__" + anxID, f11, 9, readOnly) + "</td>"
        + "<td class=NRM>" + input(name + "12__" + anxID, f12, 2, readOnly) + "</td>"
        + "<td class=NRM>" + input(name + "13__" + anxID, f13, 13, readOnly) + "</td>"
        + "<td class=NRM>" + input(name + "14__" + anxID, f14, 13, readOnly) + "</td></tr>\n";
  }

  private static String quadro(String num, String title, String body)
  {
    return "<tr><td class=NRM><table width=100% border=0>\n"
        + "<tr><th class=HDR>" + num + "</th><th width=100% class=HDR>" + toHtml(title) + "</th></tr>\n"
        + "<tr><td class=NRM colspan=2><table width=100% border=0>\n" + body + "</table></td></tr>\n"
        + "</table></td></tr>\n";
  }

  private static String field(String num, String label, String name, String value, int size, boolean readOnly)
  {
    return "<tr><td class=IL nowrap> " + num + " </td><td class=DSC>" + toHtml(label) + "</td><td class=NRM>"
        + input(name, value, size, readOnly) + "</td></tr>\n";
  }

  private static String input(String name, String value, int size, boolean readOnly)
  {
    return "<input style=\"border:solid 1px #7F9DB9;\" type=text name=" + name + " size=" + size + " maxlength=" + size
        + " value=\"" + toHtml(value) + "\"" + (readOnly ? " readonly" : "") + ">";
  }

  private static String toHtml(String str)
  {
    return StringUtil.toHtml(str);
  }
}
