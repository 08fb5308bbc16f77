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

    /**
     * Builds the HTML rows of quadro 07 (apuramento do lucro tributável), with one
     * amount input per field.
     */
    static String getHTMLTable_7(Rosto data, final Formatter formatter, boolean readOnly, int extraRepEntrys, final String anxID) throws Exception { 
        final Map textareaValues = new HashMap(); 
        String value=null; 
        final StringWriter html = new StringWriter(); 
        final int linhaspan=0; 
        final String linhaCol=""; 

        final List webInputElementIds = new ArrayList(); 
        
        html.write("<tr><td class=NRM><table width=100% border=0>\n"); 
        html.write("<tr><td class=NRM><table width=100% border=0>\n"); 
        html.write("<tr><th class=HDR>07 (Período 2009 e anteriores)</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Apuramento do lucro tributável") + "</th>\n");        
        html.write("</tr></table></td></tr>\n");        
        
        html.write("<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("RESULTADO LÍQUIDO DO EXERCÍCIO") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>201</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF201 ? "" +  data.t7.getF201() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF201 ? "" +  data.t7.getF201() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f201__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais positivas não refletidas no resultado líquido (art.º 21.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>202</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF202 ? "" +  data.t7.getF202() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF202 ? "" +  data.t7.getF202() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f202__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Variações patrimoniais negativas não refletidas no resultado líquido (art.º 24.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>203</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF203 ? "" +  data.t7.getF203() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF203 ? "" +  data.t7.getF203() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f203__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 201 + 202 - 203)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>204</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF204 ? "" +  data.t7.getF204() : "", 19, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF204 ? "" +  data.t7.getF204() : "", 19, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f204__" +  anxID +" size="+ 19 +" maxlength="+19 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

		html.write("<tr>");
		html.write("<th colspan=2 "); html.write(" class=HDR"); html.write(">" + toHtml("A ACRESCER") + "</th>");
		html.write("</tr>");
        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Matéria coletável / lucro tributável imputado por sociedades transparentes, ACE ou AEIE (art.º 6.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>205</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF205 ? "" +  data.t7.getF205() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF205 ? "" +  data.t7.getF205() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f205__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Prémios de seguros e contribuições (art.º23.º,n.º4)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>206</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF206 ? "" +  data.t7.getF206() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF206 ? "" +  data.t7.getF206() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f206__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Reintegrações e amortizações não aceites como custos (art.º 33.º, n.º 1)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>207</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF207 ? "" +  data.t7.getF207() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF207 ? "" +  data.t7.getF207() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f207__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Provisões não dedutíveis ou para além dos limites legais (art.ºs 34.º, 37.º e 38.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>208</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF208 ? "" +  data.t7.getF208() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF208 ? "" +  data.t7.getF208() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f208__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Realizações de utilidade social não dedutíveis (art.º 40.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>209</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF209 ? "" +  data.t7.getF209() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF209 ? "" +  data.t7.getF209() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f209__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Donativos não previstos ou além dos limites legais (art.º 62.º do EBF)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>210</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF210 ? "" +  data.t7.getF210() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF210 ? "" +  data.t7.getF210() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f210__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("IRC e outros impostos incidentes direta ou indiretamente sobre lucros [art.º 42.º, n.º1, alínea a)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>211</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF211 ? "" +  data.t7.getF211() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF211 ? "" +  data.t7.getF211() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f211__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Multas, coimas, juros compensatórios e demais encargos pela prática de infrações [art.º 42.º, n.º1, alínea d)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>212</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF212 ? "" +  data.t7.getF212() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF212 ? "" +  data.t7.getF212() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f212__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por eventos seguráveis [art.º 42.º, n.º1, alínea e)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>213</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF213 ? "" +  data.t7.getF213() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF213 ? "" +  data.t7.getF213() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f213__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Encargos não devidamente documentados [art.º 42.º, n.º1, alínea g)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>277</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF277 ? "" +  data.t7.getF277() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF277 ? "" +  data.t7.getF277() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f277__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Despesas não documentadas (art.º 23.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>214</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF214 ? "" +  data.t7.getF214() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF214 ? "" +  data.t7.getF214() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f214__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Menos-valias contabilísticas") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>215</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF215 ? "" +  data.t7.getF215() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF215 ? "" +  data.t7.getF215() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f215__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Correções nos casos de crédito de imposto (art.º 62.º, n.º1)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>217</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF217 ? "" +  data.t7.getF217() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF217 ? "" +  data.t7.getF217() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f217__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("40% do aumento das reintegrações resultantes da reavaliação do imobilizado corpóreo") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>218</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF218 ? "" +  data.t7.getF218() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF218 ? "" +  data.t7.getF218() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f218__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Importâncias devidas pelo aluguer de viaturas sem condutor [art.º 42.º, n.º1, alínea h)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>220</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF220 ? "" +  data.t7.getF220() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF220 ? "" +  data.t7.getF220() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f220__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Anulação do efeito do método da equivalência patrimonial (art.º 18.º, n.º7)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>222</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF222 ? "" +  data.t7.getF222() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF222 ? "" +  data.t7.getF222() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f222__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Despesas com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador [art.º 42.º, n.º1, alínea f)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>223</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF223 ? "" +  data.t7.getF223() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF223 ? "" +  data.t7.getF223() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f223__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a exercícios anteriores") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>224</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF224 ? "" +  data.t7.getF224() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF224 ? "" +  data.t7.getF224() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f224__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Correções relativas a preços de transferência (art.º 58.º, n.º8)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>251</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF251 ? "" +  data.t7.getF251() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF251 ? "" +  data.t7.getF251() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f251__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Pagamentos a entidades não residentes sujeitas a um regime fiscal privilegiado (art.º 59.º, n.º1)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>252</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF252 ? "" +  data.t7.getF252() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF252 ? "" +  data.t7.getF252() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f252__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Imputação de lucros de sociedades não residentes sujeitas a um regime fiscal privilegiado (art.º 60.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>253</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF253 ? "" +  data.t7.getF253() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF253 ? "" +  data.t7.getF253() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f253__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Subcapitalização (art.º 61.º, n.º1)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>254</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF254 ? "" +  data.t7.getF254() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF254 ? "" +  data.t7.getF254() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f254__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Juros de suprimentos [art.º 42.º, n.º1, alínea j)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>255</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF255 ? "" +  data.t7.getF255() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF255 ? "" +  data.t7.getF255() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f255__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Despesas com combustíveis [art.º 42.º, n.º1, alínea i)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>256</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF256 ? "" +  data.t7.getF256() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF256 ? "" +  data.t7.getF256() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f256__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre o valor patrimonial tributário definitivo do imóvel e o valor constante do contrato[ art.º 58.º-A, n.º 3, alínea a) ]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>257</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF257 ? "" +  data.t7.getF257() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF257 ? "" +  data.t7.getF257() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f257__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Importâncias constantes de documentos emitidos por sujeitos passivos com NIF inexistente ou inválido [art.º 42.º, nº 1, alínea b)]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>258</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF258 ? "" +  data.t7.getF258() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF258 ? "" +  data.t7.getF258() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f258__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Custos ou perdas suportados com transmissão onerosa de partes de capital (art.º 23.º, nºs 5,6 e 7)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>259</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF259 ? "" +  data.t7.getF259() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF259 ? "" +  data.t7.getF259() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f259__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Ajustamentos de valores de ativos não dedutíveis ou para além dos limites legais (arts.º 34.º, 35.º e 36.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>270</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF270 ? "" +  data.t7.getF270() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF270 ? "" +  data.t7.getF270() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f270__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Impostos diferidos") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>271</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF271 ? "" +  data.t7.getF271() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF271 ? "" +  data.t7.getF271() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f271__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias fiscais sem intenção de reinvestimento (art.º 43.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>216</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF216 ? "" +  data.t7.getF216() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF216 ? "" +  data.t7.getF216() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f216__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias fiscais com intenção expressa de reinvestimento (art.º 45.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>274</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF274 ? "" +  data.t7.getF274() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF274 ? "" +  data.t7.getF274() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f274__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Acréscimos por não reinvestimento (art.º 45.º, n.º 6.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>275</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF275 ? "" +  data.t7.getF275() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF275 ? "" +  data.t7.getF275() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f275__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias fiscais - regime transitório [art.º 7, n.º 7, alínea b) da Lei n.º 30-G/2000, de 29 de dezembro e art.º 32.º, n.º 8 da Lei n.º 109-B/2001, de 27 de dezembro]") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>276</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF276 ? "" +  data.t7.getF276() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF276 ? "" +  data.t7.getF276() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f276__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml(" ") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>225</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF225 ? "" +  data.t7.getF225() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF225 ? "" +  data.t7.getF225() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f225__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 204 a 225)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>226</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF226 ? "" +  data.t7.getF226() : "", 19, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF226 ? "" +  data.t7.getF226() : "", 19, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f226__" +  anxID +" size="+ 19 +" maxlength="+19 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

		html.write("<tr>");
		html.write("<th colspan=2 "); html.write(" class=HDR"); html.write(">" + toHtml("A DEDUZIR") + "</th>");
		html.write("</tr>");
        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Prejuízo fiscal imputado por ACE ou AEIE (art.º 6.º) ") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>227</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF227 ? "" +  data.t7.getF227() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF227 ? "" +  data.t7.getF227() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f227__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Redução de provisões tributadas") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>228</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF228 ? "" +  data.t7.getF228() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF228 ? "" +  data.t7.getF228() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f228__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Mais-valias contabilísticas") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>229</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF229 ? "" +  data.t7.getF229() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF229 ? "" +  data.t7.getF229() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f229__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Menos-valias fiscais (art.º 43.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>230</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF230 ? "" +  data.t7.getF230() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF230 ? "" +  data.t7.getF230() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f230__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Restituição de impostos não dedutíveis e excesso da estimativa para impostos") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>231</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF231 ? "" +  data.t7.getF231() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF231 ? "" +  data.t7.getF231() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f231__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Rendimentos nos termos do artigo 46.º") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>232</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF232 ? "" +  data.t7.getF232() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF232 ? "" +  data.t7.getF232() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f232__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Atualização de encargos de explorações silvícolas (art.º 18.º, n.º 6.º)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>233</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF233 ? "" +  data.t7.getF233() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF233 ? "" +  data.t7.getF233() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f233__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Benefícios fiscais") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>234</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF234 ? "" +  data.t7.getF234() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF234 ? "" +  data.t7.getF234() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f234__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Anulação do efeito do método da equivalência patrimonial (art.º 18.º, n.º7)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>235</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF235 ? "" +  data.t7.getF235() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF235 ? "" +  data.t7.getF235() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f235__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("40% das realizações de utilidade social (art.º 40.º, n.º9)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>236</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF236 ? "" +  data.t7.getF236() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF236 ? "" +  data.t7.getF236() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f236__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Reversões de ajustamentos de valores de ativos tributados") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>272</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF272 ? "" +  data.t7.getF272() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF272 ? "" +  data.t7.getF272() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f272__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("Impostos diferidos") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>273</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF273 ? "" +  data.t7.getF273() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF273 ? "" +  data.t7.getF273() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f273__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml(" ") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>237</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF237 ? "" +  data.t7.getF237() : "", 16, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF237 ? "" +  data.t7.getF237() : "", 16, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f237__" +  anxID +" size="+ 16 +" maxlength="+16 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("SOMA (campos 227 a 237)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>238</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF238 ? "" +  data.t7.getF238() : "", 18, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF238 ? "" +  data.t7.getF238() : "", 18, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f238__" +  anxID +" size="+ 18 +" maxlength="+18 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("PREJUÍZO PARA EFEITOS FISCAIS (Se 238 > 226) (A transportar para os Campos 301, 312 e/ou 323 do Quadro 09)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>239</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF239 ? "" +  data.t7.getF239() : "", 18, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF239 ? "" +  data.t7.getF239() : "", 18, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f239__" +  anxID +" size="+ 18 +" maxlength="+18 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
        html.write(">");
		html.write("</td>"); 
        html.write("</tr>"); 
		html.write("</table>\n");
		html.write("</td>"); 
        html.write("</tr>"); 

        html.write("<tr>"); 
        
		html.write("<td width=100%  class=DSC>" + toHtml("LUCRO TRIBUTÁVEL (Se 226 >= 238) (A transportar para os Campos 302, 313, e/ou 324 do Quadro 09)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
        html.write("<tr>"); 
		
		html.write("<td  class=IL nowrap>240</td>"); 
		html.write("<td align=right  nowrap class=NRM>");
        if (readOnly) 
        	value = formatter.getNumericFixedLength( data.t7.hasF240 ? "" +  data.t7.getF240() : "", 18, 2);
        else
        	value = formatter.getNumericNoFixedLength( data.t7.hasF240 ? "" +  data.t7.getF240() : "", 18, 2);
        html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t7_f240__" +  anxID +" size="+ 18 +" maxlength="+18 +" value=\""+value+"\"");
        if (readOnly) html.write(" readonly");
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
