package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

/**
 * Renders quadro 07 of the Rosto as HTML input rows, one row per field of data.t7A, in the order
 * they appear on the paper form.
 */
public class Rosto_HtmlView extends HtmlView
{
  /**
   * Returns the markup as a string and writes nowhere else. Every field follows the same pattern:
   * an absent field renders as an empty value, read-only mode gets fixed-length formatting, and
   * editable mode gets unpadded formatting. Input names are "Rosto_t7A_f" + field number + "__" +
   * sessionID, so a form handler that reads them back must use the same pattern.
   */
  static String getHTMLTable_7A(Rosto data, Formatter format, boolean readonly, int nextFreeGrpID, String sessionID) throws Exception
  {
    Map usedFields = new HashMap();
    StringWriter out = new StringWriter();
    int linhaspan = 0;
    String linhaCol = "";
    List codeAnxs = new ArrayList();
    String value = null;
    String code = null;

    // The outer row and cell opened here are closed by the last two writes before the return, so
    // any new section must go between them.
    out.write("<tr><td class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr><td class=NRM><table width=100% border=0>\n");
    out.write("<tr><th class=HDR>07 (Período 2010 e posteriores)</th>\n");

    out.write("<th width=100% class=HDR>" + toHtml("Apuramento do Lucro Tributável") + "</th>\n");
    out.write("</tr></table></td></tr>\n");
    out.write("<tr><td class=NRM>\n");

    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("RESULTADO LÍQUIDO DO PERÍODO") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>701</td>");
    out.write("<td align=right  nowrap class=NRM>");

    // The has-flag separates "not filled in" from a stored value. When it is false the formatter
    // gets an empty string, and a stored zero still renders as a number.
    code = data.t7A.hasF701 ? "" + data.t7A.getF701() : "";
    // Read-only output uses fixed-length formatting so values line up in the monospace box.
    // Editable output uses unpadded formatting so the user does not edit padding. Both use a width
    // of 16 with 2 decimals.
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    // The size and maxlength match the formatter width (16). If one changes, the other must change
    // with it, or a formatted value may not fit the box.
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f701__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    // The readonly attribute is added only in read-only mode, and it is written before the closing
    // ">" of the input tag.
    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais positivas não refletidas no resultado líquido do período (art.º 21.º) e quota-parte do subsídio respeitante a ativos fixos tangíveis não depreciáveis e ativos intangíveis com vida útil indefinida [art.º 22.º, n.º 1, al. b)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>702</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF702 ? "" + data.t7A.getF702() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f702__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais positivas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL 159/2009, de 13/7)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>703</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF703 ? "" + data.t7A.getF703() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f703__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais negativas não refletidas no resultado líquido do período (art.º 24.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>704</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF704 ? "" + data.t7A.getF704() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f704__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais negativas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL 159/2009, de 13/7)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>705</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF705 ? "" + data.t7A.getF705() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f705__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Alteração do regime fiscal dos contratos de construção (correções positivas)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>706</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF706 ? "" + data.t7A.getF706() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f706__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Alteração do regime fiscal dos contratos de construção (correções negativas)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>707</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF707 ? "" + data.t7A.getF707() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f707__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // The label states the formula for 708: 701 + 702 + 703 - 704 - 705 + 706 - 707. This method
    // only displays the stored value and does not compute it.
    out.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>708</td>");
    out.write("<td align=right  nowrap class=NRM>");

