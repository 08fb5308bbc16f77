package pt.prirotia.taxClient.v2013.iva.ui.anexoI;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.anexoI.Table_4;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

public class AnexoI_HtmlView extends HtmlView{
	
	/**
	 * Renders an empty AnexoI, so the output has only the blank lines added through
	 * extraRepEntrys.
	 */
	public static String getHTMLAnexoI(Formatter formatter, boolean readOnly,int extraRepEntrys, String anxID) throws Exception
	{
		return getHTMLAnexoI(new AnexoI(), formatter, readOnly,extraRepEntrys,anxID);
	}
	/**
	 * Any blank lines requested by extraRepEntrys are appended to data itself, so the caller's
	 * object keeps them after the call.
	 */
	public static String getHTMLAnexoI(AnexoI data,Formatter formatter, boolean readOnly,int extraRepEntrys, String anxID) throws Exception
	{
		StringWriter html=new StringWriter();
		if (readOnly)
		{
			if (!StringUtil.isEmpty("Declaração de IVA 2013"))
			{
			}
		}
		html.write("<table width=100% border=1>");
		// The annex number is shown in brackets only when it is not "1": anxID "1" gives "Anexo
		// I", and "2" gives "Anexo I (2)".
		html.write("<tr><th class=HDR>Anexo I" + (!"1".equals(anxID)?" (" + anxID + ")" : "") + "</th></tr>\n");
		html.write(AnexoI_HtmlView.getHTMLTable_4(data,formatter, readOnly,extraRepEntrys,anxID));

		html.write("</table>\n");  //Termina Anexo
		return html.toString();
	}
	
 
	
//Quadro 04
	static String getHTMLTable_4(AnexoI data,Formatter formatter, boolean readOnly,int extraRepEntrys, String anxID) throws Exception
	{
		// Maps column keys "11" to "14" to the longest trimmed value length found across all
		// lines; the read-only inputs use it for their width.
		Map minSize= new HashMap();
		StringWriter html=new StringWriter();

		int linhaspan=0;
		String linhaCol="";
		List lista=new ArrayList();
		String value;
		//Tabela do Quadro 04
		html.write("<tr><td class=NRM><table width=100% border=0>\n");  //Inicia Bloco de dados
			// Header block of the quadro: its code 04 and its description.
			html.write("<tr><td class=NRM><table width=100% border=0>\n");  //Inicia Bloco de dados
				html.write("<tr><th class=HDR>04</th>\n");  //Código do Bloco
				html.write("<th width=100% class=HDR>" + toHtml("Transmissões Intracomunitárias e Operações Assimiladas")  + "</th>\n");  //Descrição do Bloco
			html.write("</tr></table></td></tr>\n");  //Termina Cabeçalho do Bloco
			html.write("<tr><td class=NRM>\n");    //Inicia Linhas do Bloco
			html.write("<table width=100% border=0>\n"); //Tabela que contêm as linhas do Bloco

			html.write("<tr>");  //Linha pai: contêm linhas-filho do Bloco e respectivos campos
				html.write("<td colspan=3 width=110%  nowrap class=NRM>"); //Campo que compõe o quadro das linhas-filho
	
	
	// Appends extraRepEntrys blank lines before counting. Example: 2 stored lines and
	// extraRepEntrys 3 render 5 rows.
	for (int i = 0; i < extraRepEntrys; i++) {
		data.t4.l1.add(new Table_4.Line_1());
		
	}
	int sizeL1 = data.t4.l1.size();
	
	int sizexL1 = data.t4.l1.size();
	
	// Tells the form handler how many line rows to expect, counting the blank ones. With 5 rows
	// and anxID "1", the hidden field AnexoI_t4_l1_numLinhas__1 has the value 5.
	html.write("<input type=hidden name=AnexoI_t4_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
	html.write("<table border=0 align=center>\n");  //Tabela com cabeçalho de filho e linhas de dados
		html.write("<tr align=center>");  //Linha de receptáculo
			// linhaspan stays 0, so no rowspan attribute is written on these column headers.
			html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "")  + ">&nbsp;" + toHtml("País de destino (1/2)") + "&nbsp;</th>\n");  
			html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "")  + ">&nbsp;" + toHtml("NIF do Adquirente (3)") + "&nbsp;</th>\n");  
			html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "")  + ">&nbsp;" + toHtml("Valor em Euro (4)") + "&nbsp;</th>\n");  
			html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + linhaspan : "")  + ">&nbsp;" + toHtml("Tipo de Operação (5)") + "&nbsp;</th>\n");  
		html.write("</tr>\n");
		html.write("<tr>\n");  //Linha de dados e cabeçalhos
		
		// lista is never filled, so this loop writes no sub-header cells and the row stays empty.
		for(int  xx =0; xx < lista.size();xx++)
		{
			
			html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");  //Descrição da colunas
		}	
		html.write("</tr>\n");
	lista.clear();	

	
	// Calcula o comprimento máximo de cada coluna
	for (int i = 0;i < sizexL1; i++)
	{
		// A value counts as absent when its field is null (f11, f12) or when its has-flag is false
		// (f13, f14); absent values are measured as length 0.
		value = (((Table_4.Line_1)data.t4.l1.get(i)).f11 != null) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF11() : "";
		if(minSize.containsKey("11"))
		{	if(((Integer)minSize.get("11")).intValue() < value.trim().length())
				minSize.put("11", new Integer(value.trim().length()));
		}
		else
			minSize.put("11", new Integer(value.trim().length()));
		

		value = (((Table_4.Line_1)data.t4.l1.get(i)).f12 != null) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF12() : "";
		if(minSize.containsKey("12"))
		{	if(((Integer)minSize.get("12")).intValue() < value.trim().length())
				minSize.put("12", new Integer(value.trim().length()));
		}
		else
			minSize.put("12", new Integer(value.trim().length()));
		

		value = (((Table_4.Line_1)data.t4.l1.get(i)).hasF13 != false) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF13() : "";
		if(minSize.containsKey("13"))
		{	if(((Integer)minSize.get("13")).intValue() < value.trim().length())
				minSize.put("13", new Integer(value.trim().length()));
		}
		else
			minSize.put("13", new Integer(value.trim().length()));
		

		value = (((Table_4.Line_1)data.t4.l1.get(i)).hasF14 != false) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF14() : "";
		if(minSize.containsKey("14"))
		{	if(((Integer)minSize.get("14")).intValue() < value.trim().length())
				minSize.put("14", new Integer(value.trim().length()));
		}
		else
			minSize.put("14", new Integer(value.trim().length()));
		
	}		
	
	
	// One table row per line. The input names carry the line index i, so row order must match the
	// list order.
	for (int i = 0;i < sizeL1; i++)  //Linha-filho
	{
		html.write("<tr align=center>");  //Linha-filho
				html.write("<td nowrap class=NRM>");  //Coluna de dados
		value = (((Table_4.Line_1)data.t4.l1.get(i)).f11 != null) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF11() : "";
		// Read-only mode shows the code as a plain unnamed text box, so it is not submitted.
		// Editable mode offers a select named, for example, AnexoI_t4_l1_i0_f11__1.
		if (readOnly)
		{	
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\"" + value + "\"" + (readOnly ? " readonly" : "") + ">");
		}
		else
		{
			html.write("<select name=AnexoI_t4_l1_i" + i + "_f11__" + anxID);
				html.write(">");							
				html.write("<option value=\"\"");
					// The empty first option is selected when the line has no code.
					if (value.equals(""))
					{
						html.write(" selected");
					}
				html.write(">");				
				
				html.write("<option value=\"AT\""); 
		// Each option is marked selected only when it equals the stored code. A stored code
		// outside this list leaves only the browser's default option chosen.
		if (value.equals("AT")) { html.write( " selected" ); } 
		html.write(">AT</option>"); 
		html.write("<option value=\"BE\""); 
		if (value.equals("BE")) { html.write( " selected" ); } 
		html.write(">BE</option>"); 
		html.write("<option value=\"BG\""); 
		if (value.equals("BG")) { html.write( " selected" ); } 
		html.write(">BG</option>"); 
		html.write("<option value=\"CY\""); 
		if (value.equals("CY")) { html.write( " selected" ); } 
		html.write(">CY</option>"); 
		html.write("<option value=\"CZ\""); 
		if (value.equals("CZ")) { html.write( " selected" ); } 
		html.write(">CZ</option>"); 
		html.write("<option value=\"DE\""); 
		if (value.equals("DE")) { html.write( " selected" ); } 
		html.write(">DE</option>"); 
		html.write("<option value=\"DK\""); 
		if (value.equals("DK")) { html.write( " selected" ); } 
		html.write(">DK</option>"); 
		html.write("<option value=\"EE\""); 
		if (value.equals("EE")) { html.write( " selected" ); } 
		html.write(">EE</option>"); 
		html.write("<option value=\"EL\""); 
		if (value.equals("EL")) { html.write( " selected" ); } 
		html.write(">EL</option>"); 
		html.write("<option value=\"ES\""); 
		if (value.equals("ES")) { html.write( " selected" ); } 
		html.write(">ES</option>"); 
		html.write("<option value=\"FI\""); 
		if (value.equals("FI")) { html.write( " selected" ); } 
		html.write(">FI</option>"); 
		html.write("<option value=\"FR\""); 
		if (value.equals("FR")) { html.write( " selected" ); } 
		html.write(">FR</option>"); 
		html.write("<option value=\"GB\""); 
		if (value.equals("GB")) { html.write( " selected" ); } 
		html.write(">GB</option>"); 
		html.write("<option value=\"HU\""); 
		if (value.equals("HU")) { html.write( " selected" ); } 
		html.write(">HU</option>"); 
		html.write("<option value=\"IE\""); 
		if (value.equals("IE")) { html.write( " selected" ); } 
		html.write(">IE</option>"); 
		html.write("<option value=\"IT\""); 
		if (value.equals("IT")) { html.write( " selected" ); } 
		html.write(">IT</option>"); 
		html.write("<option value=\"LT\""); 
		if (value.equals("LT")) { html.write( " selected" ); } 
		html.write(">LT</option>"); 
		html.write("<option value=\"LU\""); 
		if (value.equals("LU")) { html.write( " selected" ); } 
		html.write(">LU</option>"); 
		html.write("<option value=\"LV\""); 
		if (value.equals("LV")) { html.write( " selected" ); } 
		html.write(">LV</option>"); 
		html.write("<option value=\"MT\""); 
		if (value.equals("MT")) { html.write( " selected" ); } 
		html.write(">MT</option>"); 
		html.write("<option value=\"NL\""); 
		if (value.equals("NL")) { html.write( " selected" ); } 
		html.write(">NL</option>"); 
		html.write("<option value=\"PL\""); 
		if (value.equals("PL")) { html.write( " selected" ); } 
		html.write(">PL</option>"); 
		html.write("<option value=\"RO\""); 
		if (value.equals("RO")) { html.write( " selected" ); } 
		html.write(">RO</option>"); 
		html.write("<option value=\"SE\""); 
		if (value.equals("SE")) { html.write( " selected" ); } 
		html.write(">SE</option>"); 
		html.write("<option value=\"SI\""); 
		if (value.equals("SI")) { html.write( " selected" ); } 
		html.write(">SI</option>"); 
		html.write("<option value=\"SK\""); 
		if (value.equals("SK")) { html.write( " selected" ); } 
		html.write(">SK</option>"); 
			html.write("</select>");
		}
				html.write("</td>");  //Coluna de dados
				html.write("<td nowrap class=NRM>");  //Coluna de dados
		value = (((Table_4.Line_1)data.t4.l1.get(i)).f12 != null) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF12() : "";
		if (!readOnly)
		{
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_l1_i" + i + "_f12__" + anxID + " size=" + 12 + " maxlength=" + 12 + " value=\"" + value + "\"");
			html.write(">");
		}
		else
		{
			// The read-only width and maxlength come from the longest trimmed f12 over all lines.
			// Example: values "123" and "45678" give size 5. The value 12 is used only when no
			// width was recorded.
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_l1_i" + i + "_f12__" + anxID + " size=" + (minSize.get("12") != null ? minSize.get("12") : "12") + " maxlength=" + (minSize.get("12") != null ? minSize.get("12") : "12") + " value=\"" + value.trim() + "\"");
			html.write(" readonly>");
		}
		
				html.write("</td>");  //Coluna de dados
				html.write("<td nowrap class=NRM>");  //Coluna de dados
			
		// Read-only output uses fixed-length numeric formatting and editable output uses
		// non-fixed; both pass 16 and 2, and an absent value is passed as "".
		if (readOnly)
		{	
					value = formatter.getNumericFixedLength( ((Table_4.Line_1)data.t4.l1.get(i)).hasF13?""+((Table_4.Line_1)data.t4.l1.get(i)).getF13():"", Integer.parseInt("16".trim()), 2);
		}
		else
		{
		     value = formatter.getNumericNoFixedLength( ((Table_4.Line_1)data.t4.l1.get(i)).hasF13?""+((Table_4.Line_1)data.t4.l1.get(i)).getF13():"", Integer.parseInt("16".trim()), 2);
		}

	// The euro sign is written before the input; the value is not trimmed here, unlike f12 and
	// f14.
	html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_l1_i" + i + "_f13__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
	
		if (readOnly)
		{
			html.write(" readonly");
		}
		html.write(">");									
				html.write("</td>");  //Coluna de dados
				html.write("<td nowrap class=NRM>");  //Coluna de dados
		// f14 is present only when hasF14 is set; a false flag renders an empty box.
		value = (((Table_4.Line_1)data.t4.l1.get(i)).hasF14 != false) ? "" + ((Table_4.Line_1)data.t4.l1.get(i)).getF14() : "";
		if (!readOnly)
		{
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_l1_i" + i + "_f14__" + anxID + " size=" + 1 + " maxlength=" + 1 + " value=\"" + value + "\"");
			html.write(">");
		}
		else
		{
			// As with f12, the width is the longest f14 value across lines, or 1 when none was
			// recorded.
			html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_l1_i" + i + "_f14__" + anxID + " size=" + (minSize.get("14") != null ? minSize.get("14") : "1") + " maxlength=" + (minSize.get("14") != null ? minSize.get("14") : "1") + " value=\"" + value.trim() + "\"");
			html.write(" readonly>");
		}
	
				html.write("</td>");   //Coluna de dados
		html.write("</tr>\n");
	}
		html.write("</table>\n");   //Tabela com cabeçalho de filho e linhas de dados
				html.write("</td>");   //Campo que compõe o quadro das linhas-filho
			html.write("</tr>");  //Linha pai
		html.write("<tr>");  //Linha do Bloco
			// Total rows have three cells: the description, the field index and the input.
			html.write("<td width=100%  class=DSC>" + toHtml("Soma total das linhas") + "</td>");  //Descrição do campo de dados
			html.write("<td  class=IL nowrap>9</td>");   //Índice da célula
			html.write("<td align=right  nowrap class=NRM>");  //Coluna de dados
		if (readOnly)
		{	
					// Field 9 passes length 17 to the formatter, and its input below is sized
					// 15+2, which is also 17. The other totals use 16 for both.
					value = formatter.getNumericFixedLength( data.t4.hasF9 ?""+data.t4.getF9():"", Integer.parseInt("17".trim()), 2);
		}
		else
		{
		     value = formatter.getNumericNoFixedLength(data.t4.hasF9 ?""+data.t4.getF9():"", Integer.parseInt("17".trim()), 2);
		}

	// Inputs outside the line list are named without a line index, for example AnexoI_t4_f9__1.
	html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_f9__" + anxID + " size=" + (15+2) + " maxlength=" + (15+2) + " value=\"" + value + "\"");
	
		if (readOnly)
		{
			html.write(" readonly");
		}
		html.write(">");									
			html.write("</td>");   //Coluna de dados
		html.write("</tr>");   //Linha do Bloco
		html.write("<tr>");  //Linha do Bloco
			html.write("<td width=100%  class=DSC>" + toHtml("Soma (apenas dos valores que respeitam às operações tipificadas na coluna 5 com 1)") + "</td>");  //Descrição do campo de dados
			html.write("<td  class=IL nowrap>10</td>");   //Índice da célula
			html.write("<td align=right  nowrap class=NRM>");  //Coluna de dados
		if (readOnly)
		{	
					// Field 10 follows the same read-only and editable formatting split as field
					// 9, with width 16.
					value = formatter.getNumericFixedLength( data.t4.hasF10 ?""+data.t4.getF10():"", Integer.parseInt("16".trim()), 2);
		}
		else
		{
		     value = formatter.getNumericNoFixedLength(data.t4.hasF10 ?""+data.t4.getF10():"", Integer.parseInt("16".trim()), 2);
		}

	html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_f10__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
	
		if (readOnly)
		{
			html.write(" readonly");
		}
		html.write(">");									
			html.write("</td>");   //Coluna de dados
		html.write("</tr>");   //Linha do Bloco
		html.write("<tr>");  //Linha do Bloco
			html.write("<td width=100%  class=DSC>" + toHtml("Total das vendas de meios de transporte novos a particulares e equiparados de outros estados membros") + "</td>");  //Descrição do campo de dados
			html.write("<td  class=IL nowrap>11</td>");   //Índice da célula
			html.write("<td align=right  nowrap class=NRM>");  //Coluna de dados
		if (readOnly)
		{	
					// Field 11 also uses width 16; an unset hasF11 renders an empty input.
					value = formatter.getNumericFixedLength( data.t4.hasF11 ?""+data.t4.getF11():"", Integer.parseInt("16".trim()), 2);
		}
		else
		{
		     value = formatter.getNumericNoFixedLength(data.t4.hasF11 ?""+data.t4.getF11():"", Integer.parseInt("16".trim()), 2);
		}

	html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_f11__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
	
		if (readOnly)
		{
			html.write(" readonly");
		}
		html.write(">");									
			html.write("</td>");   //Coluna de dados
		html.write("</tr>");   //Linha do Bloco
		html.write("<tr>");  //Linha do Bloco
			html.write("<td width=100%  class=DSC>" + toHtml("Este valor deverá coincidir com a soma dos valores inscritos no campo 7 da declaração periódica e dos anexos eventualmente apresentados para efeitos do Dec-Lei N.347/85, de 23 de Agosto") + "</td>");  //Descrição do campo de dados
			html.write("<td  class=IL nowrap>19</td>");   //Índice da célula
			html.write("<td align=right  nowrap class=NRM>");  //Coluna de dados
		if (readOnly)
		{	
					// Field 19 is written last, and its description sets the rule that its value
					// must meet.
					value = formatter.getNumericFixedLength( data.t4.hasF19 ?""+data.t4.getF19():"", Integer.parseInt("16".trim()), 2);
		}
		else
		{
		     value = formatter.getNumericNoFixedLength(data.t4.hasF19 ?""+data.t4.getF19():"", Integer.parseInt("16".trim()), 2);
		}
		
	html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoI_t4_f19__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
	
		if (readOnly)
		{
			html.write(" readonly");
		}
		html.write(">");									
			html.write("</td>");   //Coluna de dados
		html.write("</tr>");   //Linha do Bloco
		html.write("</table>\n");  //Tabela que contêm as linhas do Bloco
		html.write("</td></tr>\n");  //Fim das Linhas do Bloco
		html.write("</table></td></tr>\n");  //Final de bloco
		// Returns only the quadro's rows, which are meant to be written inside the outer table
		// opened by getHTMLAnexoI.
		return html.toString();
	}
	
}
