package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;
import java.io.StringWriter;
import java.util.List;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_9;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
import java.util.Collection;
import java.util.StringTokenizer;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_14;

public class Rosto_HtmlView extends HtmlView{
	public static String getHTMLRosto(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		return getHTMLRosto(new Rosto(), formatter, readOnly, extraRepEntrys, anxID);
	}

	public static String getHTMLRosto(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		java.io.StringWriter html = new java.io.StringWriter();
		if (readOnly && !StringUtil.isEmpty(("Declaração de IRC"))) {
			html.write("<center><strong>Declara\u00E7\u00E3o de IRC</strong></center><br />");
		}
		html.write("<table width=100% border=1><tr><th class=HDR>Rosto");
		if (!"1".equals(anxID))
			html.write(" (" + anxID + ")");
		html.write("</th></tr>\n");
		html.write(getHTMLTable_1(data, formatter, readOnly, extraRepEntrys, anxID));
        html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_6A(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_7(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_7A(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_8(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_9(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_11(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_12(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_13(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_14(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write("</table>\n");
		return html.toString();
	}
	
	static String getHTMLTable_1(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		Map minSize = new HashMap();
		java.io.StringWriter html = new java.io.StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		java.util.List linhaspan_ocorrencias = new ArrayList();
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
    //--Titulo--
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><th class=HDR>01</th>\n");
			html.write("<th width=100% class=HDR>"+ (toHtml("Período de tributação")) +"</th>\n");
			html.write("</tr></table></td></tr>\n");
        //--CORPO DA TABELA--
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=NRM>");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap> 1 </td>");
			html.write("<td width=100%  class=DSC>"+(toHtml("De")) +"</td>");
			html.write("<td  class=NRM>");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  nowrap class=NRM>");
			String value = data.t1.f1a != null ? data.t1.getF1a().format("yyyy/MM/dd") : "";
			html.write(  "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name="+(
				"Rosto_t1_f1a__"+
				anxID
			)+" size="+(10)+" maxlength="+(10)+" value=\""+value+"\"");
			if (readOnly)
				html.write(" readonly");
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");	
			html.write("</td>");
			html.write("<td width=100%  class=DSC>"+(toHtml("a")) +"</td>");
			html.write("<td  class=NRM>");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  nowrap class=NRM>");
			value = data.t1.f1b != null ? data.t1.getF1b().format("yyyy/MM/dd") : "";
			html.write(  "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name="+(
				"Rosto_t1_f1b__"+
				anxID
			)+" size="+(10)+" maxlength="+(10)+" value=\""+value+"\"");
			if (readOnly)
				html.write(" readonly");
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");	
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");	
			html.write("</td>");
			html.write("</tr>");
			html.write("<tr>");
			html.write("<td  class=NRM>");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td width=100%  class=DSC>"+(toHtml("Período")) +"</td>");
			html.write("<td  class=NRM>");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap> 2 </td>");
			html.write("<td  nowrap class=NRM>");
			value = data.t1.hasF2 ? ""+data.t1.getF2() : "";
			if (readOnly) {
				html.write(  "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t1_f2__"+anxID+" size="+ (4) +" maxlength="+ (4)+" value=\""+value+"\" readonly>");
			} else {
				html.write("<select name="+("Rosto_t1_f2__"+anxID));
			html.write(">");
						html.write("<option value=\"\"");
						if (value.equals("")) html.write(" selected");
						html.write(">");
						html.write("<option value=\"2015\"");
						if (value.equals("2015")) html.write(" selected");
						html.write(">2015</option>");
						html.write("<option value=\"2014\"");
						if (value.equals("2014")) html.write(" selected");
						html.write(">2014</option>");
						html.write("<option value=\"2013\"");
						if (value.equals("2013")) html.write(" selected");
						html.write(">2013</option>");
						html.write("<option value=\"2012\"");
						if (value.equals("2012")) html.write(" selected");
						html.write(">2012</option>");
						html.write("<option value=\"2011\"");
						if (value.equals("2011")) html.write(" selected");
						html.write(">2011</option>");
						html.write("<option value=\"2010\"");
						if (value.equals("2010")) html.write(" selected");
						html.write(">2010</option>");
						html.write("<option value=\"2009\"");
						if (value.equals("2009")) html.write(" selected");
						html.write(">2009</option>");
						html.write("<option value=\"2008\"");
						if (value.equals("2008")) html.write(" selected");
						html.write(">2008</option>");
						html.write("<option value=\"2007\"");
						if (value.equals("2007")) html.write(" selected");
						html.write(">2007</option>");
						html.write("<option value=\"2006\"");
						if (value.equals("2006")) html.write(" selected");
						html.write(">2006</option>");
						html.write("<option value=\"2005\"");
						if (value.equals("2005")) html.write(" selected");
						html.write(">2005</option>");
						html.write("<option value=\"2004\"");
						if (value.equals("2004")) html.write(" selected");
						html.write(">2004</option>");
						html.write("<option value=\"2003\"");
						if (value.equals("2003")) html.write(" selected");
						html.write(">2003</option>");
						html.write("<option value=\"2002\"");
						if (value.equals("2002")) html.write(" selected");
						html.write(">2002</option>");
						html.write("<option value=\"2001\"");
						if (value.equals("2001")) html.write(" selected");
						html.write(">2001</option>");
						html.write("<option value=\"2000\"");
						if (value.equals("2000")) html.write(" selected");
						html.write(">2000</option>");
						html.write("<option value=\"1999\"");
						if (value.equals("1999")) html.write(" selected");
						html.write(">1999</option>");
			html.write("</select>");
			}
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");	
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

	static String getHTMLTable_2(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		Map minSize = new HashMap();
		java.io.StringWriter html = new java.io.StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		java.util.List linhaspan_ocorrencias = new ArrayList();
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
    //--Titulo--
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><th class=HDR>02</th>\n");
			html.write("<th width=100% class=HDR>"+ (toHtml("Área da sede, direção efetiva ou estabelecimento estável")) +"</th>\n");
			html.write("</tr></table></td></tr>\n");
        //--CORPO DA TABELA--
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td width=100%  class=DSC>"+(toHtml("Código do Serviço de Finanças")) +"</td>");
			html.write("<td  class=NRM>");
			html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap> 1 </td>");
			html.write("<td  nowrap class=NRM>");
			String value = data.t2.f1 != null ? ""+data.t2.getF1() : "";
			if (!readOnly) {
				html.write(  "<input style=\"border:solid 1px #7F9DB9;\" type=text name="+("Rosto_t2_f1__"+anxID)+" size="+ (4) +" maxlength="+ (4) +" value=\""+escapeAttribute(value)+"\"");
				html.write(">");
			} else {
				html.write(  "<input style=\"border:solid 1px #7F9DB9;\" type=text name="+("Rosto_t2_f1__"+anxID)+" size="+((minSize.get("1")!= null)?minSize.get("1"):"4")+" maxlength="+((minSize.get("1")!= null)?minSize.get("1"):"4")+" value=\""+escapeAttribute(value.trim())+"\"");
				html.write(" readonly");
				html.write(">");
			}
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


  /**
   * Builds the HTML table for section 04 of the Rosto form, covering the
   * declaration type radio buttons and the special declaration checkboxes and dates.
   */
  static String getHTMLTable_4(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
  {
    new HashMap<>();
    StringWriter html = new StringWriter();
    String value;
    int linhaspan = 0;
    String linhaCol = "";
    new ArrayList<>();


    html.write("<tr><td class=NRM><table width=100% border=0>\n");

    html.write("<tr><td class=NRM><table width=100% border=0>\n");

    html.write("<tr><th class=HDR>04</th>\n");
    html.write("<th width=100% class=HDR>" + toHtml("Características da declaração") + "</th>\n");
    html.write("</tr></table></td></tr>\n");

    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th width=" + "5%" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<th colspan=" + "2" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Tipo de declaração") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "3" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 1 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"1\"");
    if (value.equals(Byte.toString(Byte.parseByte("1"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("1"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("1.ª Declaração do período") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"2\"");
    if (value.equals(Byte.toString(Byte.parseByte("2"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("2"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.ºs 1 e 2)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 3 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"3\"");
    if (value.equals(Byte.toString(Byte.parseByte("3"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("3"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 64.º, n.º 4)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 4 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"4\"");
    if (value.equals(Byte.toString(Byte.parseByte("4"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("4"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 120.º, n.ºs 8 e 9)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 5 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"5\"");
    if (value.equals(Byte.toString(Byte.parseByte("5"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("5"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 64.º, nº 4) fora do prazo legal") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 6 ") + "</th>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    value = (data.t4.hasF1) ? ("" + data.t4.getF1()) : "";
    html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"6\"");
    if (value.equals(Byte.toString(Byte.parseByte("6"))))
    {
      html.write(" checked");
    }
    if (readOnly && !value.equals(Byte.toString(Byte.parseByte("6"))))
    {
      html.write(" disabled");
    }
    html.write("> " + toHtml(""));
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.º 3)") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Data - Declaração de substituição (art.º 122.º, n.º 3)") + "</th>");
    html.write("<td align=" + "LEFT"+ "  nowrap class=" + "NRM" + ">");
    value = (data.t4.f7 != null) ? (data.t4.getF7().format("yyyy/MM/dd")) : "";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f7__"+anxID+" size=" + "10" + " maxlength=" + "10" + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<th width=" + "5%" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" 2 ") + "</th>");
    html.write("<th colspan=" + "2" + " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declarações especiais") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "3" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "1" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4a != null) ? ("" + data.t4.getF4a()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4a__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do Grupo") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "2" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4b != null) ? ("" + data.t4.getF4b()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4b__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do período de liquidação") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "3" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4c != null) ? ("" + data.t4.getF4c()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4c__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do período de cessação") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=" + "100%"+ "  class=" + "DSC" + ">" + toHtml("Data da cessação") + "</td>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "6" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4f != null) ? (data.t4.getF4f().format("yyyy/MM/dd")) : "";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f4f__"+anxID+" size=" + "10" + " maxlength=" + "10" + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<th rowspan=" + "2" + " width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml(" Declaração com período especial de tributação ") +  "</th>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "4" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4d != null) ? ("" + data.t4.getF4d()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4d__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " nowrap ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Antes da alteração") + "</th>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "5" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4e != null) ? ("" + data.t4.getF4e()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4e__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " nowrap ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Após a alteração") + "</th>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "7" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f4g != null) ? ("" + data.t4.getF4g()) : "";
    html.write("<input type=checkbox name=Rosto_t4_f4g__"+anxID+" value=\"S\"");
    if (value.equals("S"))
    {
      html.write(" checked");
    }
    if (readOnly)
    {
      if (!value.equals("S"))
      {
        html.write(" disabled");
      }
      else
      {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<th width=" + "100%"+ " align=" + "LEFT"+ " ");
    html.write(" class=" + "HDR");
    html.write(">" + toHtml("Declaração do período do início de tributação") + "</th>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("<tr>");
    html.write("<td colspan=" + "4" + "  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=" + "100%"+ "  class=" + "DSC" + ">" + toHtml("Data da transmissão/aquisição (entidades não residentes sem estabelecimento estável)") + "</td>");
    html.write("<td  class=" + "NRM" + ">");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=" + "IL" + " nowrap>" + "8" + "</td>");
    html.write("<td  nowrap class=" + "NRM" + ">");
    {
    value = (data.t4.f8 != null) ? (data.t4.getF8().format("yyyy/MM/dd")) : "";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f8__"+anxID+" size=" + "10" + " maxlength=" + "10" + " value=\"" + value + "\"");
    if (readOnly)
    {
      html.write(" readonly");
    }
    html.write(">");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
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


  /*
   * 05 - Identificação do Representante Legal e do TOC
   */
  static String getHTMLTable_5(Rosto data,Formatter formatter,boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    Map minSize = new HashMap();
    StringWriter html=new StringWriter();
    String value,valueF1;
    int linhaspan=0;
    String linhaCol="";
    new ArrayList();
    // 05 - Identificação do Representante Legal e do TOC
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>05</th>\n");
    html.write("<th width=100% class=HDR>"+Rosto_HtmlView.toHtml("Identificação do Representante Legal e do TOC")+"</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    /*
     * 01 - NIF do representante legal
     */
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("NIF do representante legal")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap> 1 </td>");
    html.write("<td  nowrap class=NRM>");
    if (!readOnly) {
      valueF1=data.t5.hasF1?(""+data.t5.getF1()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+anxID+" size=9 maxlength=9 value=\""+valueF1+"\"");
      html.write(">");
    } else {
      value=data.t5.hasF1?(""+data.t5.getF1()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f1__"+anxID+" size="+minSize.get("1")+" maxlength="+minSize.get("1")+" value=\""+value+"\"");
      html.write(" readonly>");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    /*
     * 02 - NIF do técnico oficial de contas
     */
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("NIF do técnico oficial de contas")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap> 2 </td>");
    html.write("<td  nowrap class=NRM>");
    if (!readOnly) {
      value=data.t5.hasF2?(""+data.t5.getF2()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f2__"+anxID+" size=9 maxlength=9 value=\""+value+"\"");
      html.write(">");
    } else {
      value=data.t5.hasF2?(""+data.t5.getF2()):"";
      html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t5_f2__"+anxID+" size="+minSize.get("2")+" maxlength="+minSize.get("2")+" value=\""+value+"\"");
      html.write(" readonly>");
    }
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td></tr>\n");
    // end table 05 - Identificação do Representante Legal e do TOC
    html.write("</table></td></tr>\n");
    return html.toString();
  }


  /*
   * 06-A - Juros a Favor do Sujeito Passivo
   */
  static String getHTMLTable_6A(Rosto data,Formatter formatter,boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
    new HashMap();
    StringWriter html=new StringWriter();
    String value;
    int linhaspan=0;
    String linhaCol="";
    new ArrayList();
    // 06-A - Juros a Favor do Sujeito Passivo
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><td class=NRM><table width=100% border=0>\n");
    html.write("<tr><th class=HDR>06-A</th>\n");
    html.write("<th width=100% class=HDR>"+Rosto_HtmlView.toHtml("Juros a Favor do Sujeito Passivo")+"</th>\n");
    html.write("</tr></table></td></tr>\n");
    html.write("<tr><td class=NRM>\n");
    html.write("<table width=100% border=0>\n");
    /*
     * 01 - Juros a favor do Sujeito Passivo
     */
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("Juros a favor do Sujeito Passivo")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap>1</td>");
    html.write("<td  nowrap class=NRM>");
    value=(data.t6A.f1!=null)?(""+data.t6A.getF1()):"";
    html.write("<input type=checkbox name=Rosto_t6A_f1__"+anxID+" value=\"S\"");
    if (value.equals("S")) {
      html.write(" checked");
    }
    if (readOnly) {
      if (!value.equals("S")) {
        html.write(" disabled");
      } else {
        html.write(" onclick=\"this.checked=true;\"");
      }
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    /*
     * 02 e 03 - Juros a favor do Sujeito Passivo - de / a
     */
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("De")+"</td>");
    html.write("<td  class=IL nowrap> 2 </td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    value=(data.t6A.f1a!=null)?(data.t6A.getF1a().format("yyyy/MM/dd")):"";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t6A_f1a__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("a")+"</td>");
    html.write("<td  class=IL nowrap> 3 </td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  nowrap class=NRM>");
    value=(data.t6A.f1b!=null)?(data.t6A.getF1b().format("yyyy/MM/dd")):"";
    html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t6A_f1b__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    /*
     * Base de incidência
     */
    html.write("<tr>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td width=100%  class=DSC>"+Rosto_HtmlView.toHtml("Base de incidência")+"</td>");
    html.write("<td  class=NRM>");
    html.write("<table width=100% border=0>\n");
    html.write("<tr>");
    html.write("<td  class=IL nowrap></td>");
    html.write("<td align=right  nowrap class=NRM>");
    if (readOnly) {
      value=formatter.getNumericFixedLength(data.t6A.hasF2?(""+data.t6A.getF2()):"",16,2);
    } else {
      value=formatter.getNumericNoFixedLength(data.t6A.hasF2?(""+data.t6A.getF2()):"",16,2);
    }
    html.write("&euro;&nbsp;"+"<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t6A_f2__"+anxID+" size="+(16)+" maxlength="+(16)+" value=\""+value+"\"");
    if (readOnly) {
      html.write(" readonly");
    }
    html.write(">");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td>");
    html.write("</tr>");
    html.write("</table>\n");
    html.write("</td></tr>\n");
    // end table 06-A - Juros a Favor do Sujeito Passivo
    html.write("</table></td></tr>\n");
    return html.toString();
  }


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


	/**
	 * Builds the HTML for section 08 (tax regimes), with a checkbox row for each regime.
	 */
	static String getHTMLTable_8(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		Map attrs = new HashMap();
		StringWriter sw = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList comboCodeList = new ArrayList();
		sw.write("<tr><td class=NRM><table width=100% border=0>\n");
		{
			sw.write("<tr><td class=NRM><table width=100% border=0>\n");
			sw.write("<tr><th class=HDR>" + "08" 
					+ "</th>\n");
			sw.write("<th width=100% class=HDR>" + toHtml("Regimes de taxa") + "</th>\n");
			sw.write("</tr></table></td></tr>\n");
		}
		{
			sw.write("<tr><td class=NRM>\n");
			sw.write("<table width=100% border=0>\n");
			sw.write("<tr>");
			{
				sw.write("<th width=5% ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 08.1 "));
				sw.write("</th>");
			}
			{
				sw.write("<th align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Regimes de redução de taxa "));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Assinalar com X"));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Taxas de Tributação "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Estabelecimentos de ensino particular (ex-art.º 56.º do EBF)"+ " "));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("242");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f242 != null?""+data.t8.getF242():"";
					sw.write("<input type=checkbox name=Rosto_t8_f242__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 20%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Benefícios relativos à interioridade (ex-art.º 43.º do EBF)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("245");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f245 != null?""+data.t8.getF245():"";
					sw.write("<input type=checkbox name=Rosto_t8_f245__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");
					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 10% / 15%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Antigo Estatuto Fiscal Cooperativo (art.º 7.º, n.º 3 da Lei nº 85/98, de 16/12)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("248");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f248 != null ?""+data.t8.getF248():"";
					sw.write("<input type=checkbox name=Rosto_t8_f248__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 20%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Entidades licenciadas na Zona Franca da Madeira (ex-art.º 35.º do EBF)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("260");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f260 != null?""+data.t8.getF260():"";
					sw.write("<input type=checkbox name=Rosto_t8_f260__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 3%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Entidades licenciadas na Zona Franca da Madeira (art.º 36.º do EBF)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("265");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f265 != null?""+data.t8.getF265():"";
					sw.write("<input type=checkbox name=Rosto_t8_f265__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 5%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml(" "));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("247");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f247 != null?""+data.t8.getF247():"";
					sw.write("<input type=checkbox name=Rosto_t8_f247__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			//TABLE 08.2 LINHAS
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<th width=5% ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 08.2 "));
				sw.write("</th>");
			}
			{
				sw.write("<th align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Regime Geral "));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Assinalar com X "));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Taxas de Tributação "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Região Autónoma dos Açores (Dec. Leg. Regional n.º 2/1999/A, de 20/1)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("246");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f246 != null?""+data.t8.getF246():"";
					sw.write("<input type=checkbox name=Rosto_t8_f246__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 13,6% / 18,4% "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2001/M, de 20/2)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("249");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f249 != null?""+data.t8.getF249():"";
					sw.write("<input type=checkbox name=Rosto_t8_f249__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 17% / 23% "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Rendimentos prediais de entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("262");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f262 != null?""+data.t8.getF262():"";
					sw.write("<input type=checkbox name=Rosto_t8_f262__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 25%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Mais-valias imobiliárias/Incrementos patrimoniais obtidos por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("263");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f263 != null?""+data.t8.getF263():"";
					sw.write("<input type=checkbox name=Rosto_t8_f263__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 25%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Mais-valias mobiliárias obtidas por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("266");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f266 != null?""+data.t8.getF266():"";
					sw.write("<input type=checkbox name=Rosto_t8_f266__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
					if(!aux.equals("S")) sw.write(" disabled");
					else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 25%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Outros rendimentos obtidos por entidades não residentes sem estabelecimento estável"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("264");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f264  != null?""+data.t8.getF264():"";
					sw.write("<input type=checkbox name=Rosto_t8_f264__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}
			sw.write("</tr>");
			sw.write("</table>\n");
			sw.write("</td></tr>\n");
			sw.write("</table></td></tr>\n");
		}
		return sw.toString();
	}


	// Builds the HTML table for section 10 of the form, the tax calculation, with an input field for each amount.
    static String getHTMLTable_9(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        // Holds, for each repeating column, the longest trimmed text of its values. The key is the
        // column's field suffix, such as "396_20". Only the read-only NIF inputs use it for their
        // size. An entry appears only if its list has at least one line.
        Map minSize = new HashMap();
        StringWriter html = new StringWriter();

        // Never set to anything but 0 here, so the header cells of the repeating tables get no
        // rowspan attribute.
        int linhaspan = 0;
        String linhaCol = "";
        // Never filled here. The loops over it write nothing, and the clear() calls leave it empty
        // for the next list.
        List lista = new ArrayList();
        // Outer wrapper row. Its closing tags are the last three writes of the method, so adding
        // or removing a level here means changing those too.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
            html.write("<tr><th class=HDR>09</th>\n");
            html.write("<th width=100% class=HDR>" + toHtml(("Apuramento da Matéria Coletável" )) + "</th>\n");
            html.write("</tr></table></td></tr>\n");
            html.write("<tr><td class=NRM>\n");

        // Main grid of five columns: a description, then up to four value columns headed Regime
        // Geral, Com redução de taxa, Com isenção and Regime Simplificado. Rows with fewer cells
        // leave the right-hand columns empty.
        html.write("<table width=100% border=0>\n");
                html.write("<tr>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" (transporte de Q. 07) " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Geral " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Com redução de taxa " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Com isenção " ) ) + "</th>"); 
  html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Simplificado " ) ) + "</th>"); 
  html.write("</tr>");    
              
                html.write("<tr>");

  // Line 1 fills only the first three value columns (301, 312, 323). The Regime Simplificado
  // column is left empty in this row.
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("1. PREJUÍZO FISCAL" ) ) + "</td>"); 
  // Each value cell is the same nested pattern: a one-row table with the field code in an IL cell,
  // then a right-aligned euro input.
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("301");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// Shared by every field and repeating row below and overwritten before each use, so it never
// carries a value from one input to the next.
String value;
// When hasF301 is false, the formatter receives "" rather than the number. That is what leaves an
// unset field blank instead of showing 0. The read-only path calls the fixed-length variant and
// the editable path the non-fixed one, with the same 16 and 2 in both.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF301 ? "" + data.t9.getF301() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF301 ? "" + data.t9.getF301() : "", 16, 2);

                    // The 16 passed to the formatter is also used as size and maxlength, so the
                    // formatted text has to fit in 16 characters. Changing one means changing the
                    // other.
                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f301__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("312");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF312 ? "" + data.t9.getF312() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF312 ? "" + data.t9.getF312() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f312__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("323");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF323 ? "" + data.t9.getF323() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF323 ? "" + data.t9.getF323() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f323__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // Line 2 is the only main-grid row that fills all four value columns (302, 313,
                // 324, 400).
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("2. LUCRO TRIBUTÁVEL" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("302");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF302 ? "" + data.t9.getF302() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF302 ? "" + data.t9.getF302() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f302__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("313");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF313 ? "" + data.t9.getF313() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF313 ? "" + data.t9.getF313() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f313__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("324");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF324 ? "" + data.t9.getF324() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF324 ? "" + data.t9.getF324() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f324__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("400");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF400 ? "" + data.t9.getF400() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF400 ? "" + data.t9.getF400() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f400__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // colspan=5 makes the header span the whole grid, matching the description column
                // plus the four value columns.
                html.write("<th colspan=5 align=LEFT " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" Regime Especial dos Grupos de Sociedades " ) ) + "</th>"); 
              
                html.write("</tr>");

  // The group rows from 380 to 382 sit inside their own full-width nested table. This lets their
  // one value cell line up independently of the four regime columns.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  
                html.write("<tr>");             
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Soma algébrica dos Resultados Fiscais" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("380");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF380 ? "" + data.t9.getF380() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF380 ? "" + data.t9.getF380() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f380__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                // This closes only the row holding 380. The nested table opened for the group
                // stays open through 381, 382 and the 396 block.
                html.write("</tr>");

  html.write("<tr>");    
              
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Lucros distribuídos (art.º 70.º, n.º 2)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("381");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF381 ? "" + data.t9.getF381() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF381 ? "" + data.t9.getF381() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f381__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
                html.write("</tr>");

  html.write("<tr>");                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor Líquido" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("382");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF382 ? "" + data.t9.getF382() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF382 ? "" + data.t9.getF382() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f382__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
                html.write("</tr>");

  // 395 has one value cell after its description.
  html.write("<tr>");
  html.write("<td colspan=3 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Gastos de financiamento líquidos (opção prevista no art.º 67.º, n.º 5)" ) ) + "</td>");
  html.write("<td colspan=2 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>");
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("395");  html.write("</td>");
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">");
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF395 ? "" + data.t9.getF395() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF395 ? "" + data.t9.getF395() : "", 16, 2);
                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f395__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>");
  html.write("</tr>");                html.write("</table>\n");
  html.write("</td>");
  html.write("</tr>");

  // The label for 396 spans three columns, and two empty cells follow. Together they make the five
  // cells of a grid row.
  html.write("<tr>");        html.write("<td colspan=3 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("396");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos individuais deduzidos, verificados em períodos anteriores ao início da aplicação do regime:" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
              
                html.write("</tr>");

  // Holds the repeating 396 list. It opens one more level of table nesting, closed by the
  // table/td/tr sequences after the list loop.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  // rowspan=30 is a fixed value that does not depend on how many lines the list has.
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 

      // blank lines appended for new entries
      for (int i=0; i<extraRepEntrys; i++) data.t9.l396.add(new Table_9.Line_396());

        // Read after the blank lines are added, so the count includes them. For example, 2 saved
        // lines plus extraRepEntrys=3 gives 5.
        int sizeL396 = data.t9.l396.size();
        // Holds the same count as sizeL396. It bounds the width-measuring loop, and sizeL396
        // bounds the drawing loop.
        int sizexL396 = data.t9.l396.size();

    
    // Sends the row count with the form. The row inputs are indexed i0 to i(count-1), so the count
    // tells how many indexed names to look for.
    html.write("<input type=hidden name=" + "Rosto_t9_l396_numLinhas__" + anxID + " value=\"" + sizeL396 + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  // Column headers for the list: the loss amount (f396_8), then the NIF (f396_20).
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Prejuízos" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // widest value of each column, used to size the read-only inputs
  for (int i = 0; i < sizexL396; i++)
  {
    value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "");
      if (minSize.containsKey("396_8")) {
          if (((Integer)minSize.get("396_8")).intValue() < value.trim().length()) {
              minSize.put("396_8", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("396_8", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
      if (minSize.containsKey("396_20")) {
          if (((Integer)minSize.get("396_20")).intValue() < value.trim().length()) {
              minSize.put("396_20", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("396_20", new Integer(value.trim().length()));
      }
  }
  // One table row per list line, including the blank lines added above.
  for (int i = 0; i < sizeL396; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_396) data.t9.l396.get(i)).hasF396_8 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_8() : "", 16, 2);      
      
                // The line index i is part of the name, so rows must keep their list order for a
                // submitted value to match the line it came from.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_8__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        // The editable NIF input allows 9 characters. The read-only one is as wide as the longest
        // NIF in the list.
        if (!readOnly) {
        value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_20__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_396) data.t9.l396.get(i)).hasF396_20 ? "" + ((Table_9.Line_396) data.t9.l396.get(i)).getF396_20() : "");
                // The read-only NIF size comes from the measuring loop. If every line's NIF is
                // unset, that size is 0.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l396_i" + i + "_f396_20__" + anxID + " size=" + minSize.get("396_20") + " maxlength=" + minSize.get("396_20") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the list table, then its rowspan cell and row. The next table/td/tr sequence closes the
  // nested table opened for the 396 block.
  html.write("</table>\n");
  html.write("</td>");
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // The label for 398 spans three columns, and two empty cells follow. Together they make the five
  // cells of a grid row.
  html.write("<tr>");        html.write("<td colspan=3 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("398");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Quotas-partes dos prejuízos fiscais deduzidas em caso de aquisição de grupos de sociedades (art.º 71.º, n.ºs 4 e 5)" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">"); 
  html.write( "</td>" ); 
              
                html.write("</tr>");

  // Holds the repeating 398 list. It opens one more level of table nesting, closed by the
  // table/td/tr sequences after the list loop.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  // rowspan=30 is a fixed value that does not depend on how many lines the list has.
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 

      // blank lines appended for new entries
      for (int i=0; i<extraRepEntrys; i++) data.t9.l398.add(new Table_9.Line_398());

        // Read after the blank lines are added, so the count includes them. For example, 2 saved
        // lines plus extraRepEntrys=3 gives 5.
        int sizeL398 = data.t9.l398.size();
        // Holds the same count as sizeL398. It bounds the width-measuring loop, and sizeL398
        // bounds the drawing loop.
        int sizexL398 = data.t9.l398.size();

    
    // Sends the row count with the form. The row inputs are indexed i0 to i(count-1), so the count
    // tells how many indexed names to look for.
    html.write("<input type=hidden name=" + "Rosto_t9_l398_numLinhas__" + anxID + " value=\"" + sizeL398 + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  // Column headers for the list: the loss amount (f398_8), then the NIF (f398_20).
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Prejuízos" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // widest value of each column, used to size the read-only inputs
  for (int i = 0; i < sizexL398; i++)
  {
    value = (((Table_9.Line_398) data.t9.l398.get(i)).hasF398_8 ? "" + ((Table_9.Line_398) data.t9.l398.get(i)).getF398_8() : "");
      if (minSize.containsKey("398_8")) {
          if (((Integer)minSize.get("398_8")).intValue() < value.trim().length()) {
              minSize.put("398_8", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("398_8", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_398) data.t9.l398.get(i)).hasF398_20 ? "" + ((Table_9.Line_398) data.t9.l398.get(i)).getF398_20() : "");
      if (minSize.containsKey("398_20")) {
          if (((Integer)minSize.get("398_20")).intValue() < value.trim().length()) {
              minSize.put("398_20", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("398_20", new Integer(value.trim().length()));
      }
  }
  // One table row per list line, including the blank lines added above.
  for (int i = 0; i < sizeL398; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_398) data.t9.l398.get(i)).hasF398_8 ? "" + ((Table_9.Line_398) data.t9.l398.get(i)).getF398_8() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_398) data.t9.l398.get(i)).hasF398_8 ? "" + ((Table_9.Line_398) data.t9.l398.get(i)).getF398_8() : "", 16, 2);      
      
                // The line index i is part of the name, so rows must keep their list order for a
                // submitted value to match the line it came from.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l398_i" + i + "_f398_8__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        // The editable NIF input allows 9 characters. The read-only one is as wide as the longest
        // NIF in the list.
        if (!readOnly) {
        value = (((Table_9.Line_398) data.t9.l398.get(i)).hasF398_20 ? "" + ((Table_9.Line_398) data.t9.l398.get(i)).getF398_20() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l398_i" + i + "_f398_20__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_398) data.t9.l398.get(i)).hasF398_20 ? "" + ((Table_9.Line_398) data.t9.l398.get(i)).getF398_20() : "");
                // The read-only NIF size comes from the measuring loop. If every line's NIF is
                // unset, that size is 0.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l398_i" + i + "_f398_20__" + anxID + " size=" + minSize.get("398_20") + " maxlength=" + minSize.get("398_20") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the list table, then its rowspan cell and row. The next table/td/tr sequence closes the
  // nested table opened for the 398 block.
  html.write("</table>\n");
  html.write("</td>");
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // 399 has one value cell after its description.
  html.write("<tr>");
  html.write("<td colspan=3 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("COLETIVIDADES DESPORTIVAS - Dedução das importâncias investidas até 50% da matéria coletável (art.º 54, n.º 2 do EBF)" ) ) + "</td>");
  html.write("<td colspan=2 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>");
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("399");  html.write("</td>");
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">");
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF399 ? "" + data.t9.getF399() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF399 ? "" + data.t9.getF399() : "", 16, 2);
                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f399__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>");
  html.write("</tr>");                html.write("</table>\n");
  html.write("</td>");
  html.write("</tr>");

  // Closes the full-width group table opened before 380, returning to the main five-column grid.
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // An empty row used as a spacer between blocks. The rows written the same way further down do
  // the same.
  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // Deductible losses fill all four value columns (303, 314, 325, 401), in the same
                // order as lines 1 and 2.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais dedutíveis" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("303");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF303 ? "" + data.t9.getF303() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF303 ? "" + data.t9.getF303() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f303__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("314");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF314 ? "" + data.t9.getF314() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF314 ? "" + data.t9.getF314() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f314__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("325");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF325 ? "" + data.t9.getF325() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF325 ? "" + data.t9.getF325() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f325__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("401");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF401 ? "" + data.t9.getF401() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF401 ? "" + data.t9.getF401() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f401__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // Transferred losses under art. 75.º, n.º 1 use four value cells (383, 386, 389,
                // 392). The next two rows (384… and 385…) follow the same column pattern.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais com transmissão autorizada (art.º 75.º, n.º 1)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("383");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF383 ? "" + data.t9.getF383() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF383 ? "" + data.t9.getF383() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f383__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("386");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF386 ? "" + data.t9.getF386() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF386 ? "" + data.t9.getF386() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f386__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("389");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF389 ? "" + data.t9.getF389() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF389 ? "" + data.t9.getF389() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f389__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("392");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF392 ? "" + data.t9.getF392() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF392 ? "" + data.t9.getF392() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f392__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais com transmissão autorizada [art.º 15.º, n.º 1, al. c)]" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("384");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF384 ? "" + data.t9.getF384() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF384 ? "" + data.t9.getF384() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f384__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("387");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF387 ? "" + data.t9.getF387() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF387 ? "" + data.t9.getF387() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f387__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("390");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF390 ? "" + data.t9.getF390() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF390 ? "" + data.t9.getF390() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f390__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("393");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF393 ? "" + data.t9.getF393() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF393 ? "" + data.t9.getF393() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f393__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais não dedutíveis (art.º 52.º, n.º 8)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("385");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF385 ? "" + data.t9.getF385() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF385 ? "" + data.t9.getF385() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f385__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("388");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF388 ? "" + data.t9.getF388() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF388 ? "" + data.t9.getF388() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f388__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("391");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF391 ? "" + data.t9.getF391() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF391 ? "" + data.t9.getF391() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f391__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("394");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF394 ? "" + data.t9.getF394() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF394 ? "" + data.t9.getF394() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f394__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // Section 3 header, spanning the full grid like the group header above.
                html.write("<th colspan=5 align=LEFT " );  html.write(" class=HDR" );  html.write( ">" + toHtml( (" 3. DEDUÇÕES " ) ) + "</th>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // 309, 320, 331 and 407 go in the same four columns as 303, 314, 325 and 401.
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Prejuízos fiscais deduzidos" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("309");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF309 ? "" + data.t9.getF309() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF309 ? "" + data.t9.getF309() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f309__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("320");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF320 ? "" + data.t9.getF320() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF320 ? "" + data.t9.getF320() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f320__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("331");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF331 ? "" + data.t9.getF331() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF331 ? "" + data.t9.getF331() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f331__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("407");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF407 ? "" + data.t9.getF407() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF407 ? "" + data.t9.getF407() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f407__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Benefícios fiscais" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("310");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF310 ? "" + data.t9.getF310() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF310 ? "" + data.t9.getF310() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f310__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("321");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF321 ? "" + data.t9.getF321() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF321 ? "" + data.t9.getF321() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f321__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("332");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF332 ? "" + data.t9.getF332() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF332 ? "" + data.t9.getF332() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f332__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("408");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF408 ? "" + data.t9.getF408() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF408 ? "" + data.t9.getF408() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f408__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    html.write("</tr>");

  html.write("<tr>");    
              
                // 311, 322, 333 and 409 are laid out in the same columns as the lines they are
                // derived from (line 2 minus line 3, per the label).
                html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("4. MATÉRIA COLETÁVEL (2-3)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("311");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF311 ? "" + data.t9.getF311() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF311 ? "" + data.t9.getF311() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f311__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("322");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF322 ? "" + data.t9.getF322() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF322 ? "" + data.t9.getF322() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f322__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("333");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF333 ? "" + data.t9.getF333() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF333 ? "" + data.t9.getF333() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f333__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("409");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF409 ? "" + data.t9.getF409() : "", 16, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF409 ? "" + data.t9.getF409() : "", 16, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f409__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  html.write("<tr>");    
              
                // A single th with no colspan, so this header takes only the first column of the
                // grid.
                html.write("<th " );  html.write(" class=HDR" );  html.write( ">" + toHtml( ("Existindo prejuízos fiscais com transmissão autorizada, indique:" ) ) + "</th>"); 
              
                html.write("</tr>");

  // Holds 397 in its own full-width nested table. The description's colspan=2 puts the value cell
  // at the right.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td colspan=2 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Total do valor utilizado no período (397-A + 397-B)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// 397 uses 19 in place of 16, both for the formatter and for the input size and maxlength.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF397 ? "" + data.t9.getF397() : "", 19, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF397 ? "" + data.t9.getF397() : "", 19, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f397__" + anxID + " size=" + 19 + " maxlength=" + 19 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-A label row has one cell. The list beneath it is laid out in its own nested table.
  html.write("<tr>");        html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397-A");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor utilizado no período [art.º 15.º, n.º 1 al. c)]" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-A list follows the same layout as the 396 list: a hidden row count, an amount column
  // sized 16, and a NIF column sized 9 when editable or by the longest value when read-only.
  html.write("<tr>");    html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
   
      // Adds blank Line_397a entries to data. Like l396, these remain in the list after the call.
      for (int i=0; i<extraRepEntrys; i++) data.t9.l397a.add(new Table_9.Line_397a());

        int sizeL397a = data.t9.l397a.size();
        int sizexL397a = data.t9.l397a.size();
    
    // The count sent with the form includes the blank lines just added. Each list has its own
    // hidden count field.
    html.write("<input type=hidden name=" + "Rosto_t9_l397a_numLinhas__" + anxID + " value=\"" + sizeL397a + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Valor utilizado no período" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // Uses the keys "397_8a" and "397_20a", so its widths are measured apart from the 396 and 397-B
  // lists sharing the same minSize map.
  for (int i = 0; i < sizexL397a; i++)
  {
    value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "");
      if (minSize.containsKey("397_8a")) {
          if (((Integer)minSize.get("397_8a")).intValue() < value.trim().length()) {
              minSize.put("397_8a", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_8a", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
      if (minSize.containsKey("397_20a")) {
          if (((Integer)minSize.get("397_20a")).intValue() < value.trim().length()) {
              minSize.put("397_20a", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_20a", new Integer(value.trim().length()));
      }
  }
  for (int i = 0; i < sizeL397a; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_8a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_8a() : "", 16, 2);      
      
                // Names carry both the list ("l397a") and the row index, so rows with the same
                // index in different lists do not collide.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_8a__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        if (!readOnly) {
        value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_20a__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_397a) data.t9.l397a.get(i)).hasF397_20a ? "" + ((Table_9.Line_397a) data.t9.l397a.get(i)).getF397_20a() : "");
                // If all NIFs in l397a are unset, the read-only size is 0, as for 396.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397a_i" + i + "_f397_20a__" + anxID + " size=" + minSize.get("397_20a") + " maxlength=" + minSize.get("397_20a") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  // Closes the 397-A list table, its rowspan cell and row, then the nested table of this block.
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("<tr>");        html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("397-B");  html.write("</td>"); 
  html.write("<td width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("Valor utilizado no período (art.º 75.º, n.ºs 1 e 3)" ) ) + "</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // The 397-B list repeats the 397-A layout with l397b, Line_397b and the "_8b"/"_20b" fields.
  html.write("<tr>");    html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td rowspan=30 " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
   
      // Adds blank Line_397b entries to data. They also stay in the list after return.
      for (int i=0; i<extraRepEntrys; i++) data.t9.l397b.add(new Table_9.Line_397b());

        int sizeL397b = data.t9.l397b.size();
        int sizexL397b = data.t9.l397b.size();
    
    html.write("<input type=hidden name=" + "Rosto_t9_l397b_numLinhas__" + anxID + " value=\"" + sizeL397b + "\">");
    
  html.write("<table border=0 align=center>\n");
 
  html.write("<tr align=center>");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("Valor utilizado no período" )) + "&nbsp;</th>\n");
  html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;" + toHtml(("NIF")) + "&nbsp;</th>\n");
  html.write("</tr>\n");
    
  html.write("<tr>\n");
  
    for (int xx=0; xx<lista.size(); xx++)
    {
        html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
    }
  html.write("</tr>\n");
    lista.clear();

  // Measures only l397b values, under the keys "397_8b" and "397_20b".
  for (int i = 0; i < sizexL397b; i++)
  {
    value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "");
      if (minSize.containsKey("397_8b")) {
          if (((Integer)minSize.get("397_8b")).intValue() < value.trim().length()) {
              minSize.put("397_8b", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_8b", new Integer(value.trim().length()));
      }
    value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
      if (minSize.containsKey("397_20b")) {
          if (((Integer)minSize.get("397_20b")).intValue() < value.trim().length()) {
              minSize.put("397_20b", new Integer(value.trim().length()));
          }
      } else {
          minSize.put("397_20b", new Integer(value.trim().length()));
      }
  }
  for (int i = 0; i < sizeL397b; i++)
  {
        html.write("<tr align=center>");
        html.write("<td nowrap class=NRM>");
      if (readOnly)
        value = formatter.getNumericFixedLength(((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "", 16, 2);
      else
        value = formatter.getNumericNoFixedLength(((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_8b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_8b() : "", 16, 2);      
      
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_8b__" + anxID + " size=" + (16) + " maxlength=" + (16) + " value=\"" + value + "\"");
        
      if (readOnly)
                html.write(" readonly");
                html.write(">");
                html.write("</td>");
        html.write("<td nowrap class=NRM>");
        if (!readOnly) {
        value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_20b__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
                html.write(">");
  } else {
        value = (((Table_9.Line_397b) data.t9.l397b.get(i)).hasF397_20b ? "" + ((Table_9.Line_397b) data.t9.l397b.get(i)).getF397_20b() : "");
                // The read-only NIF width is the longest trimmed value in l397b, and 0 if none is
                // set.
                html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_l397b_i" + i + "_f397_20b__" + anxID + " size=" + minSize.get("397_20b") + " maxlength=" + minSize.get("397_20b") + " value=\"" + value + "\"");
    html.write(" readonly>");
  }
        html.write("</td>");
      
  html.write("</tr>\n");
  }
  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  html.write("</table>\n");
  html.write("</td>"); 
            
                html.write("</tr>");

  // Closing value block. It uses the same full-width, colspan=2 layout as 397.
  html.write("<tr>");        html.write("<td colspan=5 " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td colspan=2 width=100% " );  html.write(" class=DSC" );  html.write( ">" + toHtml( ("MATÉRIA COLETÁVEL NÃO ISENTA (311+322 ou 409)" ) ) + "</td>"); 
  html.write("<td " );  html.write(" class=NRM" );  html.write( ">");  html.write("<table width=100% border=0>\n");  html.write("<tr>"); 
  html.write("<td " );  html.write(" class=IL" );  html.write( " nowrap>");  html.write("346");  html.write("</td>"); 
  html.write("<td align=right " );  html.write(" nowrap class=NRM" );  html.write( ">"); 
// 346 uses 18 for the formatter length and for the input size and maxlength.
if (readOnly) value = formatter.getNumericFixedLength(data.t9.hasF346 ? "" + data.t9.getF346() : "", 18, 2);
        else value = formatter.getNumericNoFixedLength(data.t9.hasF346 ? "" + data.t9.getF346() : "", 18, 2);

                    html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=" + "Rosto_t9_f346__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
if (readOnly) html.write(" readonly");
html.write(">");                html.write("</td>"); 
  html.write("</tr>");                html.write("</table>\n"); 
  html.write("</td>"); 
              
                html.write("</tr>");

  // Closes the nested table of the 346 row, then its cell and row.
  html.write("</table>\n");
  html.write("</td>"); 
              
                html.write("</tr>");

  // The main grid's table closes here. The next two writes close the content row and the outer
  // wrapper opened at the start, so the returned fragment balances its own tags.
  html.write("</table>\n");
  html.write("</td></tr>\n");
html.write("</table></td></tr>\n");
        // Returns a fragment of table rows, not a full page. The caller places it inside its own
        // table.
        return html.toString();
    }


	/**
	 * Builds the HTML for table 10 of the Rosto as one string, one row per field, in the order the
	 * fields appear on the form. Every value comes from data.t10. extraRepEntrys, hmOut,
	 * linhaspan, linhaCol and selVals play no part in the output. The markup is written in one
	 * pass, so it has to stay balanced: every table or row opened here is closed before the
	 * return.
	 */

	static String getHTMLTable_10(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		HashMap<Integer, String> errors = new HashMap<Integer, String>();
		StringWriter html = new StringWriter();
		String value;
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList<String> duprow = new ArrayList<String>();
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr>");
		html.write(
				(linhaCol.isEmpty() ? "<td class=NRM>" : "<td nowrap class=NRM>") +
				"<table width=100% border=0>\n"
			);
html.write(
	"<tr>" +
		"<th class=HDR>10</th>\n" +
		"<th width=100% class=HDR>"+HtmlView.toHtml("Cálculo do Imposto")+"</th>\n" +
	"</tr></table></td></tr>\n"
);
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Imposto à taxa normal (art.º 87.º, n.º 2, 1.ºs € 15.000,00 de matéria colétavel das PME) (c. 311 do q.09 da m22 ou c.42 do anexo E) x 17%")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>347-A</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF347a?""+data.t10.getF347a():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF347a?""+data.t10.getF347a():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f347a__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Imposto à taxa normal (art.º 87.º, n.º 1) (c. 311 do q.09 da m22 ou c. 42 do anexo E) x 23%")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>347-B</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF347b?""+data.t10.getF347b():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF347b?""+data.t10.getF347b():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f347b__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Imposto a outras taxas")+"</td>");
				html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>348</td>");
				html.write("<td  nowrap class=NRM>");
				
					                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF348?""+data.t10.getF348():"", 5, 1);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF348?""+data.t10.getF348():"", 5, 1);
					}
					html.write("<input style=\"border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f348__"+anxID+" size=\""+(5)+"\" "
							   + "maxlength=\""+(5)+"\" "
							   + "value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">&nbsp;%");
				
				html.write("</td>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("")+"</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
				html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>349</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF349?""+data.t10.getF349():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF349?""+data.t10.getF349():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f349__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Imposto imputável à Região Autónoma dos Açores")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>350</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF350?""+data.t10.getF350():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF350?""+data.t10.getF350():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f350__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Imposto imputável à Região Autónoma da Madeira")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>370</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF370?""+data.t10.getF370():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF370?""+data.t10.getF370():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f370__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("COLETA (347-A + 347-B + 349 + 350 + 370)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>351</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF351?""+data.t10.getF351():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF351?""+data.t10.getF351():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f351__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Derrama estadual (art.º 87.º - A)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>373</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF373?""+data.t10.getF373():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF373?""+data.t10.getF373():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f373__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("COLETA TOTAL (351 +373)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>378</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF378?""+data.t10.getF378():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF378?""+data.t10.getF378():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f378__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");

			html.write("<th align=LEFT ");
			html.write(" class=HDR");
			html.write(">"+HtmlView.toHtml(" Deduções: ")+"</th>");

		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Dupla tributação jurídica internacional (DTJI - art.º 91.º)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>353</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF353?""+data.t10.getF353():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF353?""+data.t10.getF353():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f353__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Dupla tributação económica internacional (art.º 91.º -A)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>375</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF375?""+data.t10.getF375():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF375?""+data.t10.getF375():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f375__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Benefícios fiscais")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>355</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF355?""+data.t10.getF355():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF355?""+data.t10.getF355():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f355__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Pagamento especial por conta (art.º 93.º)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>356</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF356?""+data.t10.getF356():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF356?""+data.t10.getF356():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f356__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("TOTAL DAS DEDUÇÕES (353 + 375 + 355 + 356) <= 378")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>357</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF357?""+data.t10.getF357():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF357?""+data.t10.getF357():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f357__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("TOTAL DO IRC LIQUIDADO (378 - 357) >= 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>358</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF358?""+data.t10.getF358():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF358?""+data.t10.getF358():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f358__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("Resultado da liquidação (art.º 92.º)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>371</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF371?""+data.t10.getF371():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF371?""+data.t10.getF371():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f371__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Retenções na fonte")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>359</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF359?""+data.t10.getF359():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF359?""+data.t10.getF359():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f359__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Pagamentos por conta (art.º 105.º)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>360</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF360?""+data.t10.getF360():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF360?""+data.t10.getF360():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f360__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Pagamentos adicionais por conta (art.º 105.º - A)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>374</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF374?""+data.t10.getF374():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF374?""+data.t10.getF374():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f374__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("IRC A PAGAR (358 + 371 - 359 - 360 - 374) > 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>361</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF361?""+data.t10.getF361():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF361?""+data.t10.getF361():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f361__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("IRC A RECUPERAR (358 + 371 - 359 - 360 - 374) < 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>362</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF362?""+data.t10.getF362():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF362?""+data.t10.getF362():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f362__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("IRC de períodos anteriores")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>363</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF363?""+data.t10.getF363():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF363?""+data.t10.getF363():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f363__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Reposição de benefícios fiscais")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>372</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF372?""+data.t10.getF372():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF372?""+data.t10.getF372():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f372__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Derrama municipal")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>364</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF364?""+data.t10.getF364():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF364?""+data.t10.getF364():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f364__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Dupla tributação jurídica internacional (art.º 91.º) - Países com CDT e quando DTJI > 378")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>379</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF379?""+data.t10.getF379():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF379?""+data.t10.getF379():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f379__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Tributações autónomas")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>365</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF365?""+data.t10.getF365():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF365?""+data.t10.getF365():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f365__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Juros compensatórios")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>366</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF366?""+data.t10.getF366():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF366?""+data.t10.getF366():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f366__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Juros de mora")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>369</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF369?""+data.t10.getF369():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF369?""+data.t10.getF369():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f369__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("TOTAL A PAGAR [361 ou (-362) + 363 + 372 + 364 - 379 + 365 + 366 + 369] > 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>367</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF367?""+data.t10.getF367():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF367?""+data.t10.getF367():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f367__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("TOTAL A RECUPERAR [(-362) + 363 + 372 + 364 - 379 + 365 + 366 + 369] < 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>368</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF368?""+data.t10.getF368():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF368?""+data.t10.getF368():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f368__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
			html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");

					html.write("<th width=5% ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml(" 10-A ")+"</th>");

					html.write("<th colspan=5 align=LEFT ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml(" Juros Compensatórios ")+"</th>");

				html.write("</tr>");
				html.write ("</table>\n");
					html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");

			html.write("<th align=LEFT ");
			html.write(" class=HDR");
			html.write(">"+HtmlView.toHtml(" Discriminação do valor indicado no campo 366 do quadro 10: ")+"</th>");

		html.write("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Juros compensatórios declarados por atraso na entrega da declaração")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>366-A</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF366A?""+data.t10.getF366A():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF366A?""+data.t10.getF366A():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f366A__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Juros compensatórios declarados por outros motivos")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>366-B</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF366B?""+data.t10.getF366B():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF366B?""+data.t10.getF366B():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f366B__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
			html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");

					html.write("<th width=5% ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml(" 10-B ")+"</th>");

					html.write("<th colspan=5 align=LEFT ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml(" Transferência de residência/cessação da atividade de estabelecimento estavél/afetação de elementos patrimoniais (art.ºs 83.º, 84.º e 54.º -A, n.º 11) ")+"</th>");

				html.write("</tr>");
				html.write ("</table>\n");
					html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");

			html.write("<th align=CENTER ");
			html.write(" class=HDR");
			html.write(">"+HtmlView.toHtml(" Modalidade de pagamento do imposto correspondente (art.º 83.º, n.º 2) ")+"</th>");

		html.write("</tr>");

		html.write("<tr>");
			html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
					html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
						html.write("<tr>");
							html.write("<td  class=IL nowrap>1</td>");
							html.write("<td  nowrap class=NRM>");
								value = (data.t10.f10B_a!=null)?(""+data.t10.getF10B_a()):"";
								html.write("<input type=checkbox name=Rosto_t10_f10B_a__"+anxID+" value=\"S\"");
								if(value.equals("S")) {
									html.write(" checked");
								}
								if(readOnly) {
									if(!value.equals("S")) {
										html.write(" disabled");
									} else {
										html.write(" onclick=\"this.checked=true;\"");
									}
								}
								html.write(">");
							html.write("</td>");
						html.write ("</tr>");
								html.write ("</table>\n");
							html.write("</td>");
					html.write("<th width=100% align=LEFT ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml("imediato [al. a)]")+"</th>");
				html.write ("</tr>");
				html.write("<tr>");
					html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
						html.write("<tr>");
							html.write("<td  class=IL nowrap>2</td>");
							html.write("<td  nowrap class=NRM>");
								value = (data.t10.f10B_b!=null)?(""+data.t10.getF10B_b()):"";
								html.write("<input type=checkbox name=Rosto_t10_f10B_b__"+anxID+" value=\"S\"");
								if(value.equals("S")) {
									html.write(" checked");
								}
								if(readOnly) {
									if(!value.equals("S")) {
										html.write(" disabled");
									} else {
										html.write(" onclick=\"this.checked=true;\"");
									}
								}
								html.write(">");
							html.write("</td>");
						html.write ("</tr>");
								html.write ("</table>\n");
							html.write("</td>");
					html.write("<th width=100% align=LEFT ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml("diferido [al. b)]")+"</th>");
				html.write ("</tr>");
				html.write("<tr>");
					html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
						html.write("<tr>");
							html.write("<td  class=IL nowrap>3</td>");
							html.write("<td  nowrap class=NRM>");
								value = (data.t10.f10B_c!=null)?(""+data.t10.getF10B_c()):"";
								html.write("<input type=checkbox name=Rosto_t10_f10B_c__"+anxID+" value=\"S\"");
								if(value.equals("S")) {
									html.write(" checked");
								}
								if(readOnly) {
									if(!value.equals("S")) {
										html.write(" disabled");
									} else {
										html.write(" onclick=\"this.checked=true;\"");
									}
								}
								html.write(">");
							html.write("</td>");
						html.write ("</tr>");
								html.write ("</table>\n");
							html.write("</td>");
					html.write("<th width=100% align=LEFT ");
					html.write(" class=HDR");
					html.write(">"+HtmlView.toHtml("fracionado [al. c)]")+"</th>");
				html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");

			html.write("<th ");
			html.write(" class=HDR");
			html.write(">"+HtmlView.toHtml("IRC + Derrama estadual  ")+"</th>");

			html.write("<th ");
			html.write(" class=HDR");
			html.write(">"+HtmlView.toHtml(" Derrama municipal ")+"</th>");

		html.write("</tr>");

		html.write("<tr>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Valor do pagamento diferido ou fracionado")+"</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
				html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>377-A</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF377A?""+data.t10.getF377A():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF377A?""+data.t10.getF377A():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f377A__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
				html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>377-B</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF377B?""+data.t10.getF377B():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF377B?""+data.t10.getF377B():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f377B__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("Total dos pagamentos diferidos ou fracionados (377-A + 377-B)")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>377</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF377?""+data.t10.getF377():"", 16, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF377?""+data.t10.getF377():"", 16, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f377__"+anxID+" size="+(16)+" "
							   + "maxlength="+(16)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("TOTAL A PAGAR (367 -377) > 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>430</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF430?""+data.t10.getF430():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF430?""+data.t10.getF430():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f430__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write("<tr>");
		html.write("<td colspan=2 width=100%  class=DSC>"+HtmlView.toHtml("TOTAL A RECUPERAR [(- 368) + 377] < 0")+"</td>");
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>431</td>");
				html.write("<td align=right  nowrap class=NRM>");
				                    
					if(readOnly) {
						value = formatter.getNumericFixedLength(data.t10.hasF431?""+data.t10.getF431():"", 18, 2);
					} else {
						value = formatter.getNumericNoFixedLength(data.t10.hasF431?""+data.t10.getF431():"", 18, 2);
					}
					html.write("&euro;&nbsp;"
							   + "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" "
							   + "type=text "
							   + "name=Rosto_t10_f431__"+anxID+" size="+(18)+" "
							   + "maxlength="+(18)+" value=\""+value+"\"");
					if(readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				html.write("</td>");
			html.write ("</tr>");
			html.write ("</table>\n");
				html.write("</td>");
		html.write ("</tr>");

		html.write ("</table>\n");
		html.write ("</td></tr>\n");
		html.write ("</table></td></tr>\n");
		return html.toString();
	}


	static String getHTMLTable_11(Rosto f, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		Map rowSpan = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		linhaspan = 0;
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>11</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Outras Informações")+"</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Total de rendimentos do período")+"</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>410</td>");
		html.write("<td align=right  nowrap class=NRM>");
		String value = "";
		if(readOnly) {
			if(f.t11.hasF410) value += "" + f.t11.getF410();
			value = formatter.getNumericFixedLength(value,18,2);
		}
		else {
			if(f.t11.hasF410) value += "" + f.t11.getF410();
			value = formatter.getNumericNoFixedLength(value,18,2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f410__"+anxID+" size=18 maxlength=18 value=\"" + value + "\"");
		if(readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Volume de negócios do período")+"</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>411</td>");
		html.write("<td align=right  nowrap class=NRM>");
		value = "";
		if(readOnly) {
			if(f.t11.hasF411) value += "" + f.t11.getF411();
			value = formatter.getNumericFixedLength(value,18,2);
		}
		else {
			if(f.t11.hasF411) value += "" + f.t11.getF411();
			value = formatter.getNumericNoFixedLength(value,18,2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f411__"+anxID+" size=18 maxlength=18 value=\"" + value + "\"");
		if(readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Diferença positiva entre o valor considerado para efeitos de liquidação do IMT e o valor constante do contrato, nos casos em que houve recurso ao procedimento previsto no art.º 139.º")+"</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>416</td>");
		html.write("<td align=right  nowrap class=NRM>");
		value = "";
		if(readOnly) {
			if(f.t11.hasF416) value += "" + f.t11.getF416();
			value = formatter.getNumericFixedLength(value,16,2);
		}
		else {
			if(f.t11.hasF416) value += "" + f.t11.getF416();
			value = formatter.getNumericNoFixedLength(value,16,2);
		}
		html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f416__"+anxID+" size=16 maxlength=16 value=\"" + value + "\"");
		if(readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Data em que ocorreu a transmissão das partes sociais (art.º 51.º, n.º 9 e art.º 88.º, n.º 11)")+"</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>418</td>");
		html.write("<td  nowrap class=NRM>");
		value = "";
		value = f.t11.f418 != null ? f.t11.getF418().format("yyyy/MM/dd") : "";
		html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t11_f418__"+anxID+" size=10 maxlength=10 value=\"" + value + "\"");
		if(readOnly) html.write(" readonly");
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Tratando-se de microentidade, indique se opta pela aplicação das normas contabilísticas previstas no Decreto Lei n.º 158/2009, de 13 de julho (art.º 5.º da Lei n.º 35/2010, de 2/9)")+"</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th width=100% align=RIGHT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Sim?")+"</th>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>423</td>");
		html.write("<td  nowrap class=NRM>");
		value = "";
		value = f.t11.f423!=null?""+f.t11.getF423():"";
		html.write("<input type=checkbox name=Rosto_t11_f423__"+anxID+" value=\"S\"");
		if( value.equals("S") ) html.write(" checked");
		if(readOnly) {
			if( ! value.equals("S") ) html.write(" disabled");
			else html.write(" onclick=\"this.checked=true;\"");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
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

	
	static String getHTMLTable_12(Rosto f, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		Map rowSpan = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		linhaspan = 0;
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
		html.write("<tr><th class=HDR>12</th>\n");
		html.write("<th width=100% class=HDR>" + toHtml("Retenções na fonte")+"</th>\n");
		html.write("</tr></table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td rowspan=30  nowrap class=NRM>");
		// append empty lines for the extra entries
		for(int i=0;i<extraRepEntrys;i++) f.t12.l1.add(new Table_12.Line_1());
		int sizeL1 = f.t12.l1.size();
		int sizexL1 = f.t12.l1.size();
		html.write("<input type=hidden name=Rosto_t12_l1_numLinhas__"+anxID+" value=\"" + sizeL1 + "\">");
		html.write("<table border=0 align=center>\n");
		html.write("<tr align=center>");
		html.write("<th class=HDR " + ((linhaspan>0)?"rowspan="+linhaspan:"") + ">&nbsp;" + toHtml("N.º de identificação fiscal ( NIF )")+"&nbsp;</th>\n");
		html.write("<th class=HDR " + ((linhaspan>0)?"rowspan="+linhaspan:"") + ">&nbsp;" + toHtml("Retenção na fonte")+"&nbsp;</th>\n");
		html.write("</tr>\n");
		html.write("<tr>\n");
		for(int xx=0;xx<lista.size();xx++) {
			html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
		}
		html.write("</tr>\n");
		lista.clear();
		for(int i=0;i<sizexL1;i++) {
			String value = ((Table_12.Line_1)f.t12.l1.get(i)).hasF1 ? ""+((Table_12.Line_1)f.t12.l1.get(i)).getF1() : "";
			if( rowSpan.containsKey("1") )
				{ if( ((Integer)rowSpan.get("1")).intValue() < value.trim().length() ) rowSpan.put("1",new Integer(value.trim().length())); }
			else rowSpan.put("1",new Integer(value.trim().length()));
			value = ((Table_12.Line_1)f.t12.l1.get(i)).hasF2 ? ""+((Table_12.Line_1)f.t12.l1.get(i)).getF2() : "";
			if( rowSpan.containsKey("2") )
				{ if( ((Integer)rowSpan.get("2")).intValue() < value.trim().length() ) rowSpan.put("2",new Integer(value.trim().length())); }
			else rowSpan.put("2",new Integer(value.trim().length()));
		}
		for(int i=0;i<sizeL1;i++) {
			html.write("<tr align=center>");
			html.write("<td nowrap class=NRM>");
			String value;
			if( ! readOnly  ) {
				String value1 = ((Table_12.Line_1)f.t12.l1.get(i)).hasF1 ? ""+((Table_12.Line_1)f.t12.l1.get(i)).getF1() : "";
				html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t12_l1_i"+i+"_f1__"+anxID+" size=9 maxlength=9 value=\"" + value1 + "\"");
				html.write(">");
			}
			else {
				value = ((Table_12.Line_1)f.t12.l1.get(i)).hasF1 ? ""+((Table_12.Line_1)f.t12.l1.get(i)).getF1() : "";
				html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t12_l1_i"+i+"_f1__"+anxID+" size="+rowSpan.get("1")+" maxlength="+rowSpan.get("1")+" value=\"" + value + "\"");
				html.write(" readonly>");
			}
			html.write("</td>");
			html.write("<td nowrap class=NRM>");
			if(readOnly) {
				value = "";
				if(((Table_12.Line_1)f.t12.l1.get(i)).hasF2) value += "" + ((Table_12.Line_1)f.t12.l1.get(i)).getF2();
				value = formatter.getNumericFixedLength(value,16,2);
			}
			else {
				value = "";
				if(((Table_12.Line_1)f.t12.l1.get(i)).hasF2) value += "" + ((Table_12.Line_1)f.t12.l1.get(i)).getF2();
				value = formatter.getNumericNoFixedLength(value,16,2);
			}
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t12_l1_i"+i+"_f2__"+anxID+" size=16 maxlength=16 value=\"" + value + "\"");
			if(readOnly) html.write(" readonly");
			html.write(">");
			html.write("</td>");
			html.write("</tr>\n");
		}
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");
		return html.toString();
	}


	// Builds the HTML for section 13 of the form (autonomous taxations),
	// one amount input per field, filled from the Rosto data.
	static String getHTMLTable_13(Rosto rosto, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

		HashMap nivelcodeLevelHash = new HashMap();
		StringWriter w = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		Collection strNiveisIn = new ArrayList();
		String value = null;

		w.write("<tr><td class=NRM><table width=100% border=0>\n");
		w.write("<tr><td class=NRM><table width=100% border=0>\n");
		w.write("<tr><th class=HDR>" + ("13") + "</th>\n");
		w.write("<th width=100% class=HDR>" + toHtml("Tributações autónomas") + "</th>\n");
		w.write("</tr></table></td></tr>\n");
		w.write("<tr><td class=NRM>\n");
		w.write("<table width=100% border=0>\n");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Despesas de representação (art.º 88.º, n.º7)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("414") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF414?""+rosto.t13.getF414():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF414?""+rosto.t13.getF414():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f414__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (ex-art.º 88.º, n.º4) (regime em vigor até 31/12/2013)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("421") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF421?""+rosto.t13.getF421():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF421?""+rosto.t13.getF421():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f421__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos dedutíveis com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador (art.º 88.º, n.º 9)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("415") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF415?""+rosto.t13.getF415():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF415?""+rosto.t13.getF415():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f415__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos não dedutíveis nos termos da al. h) do n.º 1 do artigo 23.º -A suportados pelos sujeitos passivos que apresentem prejuízo fiscal (art.º 88.º, n.º 9)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("425") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF425?""+rosto.t13.getF425():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF425?""+rosto.t13.getF425():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f425__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Lucros distribuídos por entidades sujeitas a IRC a sujeitos passivos que beneficiem de isenção total ou parcial (art.º 88.º, n.º 11)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("417") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF417?""+rosto.t13.getF417():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF417?""+rosto.t13.getF417():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f417__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Gastos ou encargos relativos a bónus e outras remunerações variáveis pagas a gestores, administradores ou gerentes [art.º 88.º, n.º 13, al. b)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("424") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF424?""+rosto.t13.getF424():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF424?""+rosto.t13.getF424():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f424__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por cessação de funções de gestor, administrador ou gerente [art.º 88.º, n.º 13, al. a)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("422") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF422?""+rosto.t13.getF422():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF422?""+rosto.t13.getF422():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f422__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (antiga redação do art.º 88, n.º 3) (regime em vigor até 31/12/2013)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("420") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF420?""+rosto.t13.getF420():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF420?""+rosto.t13.getF420():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f420__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas - Se CA < € 25.000,00 [art.º 88.º, n.º 3, al. a)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("426") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF426?""+rosto.t13.getF426():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF426?""+rosto.t13.getF426():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f426__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas - Se CA >= € 25.000,00 e < € 35.000,00 [art.º 88.º, n.º 3, al. b)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("427") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF427?""+rosto.t13.getF427():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF427?""+rosto.t13.getF427():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f427__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas - Se CA >= € 35.000,00 [art.º 88.º, n.º 3, al. c)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("428") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF428?""+rosto.t13.getF428():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF428?""+rosto.t13.getF428():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f428__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("</table>\n");
		w.write("</td></tr>\n");
		w.write("</table></td></tr>\n");

		return w.toString();
	}


   private static String escapeAttribute( String _value )
   {
      StringBuffer sb = new StringBuffer( _value.length() );
      for (int k = 0; k < _value.length(); k++)
      {
         char c = _value.charAt( k );
         switch (c)
         {
            case '&': sb.append( "&amp;" ); break;
            case '<': sb.append( "&lt;" ); break;
            case '>': sb.append( "&gt;" ); break;
            case '"': sb.append( "&quot;" ); break;
            case '\'': sb.append( "&#39;" ); break;
            default: sb.append( c );
         }
      }
      return sb.toString();
   }


   /*
    * Builds the HTML for section 14 of the form: the line table and its totals,
    * in read-only or editable mode.
    */
   static String getHTMLTable_14( Rosto _type, Formatter _config, boolean _isReadOnly,
      int _numAddRep, String _anexoID )
      throws Exception
   {
      Map colsMinSize = new HashMap();
      StringWriter strW = new StringWriter();
      int linhaspan = 0;
      String linhaCol = "";
      List lista = new ArrayList();

      strW.write( "<tr><td class=NRM><table width=100% border=0>\n" );

      strW.write( "<tr><td class=NRM><table width=100% border=0>\n" );

      strW.write( "<tr><th class=HDR>14</th>\n" );
      strW.write( "<th width=100% class=HDR>"
         + toHtml( "Crédito de imposto por dupla tributação jurídica internacional (CIDTJI)" )
         + "</th>\n" );
      strW.write( "</tr></table></td></tr>\n" );

      strW.write( "<tr><td class=NRM>\n" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td colspan=5  class=NRM>" );

      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td rowspan=30  nowrap class=NRM>" );
      for (int z = 0; z < _numAddRep; z++)
      {
         _type.t14.l14_1.add( new Table_14.Line_14_1() );
      }
      int sizeL14_1 = _type.t14.l14_1.size();
      int sizexL14_1 = _type.t14.l14_1.size();
      strW.write( "<input type=hidden name=Rosto_t14_l14_1_numLinhas__" + _anexoID + " value=\""
                 + sizeL14_1 + "\">" );
      strW.write( "<table border=0 align=center>\n" );
      if (linhaCol == null || linhaCol.length() == 0)
      {
         linhaspan = 2;

         strW.write( "<tr align=center>" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "1 - Código do País" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "2 - Tipo de rendimentos" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "3 - Saldo não deduzido" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR rowspan=1 colspan=3>&nbsp;"
            + toHtml( "Apuramento no período" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "7 - Dedução efetuada no período" ) + "&nbsp;</th>\n" );

         strW.write( "<th class=HDR "
            + (linhaspan > 0 ? "rowspan=" + linhaspan : "") + ">&nbsp;"
            + toHtml( "8 - Saldo que transita" ) + "&nbsp;</th>\n" );

         strW.write( "</tr>\n" );

         linhaCol = "4 - Imposto pago no estrangeiro [art.º 91.º, n.º1, al. a)];5 - Fração do imposto relativa a rendimentos obtidos no estrangeiro [art.º 91.º, n.º 1, al. b)];6 - Crédito de imposto do período;";
      }

      StringTokenizer linhaToken = new StringTokenizer( linhaCol, ";", false );
      while (linhaToken.hasMoreTokens())
      {
         lista.add( linhaToken.nextToken() );
      }

      strW.write( "<tr>\n" );
      for (int xx = 0; xx < lista.size(); xx++)
      {
         String x = (String)lista.get( xx );

         strW.write( "<th class=HDR colspan=1 rowspan=1>"
            + toHtml( (String)x )
            + "&nbsp;</th>\n" );
      }
      strW.write( "</tr>\n" );
      lista.clear();

      /* Verificar tamanhos */
      for (int i = 0; i < sizexL14_1; i++)
      {
         String str = "";
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF1
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF1()
            : "";
         if (colsMinSize.containsKey( "1" ))
         {
            if (((Integer)colsMinSize.get( "1" )).intValue() < (str.trim().length()))
               colsMinSize.put( "1", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "1", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).f2 != null
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF2()
            : "";
         if (colsMinSize.containsKey( "2" ))
         {
            if (((Integer)colsMinSize.get( "2" )).intValue() < (str.trim().length()))
               colsMinSize.put( "2", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "2", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF3
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF3()
            : "";
         if (colsMinSize.containsKey( "3" ))
         {
            if (((Integer)colsMinSize.get( "3" )).intValue() < (str.trim().length()))
               colsMinSize.put( "3", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "3", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF4
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF4()
            : "";
         if (colsMinSize.containsKey( "4" ))
         {
            if (((Integer)colsMinSize.get( "4" )).intValue() < (str.trim().length()))
               colsMinSize.put( "4", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "4", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF5
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF5()
            : "";
         if (colsMinSize.containsKey( "5" ))
         {
            if (((Integer)colsMinSize.get( "5" )).intValue() < (str.trim().length()))
               colsMinSize.put( "5", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "5", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF6
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF6()
            : "";
         if (colsMinSize.containsKey( "6" ))
         {
            if (((Integer)colsMinSize.get( "6" )).intValue() < (str.trim().length()))
               colsMinSize.put( "6", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "6", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF7
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF7()
            : "";
         if (colsMinSize.containsKey( "7" ))
         {
            if (((Integer)colsMinSize.get( "7" )).intValue() < (str.trim().length()))
               colsMinSize.put( "7", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "7", new Integer( str.trim().length() ) );
         }
         str = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF8
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF8()
            : "";
         if (colsMinSize.containsKey( "8" ))
         {
            if (((Integer)colsMinSize.get( "8" )).intValue() < (str.trim().length()))
               colsMinSize.put( "8", new Integer( str.trim().length() ) );
         }
         else
         {
            colsMinSize.put( "8", new Integer( str.trim().length() ) );
         }

      }
      /* Verificar tamanhos */

      for (int i = 0; i < sizeL14_1; i++)
      {

         strW.write( "<tr align=center>" );

         strW.write( "<td nowrap class=NRM>" );
         String valor = "";
         valor = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF1
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF1()

            : "";
         if (!_isReadOnly)
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f1__" + _anexoID + " size=" + 3 + " maxlength=" + 3 + " value=\""
               + valor + "\"" );

            strW.write( ">" );
         }
         else
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f1__" + _anexoID + " size="
               + (colsMinSize.get( "1" ) != null ? colsMinSize.get( "1" ) : ""
                  + 3) + " maxlength="
               + (colsMinSize.get( "1" ) != null ? colsMinSize.get( "1" ) : ""
                  + 3) + " value=\""
               + valor.trim() + "\"" );
            strW.write( " readonly" );
            strW.write( ">" );
         }

         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         valor = "";
         valor = ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).f2 != null
            ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF2()

            : "";
         if (!_isReadOnly)
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f2__" + _anexoID + " size=" + 30 + " maxlength=" + 30 + " value=\""
               + escapeAttribute( valor ) + "\"" );

            strW.write( ">" );
         }
         else
         {
            strW.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
               + i + "_f2__" + _anexoID + " size="
               + (colsMinSize.get( "2" ) != null ? colsMinSize.get( "2" ) : ""
                  + 30) + " maxlength="
               + (colsMinSize.get( "2" ) != null ? colsMinSize.get( "2" ) : ""
                  + 30) + " value=\""
               + escapeAttribute( valor.trim() ) + "\"" );
            strW.write( " readonly" );
            strW.write( ">" );
         }

         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF3
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF3()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF3
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF3()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f3__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF4
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF4()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF4
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF4()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f4__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF5
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF5()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF5
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF5()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f5__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF6
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF6()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF6
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF6()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f6__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF7
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF7()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF7
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF7()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f7__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "<td nowrap class=NRM>" );
         if (_isReadOnly)
         {
            valor = _config.getNumericFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF8
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF8()
               : "", 16, 2 );
         }
         else
         {
            valor = _config.getNumericNoFixedLength( ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).hasF8
               ? "" + ((Table_14.Line_14_1)_type.t14.l14_1.get( i )).getF8()
               : "", 16, 2 );
         }

         strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_l14_1_i"
            + i
            + "_f8__"
            + _anexoID
            + " size="
            + (16)
            + " maxlength="
            + (16)
            + " value=\"" + valor + "\"" );
         if (_isReadOnly)
            strW.write( " readonly" );
         strW.write( ">" );
         strW.write( "</td>" );

         strW.write( "</tr>\n" );
      }

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM></td>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Saldo não deduzido  " ) + "</th>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Crédito de imposto do período " ) + "</th>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Dedução efetuada no período " ) + "</th>" );

      strW.write( "<th " );
      strW.write( " class=HDR" );

      strW.write( ">" + toHtml( " Saldo que transita " ) + "</th>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td width=100%  class=DSC>" + toHtml( "TOTAL do CIDTJI com CDT" )
         + "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      String valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF3A ? "" + _type.t14.getF3A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF3A ? "" + _type.t14.getF3A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f3A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF6A ? "" + _type.t14.getF6A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF6A ? "" + _type.t14.getF6A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f6A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF7A ? "" + _type.t14.getF7A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF7A ? "" + _type.t14.getF7A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f7A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF8A ? "" + _type.t14.getF8A()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF8A ? "" + _type.t14.getF8A()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f8A__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td width=100%  class=DSC>" + toHtml( "TOTAL do CIDTJI sem CDT" )
         + "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF3B ? "" + _type.t14.getF3B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF3B ? "" + _type.t14.getF3B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f3B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF6B ? "" + _type.t14.getF6B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF6B ? "" + _type.t14.getF6B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f6B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF7B ? "" + _type.t14.getF7B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF7B ? "" + _type.t14.getF7B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f7B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF8B ? "" + _type.t14.getF8B()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF8B ? "" + _type.t14.getF8B()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f8B__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "<tr>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td width=100%  class=DSC>" + toHtml( "TOTAL do CIDTJI" ) + "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF3C ? "" + _type.t14.getF3C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF3C ? "" + _type.t14.getF3C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f3C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF6C ? "" + _type.t14.getF6C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF6C ? "" + _type.t14.getF6C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f6C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF7C ? "" + _type.t14.getF7C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF7C ? "" + _type.t14.getF7C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f7C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "<td  class=NRM>" );
      strW.write( "<table width=100% border=0>\n" );

      strW.write( "<tr>" );

      strW.write( "<td align=right  nowrap class=NRM>" );

      valor = "";
      if (_isReadOnly)
      {
         valor = _config.getNumericFixedLength( _type.t14.hasF8C ? "" + _type.t14.getF8C()
            : "", 18, 2 );
      }
      else
      {
         valor = _config.getNumericNoFixedLength( _type.t14.hasF8C ? "" + _type.t14.getF8C()
            : "", 18, 2 );
      }

      strW.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t14_f8C__"
         + _anexoID
         + " size="
         + (18)
         + " maxlength="
         + (18)
         + " value=\"" + valor + "\"" );
      if (_isReadOnly)
         strW.write( " readonly" );
      strW.write( ">" );
      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td>" );

      strW.write( "</tr>" );

      strW.write( "</table>\n" );

      strW.write( "</td></tr>\n" );
      strW.write( "</table></td></tr>\n" );

      return strW.toString();
   }
}
