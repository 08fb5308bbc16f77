package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

   // Renders table 07 (taxable profit computation) as HTML rows with one input per field.
   static String getHTMLTable_7A(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys,String anxID) throws Exception {
      Map<String,Integer> intParameters         = new HashMap<String,Integer>();
      StringWriter html     = new StringWriter();
      int linhaspan         = 0;
      String linhaCol       = "";
      List<String> lastLevels   = new ArrayList<String>();
      String f708                 = "";
      html.write("<tr><td class=NRM><table width=100% border=0>\n");
   html.write("<tr><td class=NRM><table width=100% border=0>\n");
   html.write("<tr><th class=HDR>07 (Período 2010 e posteriores)</th>\n");
   html.write("<th width=100% class=HDR>"+toHtml("Apuramento do lucro tributável")+"</th>\n");
   html.write("</tr></table></td></tr>\n");
   html.write("<tr><td class=NRM>\n");
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("RESULTADO LÍQUIDO DO PERÍODO")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>701</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF701?""+data.t7A.getF701():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF701?""+data.t7A.getF701():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f701__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Variações patrimoniais positivas não refletidas no resultado líquido do período (art.º 21.º) e quota-parte do subsídio respeitante a ativos não correntes, não depreciáveis/não amortizáveis [art.º 22.º n.º 1, al. b) a al. d)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>702</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF702?""+data.t7A.getF702():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF702?""+data.t7A.getF702():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f702__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Variações patrimoniais positivas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL n.º 159/2009, de 13/7)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>703</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF703?""+data.t7A.getF703():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF703?""+data.t7A.getF703():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f703__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Variações patrimoniais negativas não refletidas no resultado líquido do período (art.º 24.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>704</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF704?""+data.t7A.getF704():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF704?""+data.t7A.getF704():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f704__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Variações patrimoniais negativas (regime transitório previsto no art.º 5.º, n.ºs 1, 5 e 6 do DL n.º 159/2009, de 13/7)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>705</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF705?""+data.t7A.getF705():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF705?""+data.t7A.getF705():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f705__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Alteração do regime fiscal dos contratos de construção (correções positivas)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>706</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF706?""+data.t7A.getF706():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF706?""+data.t7A.getF706():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f706__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Alteração do regime fiscal dos contratos de construção (correções negativas)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>707</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF707?""+data.t7A.getF707():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF707?""+data.t7A.getF707():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f707__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("SOMA (campos 701 + 702 + 703 - 704 - 705 + 706 - 707)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>708</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF708?""+data.t7A.getF708():""), 18 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF708?""+data.t7A.getF708():""), 18 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f708__"+anxID+" size="+18+" maxlength="+18+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<th colspan=2 ");
   html.write(" class=HDR");
   html.write(">"+toHtml("A ACRESCER")+"</th>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>709</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF709?""+data.t7A.getF709():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF709?""+data.t7A.getF709():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f709__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções relativas a períodos de tributação anteriores (art.º 18.º, n.º 2)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>710</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF710?""+data.t7A.getF710():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF710?""+data.t7A.getF710():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f710__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Vendas e prestações de serviços com pagamento diferido: diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>711</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF711?""+data.t7A.getF711():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF711?""+data.t7A.getF711():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f711__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Gastos referentes a inventários e a fornecimentos e serviços externos com pagamento diferido: gastos de juros (art.º 18.º, n.º 5)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>782</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF782?""+data.t7A.getF782():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF782?""+data.t7A.getF782():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f782__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Anulação dos efeitos do método da equivalência patrimonial e do método de consolidação proporcional no caso de empreendimentos conjuntos que sejam sujeitos passivos de IRC (art.º 18.º, n.º 8)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>712</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF712?""+data.t7A.getF712():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF712?""+data.t7A.getF712():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f712__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Ajustamentos não dedutíveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>713</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF713?""+data.t7A.getF713():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF713?""+data.t7A.getF713():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f713__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Pagamentos com base em ações (art.º 18.º, n.º11)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>714</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF714?""+data.t7A.getF714():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF714?""+data.t7A.getF714():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f714__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Gastos de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º12)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>715</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF715?""+data.t7A.getF715():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF715?""+data.t7A.getF715():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f715__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Gastos suportados com a transmissão onerosa de partes de capital (ex-art.º 23.º, n.ºs 3, 4 e 1.ª parte do n.º5) ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>717</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF717?""+data.t7A.getF717():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF717?""+data.t7A.getF717():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f717__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Provisões não dedutíveis ou para além dos limites legais (art.ºs 19.º, n.º 4 e 39.º) e perdas por imparidade fiscalmente não dedutíveis de ativos financeiros ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>721</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF721?""+data.t7A.getF721():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF721?""+data.t7A.getF721():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f721__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("IRC, incluindo as tributações autónomas, e outros impostos que direta ou indiretamente incidam sobre os lucros [art.º 23.º -A, n.º 1, al. a)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>724</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF724?""+data.t7A.getF724():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF724?""+data.t7A.getF724():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f724__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Impostos diferidos [art.º 23.º -A, n.º 1, al. a)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>725</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF725?""+data.t7A.getF725():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF725?""+data.t7A.getF725():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f725__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Despesas não documentadas [art.º 23.º -A, n.º1, al. b)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>716</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF716?""+data.t7A.getF716():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF716?""+data.t7A.getF716():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f716__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Encargos evidenciados em documentos emitidos por sujeitos passivos com NIF inexistente ou inválido ou por sujeitos passivos cessados oficiosamente [art.º 23.º -A, n.º 1, al. c)] ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>726</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF726?""+data.t7A.getF726():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF726?""+data.t7A.getF726():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f726__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Despesas ilícitas [art.º 23.º -A, n.º1, al. d)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>783</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF783?""+data.t7A.getF783():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF783?""+data.t7A.getF783():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f783__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Multas, coimas e demais encargos, incluindo juros compensatórios e moratórios, pela prática de infrações [art.º 23.º -A, n.º 1, al. e)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>728</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF728?""+data.t7A.getF728():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF728?""+data.t7A.getF728():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f728__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Impostos, taxas e outros tributos que incidam sobre terceiros que o sujeito passivo não esteja legalmente autorizado a suportar [art.º 23.º -A, n.º1, al. f)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>727</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF727?""+data.t7A.getF727():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF727?""+data.t7A.getF727():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f727__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Indemnizações por eventos seguráveis [art.º 23.º -A, n.º 1, al. g)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>729</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF729?""+data.t7A.getF729():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF729?""+data.t7A.getF729():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f729__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Ajudas de custo e encargos com compensação pela deslocação em viatura própria do trabalhador [art.º 23.º -A, n.º 1, al. h)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>730</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF730?""+data.t7A.getF730():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF730?""+data.t7A.getF730():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f730__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Encargos não devidamente documentados [art.º 23.º -A, n.º 1, al. c)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>731</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF731?""+data.t7A.getF731():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF731?""+data.t7A.getF731():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f731__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Encargos com o aluguer de viaturas sem condutor [art.º 23.º -A, n.º 1, al. i)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>732</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF732?""+data.t7A.getF732():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF732?""+data.t7A.getF732():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f732__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Encargos com combustíveis [art.º 23.º -A, n.º 1, al. j)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>733</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF733?""+data.t7A.getF733():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF733?""+data.t7A.getF733():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f733__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Encargos relativos a barcos de recreio e aeronaves de passageiros [art.º 23.º -A, n.º 1, al. k)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>784</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF784?""+data.t7A.getF784():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF784?""+data.t7A.getF784():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f784__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Juros de suprimentos [art.º 23.º -A, n.º 1, al. m)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>734</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF734?""+data.t7A.getF734():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF734?""+data.t7A.getF734():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f734__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Gastos não dedutíveis relativos à participação nos lucros por membros dos orgãos sociais [art.º 23.º -A, n.º 1, al. o)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>735</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF735?""+data.t7A.getF735():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF735?""+data.t7A.getF735():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f735__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Contribuição sobre o setor bancário [art.º 23.º -A, n.º 1, al. p)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>780</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF780?""+data.t7A.getF780():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF780?""+data.t7A.getF780():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f780__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Contribuição extraordinária sobre o setor energético [art.º 23.º -A, n.º 1, al. q)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>785</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF785?""+data.t7A.getF785():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF785?""+data.t7A.getF785():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f785__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Importâncias pagas ou devidas a entidades não residentes sujeitas a um regime fiscal privilegiado [art.º 23.º -A, n.º 1, al. r) e n.º 7]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>746</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF746?""+data.t7A.getF746():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF746?""+data.t7A.getF746():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f746__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("50%  de outras perdas relativas a partes de capital ou outras componentes do capital próprio (ex-art.º 45.º, n.º 3, parte final)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>737</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF737?""+data.t7A.getF737():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF737?""+data.t7A.getF737():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f737__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Outras perdas relativas a instrumentos de capital próprio e gastos suportados com a transmissão onerosa de instrumentos de capital próprio de entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 23.º -A, n.ºs 2 e 3)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>786</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF786?""+data.t7A.getF786():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF786?""+data.t7A.getF786():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f786__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Perdas por imparidade em inventários para além dos limites legais (art.º 28.º) e em créditos não fiscalmente dedutíveis ou para além dos limites legais (art.ºs 28.º -A a 28.º -C) ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>718</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF718?""+data.t7A.getF718():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF718?""+data.t7A.getF718():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f718__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Perdas por imparidade de ativos não correntes (art.º 31 -B) e depreciações e amortizações (art.º 34.º, n.º1), não aceites como gastos")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>719</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF719?""+data.t7A.getF719():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF719?""+data.t7A.getF719():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f719__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("40% do aumento das depreciações  dos ativos fixos tangíveis em resultado de reavaliação fiscal (art.º 15.º, n.º 2 do DR 25/2009, de 14/9)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>720</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF720?""+data.t7A.getF720():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF720?""+data.t7A.getF720():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f720__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Créditos incobráveis não aceites como gastos (art.º 41.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>722</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF722?""+data.t7A.getF722():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF722?""+data.t7A.getF722():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f722__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Realizações de utilidade social não dedutíveis (art.º 43.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>723</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF723?""+data.t7A.getF723():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF723?""+data.t7A.getF723():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f723__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Menos-valias contabilísticas")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>736</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF736?""+data.t7A.getF736():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF736?""+data.t7A.getF736():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f736__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Mais-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>738</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF738?""+data.t7A.getF738():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF738?""+data.t7A.getF738():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f738__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Diferença positiva entre as mais-valias e as menos-valias fiscais sem intenção de reinvestimento (art.º 46.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>739</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF739?""+data.t7A.getF739():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF739?""+data.t7A.getF739():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f739__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("50% da diferença positiva entre as mais-valias e as menos-valias fiscais com intenção expressa de reinvestimento (art.º 48.º, n.º 1)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>740</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF740?""+data.t7A.getF740():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF740?""+data.t7A.getF740():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f740__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Acréscimos por não reinvestimento ou pela não manutenção dos ativos na titularidade do adquirente (art.º 48.º, n.º 6)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>741</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF741?""+data.t7A.getF741():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF741?""+data.t7A.getF741():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f741__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Mais-valias fiscais-regime transitório [art.º 7.º, n.º 7, al. b) da Lei n.º 30-G/2000, de 29/12 e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27/12]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>742</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF742?""+data.t7A.getF742():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF742?""+data.t7A.getF742():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f742__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções relativas a instrumentos financeiros derivados (art.º 49.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>743</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF743?""+data.t7A.getF743():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF743?""+data.t7A.getF743():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f743__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Prejuízos de estabelecimentos estáveis situados fora do território português (art.º 54.º -A)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>787</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF787?""+data.t7A.getF787():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF787?""+data.t7A.getF787():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f787__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções relativas a preços de transferência (art.º 63.º, n.º 8)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>744</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF744?""+data.t7A.getF744():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF744?""+data.t7A.getF744():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f744__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato [art.º 64.º, n.º 3, al. a)] ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>745</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF745?""+data.t7A.getF745():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF745?""+data.t7A.getF745():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f745__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Imputação de rendimentos de entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 66.º) ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>747</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF747?""+data.t7A.getF747():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF747?""+data.t7A.getF747():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f747__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Limitação à dedutibilidade de gastos de financiamento líquidos (art.º 67.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>748</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF748?""+data.t7A.getF748():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF748?""+data.t7A.getF748():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f748__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções nos casos de crédito de imposto por dupla tributação jurídica internacional (art.º 68.º, n.º 1)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>749</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF749?""+data.t7A.getF749():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF749?""+data.t7A.getF749():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f749__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções nos casos de crédito de imposto por dupla tributação económica internacional (art.º 68.º, n.º 3)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>788</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF788?""+data.t7A.getF788():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF788?""+data.t7A.getF788():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f788__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas de partes sociais (art.ºs 74.º, 76.º e 77.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>750</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF750?""+data.t7A.getF750():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF750?""+data.t7A.getF750():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f750__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território portugês, cessação de atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: saldo positivo referente aos elementos patrimoniais transferidos para outro Estado membro da UE ou do EEE ou afetos a estabelecimento estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11) ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>789</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF789?""+data.t7A.getF789():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF789?""+data.t7A.getF789():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f789__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território portugês, cessação de atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: saldo positivo referente aos elementos patrimoniais transferidos para países fora da UE ou do EEE ou afetos a estabelecimento estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11) ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>790</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF790?""+data.t7A.getF790():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF790?""+data.t7A.getF790():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f790__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Donativos não previstos ou além dos limites legais (art.ºs 62.º e 62.º-A do EBF)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>751</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF751?""+data.t7A.getF751():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF751?""+data.t7A.getF751():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f751__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Encargos financeiros não dedutíveis (ex-art.º 32.º, n.º2 do EBF)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>779</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF779?""+data.t7A.getF779():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF779?""+data.t7A.getF779():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f779__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>752</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF752?""+data.t7A.getF752():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF752?""+data.t7A.getF752():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f752__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("SOMA (campos 708 a 752)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>753</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF753?""+data.t7A.getF753():""), 18 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF753?""+data.t7A.getF753():""), 18 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f753__"+anxID+" size="+18+" maxlength="+18+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<th colspan=2 ");
   html.write(" class=HDR");
   html.write(">"+toHtml("A DEDUZIR")+"</th>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Despesas ou encargos de projeção económica plurianual contabilizados como gasto na vigência do POC e ainda não aceites fiscalmente [art.º 22.º, al. f) do DR 25/2009, de 14/9] ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>754</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF754?""+data.t7A.getF754():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF754?""+data.t7A.getF754():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f754__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>755</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF755?""+data.t7A.getF755():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF755?""+data.t7A.getF755():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f755__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções relativas a períodos de tributação anteriores (art.º 18, n.º 2)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>756</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF756?""+data.t7A.getF756():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF756?""+data.t7A.getF756():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f756__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Vendas e prestações de serviços com pagamento diferido: rédito de juros (art.º 18.º, n.º 5)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>757</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF757?""+data.t7A.getF757():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF757?""+data.t7A.getF757():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f757__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Gastos referentes a inventários e a fornecimentos e serviços externos com pagamento diferido: diferença entre a quantia nominal da contraprestação e o justo valor (art.º 18.º, n.º 5)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>791</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF791?""+data.t7A.getF791():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF791?""+data.t7A.getF791():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f791__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Anulação dos efeitos do método da equivalência patrimonial e do método de consolidação proporcional no caso de empreendimentos conjuntos que sejam sujeitos passivos de IRC (art.º 18.º, n.º 8)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>758</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF758?""+data.t7A.getF758():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF758?""+data.t7A.getF758():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f758__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Ajustamentos não tributáveis decorrentes da aplicação do justo valor (art.º 18.º, n.º 9)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>759</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF759?""+data.t7A.getF759():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF759?""+data.t7A.getF759():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f759__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Pagamentos com base em ações (art.º 18.º, n.º 11)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>760</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF760?""+data.t7A.getF760():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF760?""+data.t7A.getF760():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f760__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Pagamento ou colocação à disposição dos beneficiários de benefícios de cessação de emprego, benefícios de reforma e outros benefícios pós emprego ou a longo prazo dos empregados (art.º 18.º, n.º 12)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>761</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF761?""+data.t7A.getF761():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF761?""+data.t7A.getF761():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f761__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Reversão de perdas por imparidade tributadas (art.ºs 28.º, n.º 3 e 28.º -A, n.º 3)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>762</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF762?""+data.t7A.getF762():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF762?""+data.t7A.getF762():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f762__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Depreciações e amortizações tributadas em períodos de tributação anteriores (art.º 20.º do DR 25/2009, de 14/9)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>763</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF763?""+data.t7A.getF763():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF763?""+data.t7A.getF763():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f763__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Perdas por imparidade tributadas em períodos de tributação anteriores (art.ºs 28.º, 28.º -A, n.º 1 e 31.º -B, n.º7)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>781</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF781?""+data.t7A.getF781():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF781?""+data.t7A.getF781():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f781__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Reversão de provisões tributadas (art.ºs 19.º, n.º 4 e 39.º, n.º 4)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>764</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF764?""+data.t7A.getF764():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF764?""+data.t7A.getF764():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f764__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Restituição de Impostos não dedutíveis e excesso da estimativa para impostos")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>765</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF765?""+data.t7A.getF765():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF765?""+data.t7A.getF765():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f765__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Impostos diferidos [art.º 23.º -A, n.º 1, al. a)] ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>766</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF766?""+data.t7A.getF766():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF766?""+data.t7A.getF766():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f766__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Gasto fiscal relativo a ativos intangíveis, propriedades de investimento e ativos biológicos não consumíveis (art.º 45.º -A)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>792</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF792?""+data.t7A.getF792():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF792?""+data.t7A.getF792():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f792__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Mais-valias contabilísticas")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>767</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF767?""+data.t7A.getF767():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF767?""+data.t7A.getF767():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f767__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("50% da menos-valia fiscal resultante de mudanças no modelo de valorização [art.º 46.º, n.º 5, al. b) e ex-art.º 45.º, n.º 3, parte final] e 50% da diferença negativa entre as mais e as menos-valias fiscais de partes de capital ou outras componentes do capital próprio (ex-art. 45.º, n.º 3, 1.ª parte)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>768</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF768?""+data.t7A.getF768():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF768?""+data.t7A.getF768():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f768__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Diferença negativa entre as mais-valias e as menos-valias fiscais (art.º 46.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>769</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF769?""+data.t7A.getF769():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF769?""+data.t7A.getF769():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f769__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções relativas a instrumentos financeiros derivados (art.º 49.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>770</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF770?""+data.t7A.getF770():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF770?""+data.t7A.getF770():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f770__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("50% dos rendimentos de patentes e outros direitos de propriedade industrial (art.º 50.º -A)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>793</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF793?""+data.t7A.getF793():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF793?""+data.t7A.getF793():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f793__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Eliminação da dupla tributação económica de lucros e reservas distribuídos (art.º 51.º e 51.º -D)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>771</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF771?""+data.t7A.getF771():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF771?""+data.t7A.getF771():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f771__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Lucros de estabelecimentos estáveis situados fora do território português (art.º 54.º -A)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>794</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF794?""+data.t7A.getF794():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF794?""+data.t7A.getF794():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f794__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correção pelo adquirente do imóvel quando adota o valor patrimonial tributário definitivo para a determinação do resultado tributável na respetiva transmissão [art.º 64.º, n.º 3, al. b)]")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>772</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF772?""+data.t7A.getF772():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF772?""+data.t7A.getF772():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f772__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Reporte dos gastos de financiamento líquidos de períodos de tributação anteriores (art.º 67.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>795</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF795?""+data.t7A.getF795():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF795?""+data.t7A.getF795():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f795__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Correções resultantes da opção pelo regime especial aplicável às fusões, cisões, entradas de ativos e permutas da partes sociais (art.ºs 74.º, 76.º e 77.º)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>773</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF773?""+data.t7A.getF773():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF773?""+data.t7A.getF773():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f773__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Transferência de residência, afetação de elementos patrimoniais a estabelecimento estável situado fora do território português, cessação da atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português: saldo negativo referente aos elementos patrimoniais transferidos para fora do território português ou afetos a estabelecimento estável aí situado (art.ºs 83.º, 84.º e 54.º -A, n.º 11)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>796</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF796?""+data.t7A.getF796():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF796?""+data.t7A.getF796():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f796__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("Benefícios Fiscais")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>774</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF774?""+data.t7A.getF774():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF774?""+data.t7A.getF774():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f774__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>775</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF775?""+data.t7A.getF775():""), 16 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF775?""+data.t7A.getF775():""), 16 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f775__"+anxID+" size="+16+" maxlength="+16+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("SOMA (campos 754 a 775)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>776</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF776?""+data.t7A.getF776():""), 18 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF776?""+data.t7A.getF776():""), 18 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f776__"+anxID+" size="+18+" maxlength="+18+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("PREJUÍZO PARA EFEITOS FISCAIS (Se 776 > 753) ")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>777</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF777?""+data.t7A.getF777():""), 18 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF777?""+data.t7A.getF777():""), 18 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f777__"+anxID+" size="+18+" maxlength="+18+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
   html.write("</td>");
   html.write("</tr>");
   html.write("</table>\n");
   html.write("</td>");
   html.write("</tr>");
   html.write("<tr>"); 
   html.write("<td width=100%  class=DSC>"+toHtml("LUCRO TRIBUTÁVEL (Se 753 >= 776) (A transportar para o quadro 09)")+"</td>"); 
   html.write("<td  class=NRM>"); 
   html.write("<table width=100% border=0>\n");
   html.write("<tr>"); 
   html.write("<td  class=IL nowrap>778</td>"); 
   html.write("<td align=right  nowrap class=NRM>"); 
      if (readOnly) {
         f708=formatter.getNumericFixedLength( (data.t7A.hasF778?""+data.t7A.getF778():""), 18 , 2);
      } else {
         f708=formatter.getNumericNoFixedLength( (data.t7A.hasF778?""+data.t7A.getF778():""), 18 , 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7A_f778__"+anxID+" size="+18+" maxlength="+18+" value=\""+f708+"\"");
      if (readOnly){html.write(" readonly");}
      html.write(">");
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
}