    // The sum fields (708, 753, 776, 777, 778) use width 18 instead of 16, because a total can
    // have more digits than any single part.
    code = data.t7A.hasF708 ? "" + data.t7A.getF708() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    // The width is 18 here, for both the formatter and the input size and maxlength, to match the
    // larger sum field.
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f708__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // A header row spans both columns and splits the additions ("A ACRESCER") from the fields
    // above.
    out.write("<th colspan=2 ");
    out.write(" class=HDR");
    out.write(">" + toHtml("A ACRESCER") + "</th>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>709</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF709 ? "" + data.t7A.getF709() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f709__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a períodos de tributação anteriores (art.º 18.º, n.º 2)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>710</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF710 ? "" + data.t7A.getF710() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f710__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Vendas e prestações de serviços com pagamento diferido: diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>711</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF711 ? "" + data.t7A.getF711() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f711__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>712</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF712 ? "" + data.t7A.getF712() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f712__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos não dedutíveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>713</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF713 ? "" + data.t7A.getF713() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f713__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamentos com base em ações (art.º 18.º, n.º11)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>714</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF714 ? "" + data.t7A.getF714() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f714__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Gastos de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º12)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>715</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF715 ? "" + data.t7A.getF715() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f715__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Gastos não documentados (art.º 23.º, n.º1)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>716</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF716 ? "" + data.t7A.getF716() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f716__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Gastos suportados com a transmissão onerosa de partes de capital (art.º 23.º, n.ºs 3, 4 e 1.ª parte do n.º5) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>717</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF717 ? "" + data.t7A.getF717() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f717__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos em inventários para além dos limites legais (art.º 28.º) e perdas por imparidade em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.º 35.º) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>718</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF718 ? "" + data.t7A.getF718() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f718__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Depreciações e amortizações (art.º 34, n.º 1), perdas por imparidade de ativos depreciáveis ou amortizáveis (art.º 35.º, n.º 4) e desvalorizações excecionais (art.º 38.º), não aceites como gastos") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>719</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF719 ? "" + data.t7A.getF719() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f719__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do D.R. 25/2009, de 14/9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>720</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF720 ? "" + data.t7A.getF720() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f720__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 3 e 39.º) e perdas por imparidade fiscalmente não dedutíveis de ativos financeiros ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>721</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF721 ? "" + data.t7A.getF721() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f721__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Créditos incobráveis não aceites como gastos (art.º 41.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>722</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF722 ? "" + data.t7A.getF722() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f722__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Realizações de utilidade social não dedutíveis (art.º 43.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>723</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF723 ? "" + data.t7A.getF723() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f723__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("IRC e outros impostos que direta ou indiretamente incidam sobre os lucros [art.º 45.º, n.º 1, al. a)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>724</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF724 ? "" + data.t7A.getF724() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f724__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Impostos diferidos [art.º 45.º, n.º 1, al. a)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>725</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF725 ? "" + data.t7A.getF725() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f725__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente ou inválido ou por sujeitos passivos cessados oficiosamente [art.º 45.º, n.º 1, al. b)] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>726</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF726 ? "" + data.t7A.getF726() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f726__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Impostos e outros encargos que incidam sobre terceiros que o sujeito passivo não esteja legalmente autorizado a suportar [art.º 45.º, n.º1, al. c)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>727</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF727 ? "" + data.t7A.getF727() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f727__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 45.º, n.º 1, al. d)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>728</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF728 ? "" + data.t7A.getF728() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f728__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por eventos seguráveis [art.º 45.º, n.º 1, al. e)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>729</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF729 ? "" + data.t7A.getF729() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f729__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 45.º, n.º 1, al. f)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>730</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF730 ? "" + data.t7A.getF730() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f730__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos não devidamente documentados [art.º 45.º, n.º 1, al. g)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>731</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF731 ? "" + data.t7A.getF731() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f731__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos com o aluguer de viaturas sem condutor [art.º 45.º, n.º 1, al. h)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>732</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF732 ? "" + data.t7A.getF732() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f732__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos com combustíveis [art.º 45.º, n.º 1, al. i)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>733</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF733 ? "" + data.t7A.getF733() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f733__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Juros de suprimentos [art.º 45.º, n.º 1, al. j)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>734</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF734 ? "" + data.t7A.getF734() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f734__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");

    out.write("<td width=100%  class=DSC>" + toHtml("Gastos não dedutíveis relativos à participação nos lucros por membros dos orgãos sociais [art.º 45.º, n.º 1, al. n)]") + "</td>");

    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>735</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF735 ? "" + data.t7A.getF735() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f735__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Contribuição sobre o setor bancário [art.º 45.º, n.º 1, al. o)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    // Field 780 appears between 735 and 736 on the form, so rows follow the form layout, not
    // numeric order. Keep this position when adding or moving rows.
    out.write("<td  class=IL nowrap>780</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF780 ? "" + data.t7A.getF780() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f780__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");

    out.write("<td width=100%  class=DSC>" + toHtml("Menos-valias contabilísticas") + "</td>");

    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>736</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF736 ? "" + data.t7A.getF736() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f736__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (art.º 45.º, n.º 3, parte final)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>737</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF737 ? "" + data.t7A.getF737() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f737__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>738</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF738 ? "" + data.t7A.getF738() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f738__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>739</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF739 ? "" + data.t7A.getF739() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f739__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.ºs 1, 4 e 5)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>740</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF740 ? "" + data.t7A.getF740() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f740__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Acréscimos por não reinvestimento ou pela não manutenção das partes de capital na titularidade do adquirente (art.º 48.º, n.ºs 6 e 7)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>741</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF741 ? "" + data.t7A.getF741() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f741__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>742</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF742 ? "" + data.t7A.getF742() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f742__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a instrumentos financeiros derivados (art.º 49.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>743</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF743 ? "" + data.t7A.getF743() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f743__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a preços de transferência (art.º 63.º, n.º 8)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>744</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF744 ? "" + data.t7A.getF744() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f744__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>745</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF745 ? "" + data.t7A.getF745() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f745__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 65.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>746</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF746 ? "" + data.t7A.getF746() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f746__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>747</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF747 ? "" + data.t7A.getF747() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f747__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Limitação à dedutibilidade de gastos de fincanciamento (art.º 67.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>748</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF748 ? "" + data.t7A.getF748() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f748__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções nos casos de crédito de imposto e retenção na fonte (art.º 68.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>749</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF749 ? "" + data.t7A.getF749() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f749__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>750</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF750 ? "" + data.t7A.getF750() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f750__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>751</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF751 ? "" + data.t7A.getF751() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f751__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Encargos financeiros não dedutíveis (art.º 32.º, n.º2 do EBF)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    // Field 779 sits between 751 and 752, again by form layout and not by number.
    out.write("<td  class=IL nowrap>779</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF779 ? "" + data.t7A.getF779() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f779__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>752</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF752 ? "" + data.t7A.getF752() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f752__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // The label gives 753 as the total of fields 708 through 752, and the value is the one stored
    // in data.t7A.
    out.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 708 a 752)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>753</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF753 ? "" + data.t7A.getF753() : "";
    if (readonly)
    {
      // The total is formatted with width 18, like the other sums.
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f753__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // A second spanning header starts the deductions ("A DEDUZIR"), which are the fields 754 to
    // 775.
    out.write("<th colspan=2 ");
    out.write(" class=HDR");
    out.write(">" + toHtml("A DEDUZIR") + "</th>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Despesas ou encargos de projeção económica plurianual contabilizados como gasto na vigência do POC e ainda não aceites fiscalmente [art.º 22.º, al. f) do D.R. 25/2009, de 14/9] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>754</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF754 ? "" + data.t7A.getF754() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f754__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>755</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF755 ? "" + data.t7A.getF755() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f755__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a períodos de tributação anteriores (art.º 18, n.º 2)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>756</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF756 ? "" + data.t7A.getF756() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f756__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Vendas e prestações de serviços com pagamento diferido: rédito de juros (art.º 18.º, n.º 5)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>757</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF757 ? "" + data.t7A.getF757() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f757__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Anulação dos efeitos do método da equivalência patrimonial (art.º 18.º, n.º 8)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>758</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF758 ? "" + data.t7A.getF758() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f758__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos não tributáveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>759</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF759 ? "" + data.t7A.getF759() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f759__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamentos com base em ações (art.º 18.º, n.º 11)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>760</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF760 ? "" + data.t7A.getF760() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f760__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Pagamento ou colocação à disposição dos beneficiários de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º 12)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>761</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF761 ? "" + data.t7A.getF761() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f761__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Reversão de ajustamentos em inventários tributados (art.º 28.º, n.º 3) e de perdas por imparidade tributadas (art.º 35.º, n.º 3)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>762</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF762 ? "" + data.t7A.getF762() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f762__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Depreciações e amortizações tributadas em períodos de tributação anteriores (art.º 20.º do D.R. 25/2009, de 14/9)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>763</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF763 ? "" + data.t7A.getF763() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f763__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Perdas por imparidade tributadas em períodos de tributação anteriores (art.º 35.º, n.ºs 1 e 4)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    // Field 781 sits between 763 and 764 by form layout.
    out.write("<td  class=IL nowrap>781</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF781 ? "" + data.t7A.getF781() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f781__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Reversão de provisões tributadas (art.ºs 19.º, n.º 3 e 39.º, n.º 4)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>764</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF764 ? "" + data.t7A.getF764() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f764__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Restituição de Impostos não dedutíveis e excesso da estimativa para impostos") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>765</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF765 ? "" + data.t7A.getF765() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f765__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Impostos diferidos [art.º 45.º, n.º 1, al. a)] ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>766</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF766 ? "" + data.t7A.getF766() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f766__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");

    out.write("<td width=100%  class=DSC>" + toHtml("Mais-valias contabilísticas") + "</td>");

    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>767</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF767 ? "" + data.t7A.getF767() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f767__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b) e art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (art. 45.º, n.º 3, 1.ª parte)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>768</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF768 ? "" + data.t7A.getF768() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f768__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>769</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF769 ? "" + data.t7A.getF769() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f769__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a instrumentos financeiros derivados (art.º 49.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>770</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF770 ? "" + data.t7A.getF770() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f770__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Eliminação da dupla tributação económica dos lucros distribuídos (art.º 51.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>771</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF771 ? "" + data.t7A.getF771() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f771__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>772</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF772 ? "" + data.t7A.getF772() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f772__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>773</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF773 ? "" + data.t7A.getF773() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f773__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("Benefícios Fiscais") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>774</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF774 ? "" + data.t7A.getF774() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f774__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>775</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF775 ? "" + data.t7A.getF775() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 16, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 16, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f775__" + sessionID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    // The label gives 776 as the total of deductions 754 through 775.
    out.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 754 a 775)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>776</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF776 ? "" + data.t7A.getF776() : "";
    if (readonly)
    {
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f776__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("</tr>");
    out.write("<tr>");
    // Per the labels, 777 applies when 776 > 753 and 778 when 753 >= 776, so at most one of them
    // is meant to carry a value. This method renders both fields as stored and does not enforce
    // that rule.
    out.write("<td width=100%  class=DSC>" + toHtml("PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) (A transportar para o Quadro 09) ") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>777</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF777 ? "" + data.t7A.getF777() : "";
    if (readonly)
    {
      // Width 18 matches the totals that 777 is compared against.
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f777__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }
    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    out.write("<tr>");
    out.write("<td width=100%  class=DSC>" + toHtml("LUCRO TRIBUTÁVEL (Se 753 >= 776) (A transportar para o Quadro 09)") + "</td>");
    out.write("<td  class=NRM>");
    out.write("<table width=100% border=0>\n");
    out.write("<tr>");
    out.write("<td  class=IL nowrap>778</td>");
    out.write("<td align=right  nowrap class=NRM>");

    code = data.t7A.hasF778 ? "" + data.t7A.getF778() : "";
    if (readonly)
    {
      // Width 18, the same as 777, since either field can receive the full difference of two sums.
      value = format.getNumericFixedLength(code, 18, 2);
    }
    else
    {
      value = format.getNumericNoFixedLength(code, 18, 2);
    }
    out.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f778__" + sessionID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");

    if (readonly)
    {
      out.write(" readonly");
    }

    out.write(">");

    out.write("</td>");
    out.write("</tr>");
    out.write("</table>\n");
    out.write("</td>");
    out.write("</tr>");
    // This closes the inner field table. The two writes that follow close the cell, row and
    // wrapper table opened at the top of the method.
    out.write("</table>\n");

    out.write("</td></tr>\n");
    out.write("</table></td></tr>\n");
    // The caller receives the complete fragment. Nothing has been written to a response at this
    // point.
    return out.toString();
  }

}
