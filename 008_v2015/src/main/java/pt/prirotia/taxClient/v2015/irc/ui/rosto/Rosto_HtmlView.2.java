package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

	static String getHTMLTable_3(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
			
	
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();
	
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList span0ID = new ArrayList();

		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>03</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Identificação e Caracterização do Sujeito Passivo") + "</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		 html.write("<tr>") ; 
		    html.write("<th ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Designação") + "</th>") ;
		    html.write("<th ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("N.º de Identificação Fiscal (NIF)") + "</th>") ;
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap> 1 </td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					String value = data.t3.f2a == null?"":""+data.t3.getF2a();  
					if (!(readOnly ||false) ) { 
						// free text goes into an attribute, so it is escaped
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t3_f2a__" + anxID + " size=100 maxlength=100 value=\"" + value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\""); 
						html.write(">");
					}else { 
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t3_f2a__" + anxID + " size="+( minSize.get("2a")!=null?minSize.get("2a"):"100")+" maxlength="+( minSize.get("2a")!=null?minSize.get("2a"):"100")+" value=\"" + value.trim().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;") + "\""); 
						html.write(" readonly");
						html.write(">");
					}
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap> 2 </td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					 
					if (!(readOnly || false)) { 
						value = data.t3.hasF2b == false?"":""+data.t3.getF2b();  
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t3_f2b__" + anxID + " size=9 maxlength=9 value=\"" + value + "\""); 
						html.write(">");
					}else { 
						value = data.t3.hasF2b == false?"":""+data.t3.getF2b();  
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t3_f2b__" + anxID + " size=" + minSize.get("2b")+ " maxlength="+minSize.get("2b")+" value=\"" + value + "\""); 
						html.write(" readonly>");
					}
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<th width=5% ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("  3  ") + "</th>") ; 
		    html.write("<th colspan=2 ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Tipo de sujeito passivo") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		   html.write("<td  class=IL nowrap>1</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f3a == null?"":""+data.t3.getF3a();  
					html.write("<input type=checkbox name=Rosto_t3_f3a__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		   html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Residente que exerce, a título principal, atividade comercial, industrial ou agrícola") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		   html.write("<td  class=IL nowrap>2</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f3b == null?"":""+data.t3.getF3b();  
					html.write("<input type=checkbox name=Rosto_t3_f3b__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		   html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Residente que não exerce, a título principal, atividade comercial, industrial ou agrícola") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>3</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f3c == null?"":""+data.t3.getF3c();  
					html.write("<input type=checkbox name=Rosto_t3_f3c__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		   html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Não residente com estabelecimento estável") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		   html.write("<td  class=IL nowrap>4</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f3d == null?"":""+data.t3.getF3d();  
					html.write("<input type=checkbox name=Rosto_t3_f3d__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Não residente sem estabelecimento estável") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<th width=5% ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml(" 3-A ") + "</th>") ; 
		    html.write("<th colspan=2 ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Qualificação como pequena ou média empresa (PME)") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<th width=100% align=CENTER ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Se assinalou os campos 1 ou 3 do quadro 03 - 3, indique se se qualifica como PME nos termos previstos no anexo ao Decreto-lei n.º 372/2007, de 6 de novembro") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Sim") + "</th>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>1</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f3Aa == null?"":""+data.t3.getF3Aa();  
					html.write("<input type=checkbox name=Rosto_t3_f3Aa__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Não") + "</th>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>2</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f3Ab == null?"":""+data.t3.getF3Ab();  
					html.write("<input type=checkbox name=Rosto_t3_f3Ab__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<th width=5% ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml(" 4 ") + "</th>") ; 
		   html.write("<th colspan=2 ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Regimes de tributação dos rendimentos") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>1</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4a == null?"":""+data.t3.getF4a();  
					html.write("<input type=checkbox name=Rosto_t3_f4a__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		   html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Geral") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		   html.write("<td  class=IL nowrap>3</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4b == null?"":""+data.t3.getF4b();  
					html.write("<input type=checkbox name=Rosto_t3_f4b__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Isenção definitiva") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>4</td>") ; 
		   html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4c == null?"":""+data.t3.getF4c();  
					html.write("<input type=checkbox name=Rosto_t3_f4c__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		   html.write(" class=HDR");
		    html.write(">" + toHtml("Isenção temporária") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>5</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4d == null?"":""+data.t3.getF4d();  
					html.write("<input type=checkbox name=Rosto_t3_f4d__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Redução de taxa") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>6</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4e == null?"":""+data.t3.getF4e();  
					html.write("<input type=checkbox name=Rosto_t3_f4e__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Simplificado") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>7</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4f == null?"":""+data.t3.getF4f();  
					html.write("<input type=checkbox name=Rosto_t3_f4f__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Transparência fiscal") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>8</td>") ; 
		   html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4g == null?"":""+data.t3.getF4g();  
					html.write("<input type=checkbox name=Rosto_t3_f4g__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Grupos de sociedades") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td width=100%  class=DSC>" + toHtml("NIF da Sociedade Dominante") + "</td>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap> 9 </td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
				
					if (!(readOnly || false)) { 
						value = data.t3.hasF4h == false?"":""+data.t3.getF4h();  
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t3_f4h__" + anxID + " size=9 maxlength=9 value=\"" + value + "\""); 
						html.write(">");
					}else { 
						value = data.t3.hasF4h == false?"":""+data.t3.getF4h();  
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t3_f4h__" + anxID + " size=" + minSize.get("4h")+ " maxlength="+minSize.get("4h")+" value=\"" + value + "\""); 
						html.write(" readonly>");
					}
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		   html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>10</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4i == null?"":""+data.t3.getF4i();  
					html.write("<input type=checkbox name=Rosto_t3_f4i__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Pretende exercer a opção pelas taxas do art.º 87.º, n.º 1? (art.º 91.º, n.º2 da Lei n.º 3 - B/2010, de 28 de abril)") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>11</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4j == null?"":""+data.t3.getF4j();  
					html.write("<input type=checkbox name=Rosto_t3_f4j__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		    html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Ocorreu alguma das situações referidas no ex-art.º 87.º, n.º 7 ?") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<th ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml(" 4-A ") + "</th>") ; 
		    html.write("<th colspan=2 ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Transferência de residência/cessação da atividade de estabelecimento estável/afetação de elementos patrimoniais (art.ºs 83.º, 84.º e 54.º-A, n.º 11)") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		   html.write("<tr>") ; 
		   html.write("<th width=100% align=CENTER ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Se no período de tributação ocorreu transferência de residência, afetação de elementos patrimoniais e estabelecimento estável situado fora do território português, ") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		   html.write("<th width=100% align=CENTER ") ;
		   html.write(" class=HDR");
		   html.write(">" + toHtml("cessação da atividade ou transferência de elementos patrimoniais de estabelecimento estável situado em território português, indique o local de destino") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td colspan=3  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>1</td>") ; 
		   html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4Aa == null?"":""+data.t3.getF4Aa();  
					html.write("<input type=checkbox name=Rosto_t3_f4Aa__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Países da UE/EEE") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("<tr>") ; 
		    html.write("<td  class=NRM>") ; 
		html.write("<table width=100% border=0>\n");
		html.write("<tr>") ; 
		    html.write("<td  class=IL nowrap>2</td>") ; 
		    html.write("<td  nowrap class=NRM>") ; 
					value = data.t3.f4Ab == null?"":""+data.t3.getF4Ab();  
					html.write("<input type=checkbox name=Rosto_t3_f4Ab__" + anxID + " value=\"S\"");
					if(value.equals("S"))
						html.write(" checked");
					if(readOnly)
					{		
						if(!value.equals("S"))
							html.write(" disabled");
						else
							html.write(" onclick=\"this.checked=true;\"");	
					}
					html.write(">");
			html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("<th width=100% align=LEFT ") ;
		    html.write(" class=HDR");
		    html.write(">" + toHtml("Outros") + "</th>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td>") ; 
		html.write("</tr>") ; 
		html.write("</table>\n");
		html.write("</td></tr>\n") ; 
		html.write("</table></td></tr>\n") ; 
		return html.toString();
		}

}
