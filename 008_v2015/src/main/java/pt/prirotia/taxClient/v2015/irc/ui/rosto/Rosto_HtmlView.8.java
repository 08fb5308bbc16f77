package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

	// Builds the HTML table for section 10 of the form, the tax calculation, with an input field for each amount.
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
}
