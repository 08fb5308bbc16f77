package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.prirotia.taxClient.v2015.irc.data.rosto.Table_12;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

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
}
