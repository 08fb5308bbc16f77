package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_4;
import pt.opensoft.io.Formatter;

/**
 * Renders HTML fragments for form sections of this annex. Output is a string of nested table rows
 * to be embedded in an enclosing page table, so every fragment opens and closes balanced <tr><td>
 * pairs.
 */
public class AnexoD_HtmlView extends HtmlView
{
	/**
	 * Builds table 04 (income deductions 401 to 413 plus total 411), then sub-table 04-A listing
	 * the lines behind field 410, then table 041. readOnly switches inputs to fixed-length
	 * formatting with the readonly attribute. extraRepEntrys empty lines are appended to each
	 * repeating list before rendering, and they stay in data afterwards, so calling this twice
	 * grows the lists twice. anxID is appended after "__" to every input name so several annex
	 * instances on one page keep distinct field names.
	 */
	static String getHTMLTable_4(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception
	{
		// object to work out table columns and rows sizes
		Map minSize = new HashMap();
		
		StringWriter html = new StringWriter();

		// Always zero here, so the header cells never get a rowspan attribute.
		int linhaspan = 0;

		String linhaCol = "";
		// Extra header labels for repeating tables. Nothing fills it in this method, so the extra
		// header rows are written empty and then cleared.
		List lista = new ArrayList();

			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
						html.write("<tr><th class=HDR>04</th>\n");
			html.write("<th width=100% class=HDR>"+HtmlView.toHtml("Deduções ao rendimento (a deduzir no campo 774 no quadro 07 da declaração)")+"</th>\n");
			html.write("</tr>"+"</table></td></tr>\n");
		html.write("<tr><td class=NRM>\n");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
			html.write("<th "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Normativo legal")+"</th>");
			html.write("<th "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Dedução Efetuada")+"</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração à criação de emprego (art.º 19.º do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>401</td>");
			html.write("<td align=right  nowrap class=NRM>");
			// Reused for every formatted field below, and its current value matters only just
			// after it is assigned.
			String value = "";
			//concept=AnexoD.t4.f401
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF401)?(""+data.t4.getF401()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF401)?(""+data.t4.getF401()):""),16,2);
			// The input name encodes annex, table and field (AnexoD_t4_f401) plus the annex id,
			// and the reading side must match this exact pattern. For example, with anxID "1" the
			// name is AnexoD_t4_f401__1.
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f401__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Fundos de investimento [art.º 22.º, n.º 14, al. b) do EBF]")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>402</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f402
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF402)?(""+data.t4.getF402()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF402)?(""+data.t4.getF402()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f402__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Eliminação da dupla tributação económica dos lucros distribuídos por sociedades residentes nos PALOP e Timor-Leste (ex-art.º 42.º do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>403</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f403
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF403)?(""+data.t4.getF403()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF403)?(""+data.t4.getF403()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f403__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majorações aplicadas aos benefícios fiscais à interioridade [ex-art.º 43.º, n.º1, al. c) e d) do EBF]")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>404</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f404
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF404)?(""+data.t4.getF404()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF404)?(""+data.t4.getF404()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f404__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Empresas armadoras da marinha mercante nacional (art.º 51.º do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>405</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f405
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF405)?(""+data.t4.getF405()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF405)?(""+data.t4.getF405()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f405__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majorações aplicadas aos donativos previstos nos artigos 62.º e 62.º-A do EBF")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>406</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f406
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF406)?(""+data.t4.getF406()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF406)?(""+data.t4.getF406()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f406__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração de quotizações empresariais (art.º 44.º do CIRC)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>407</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f407
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF407)?(""+data.t4.getF407()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF407)?(""+data.t4.getF407()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f407__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração aplicada aos gastos suportados com a aquisição, em território português, de combustíveis para abastecimento de veículos (art.º 70.º, n.º 4 do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>408</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f408
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF408)?(""+data.t4.getF408()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF408)?(""+data.t4.getF408()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f408__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Remuneração convencional do capital social - PME (art.º 136.º da Lei n.º 55-A/2010, de 31/12 e art.º 41.º-A do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>409</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f409
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF409)?(""+data.t4.getF409()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF409)?(""+data.t4.getF409()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f409__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração dos gastos relativos a creches, lactários e jardins de infância (art.º 43.º, n.º 9 do CIRC)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			// Field codes are not in numeric order: 412 and 413 are rendered before 410, and total
			// 411 comes last, matching the order of the printed form.
			html.write("<td  class=IL nowrap>412</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f412
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF412)?(""+data.t4.getF412()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF412)?(""+data.t4.getF412()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f412__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Majoração das despesas realizadas por cooperativas em aplicação da reserva para a educação e formação (art.º 66.º-A, n.º 7 do EBF)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>413</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f413
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF413)?(""+data.t4.getF413()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF413)?(""+data.t4.getF413()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f413__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Outras deduções ao rendimento")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>410</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f410
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF410)?(""+data.t4.getF410()):""),16,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF410)?(""+data.t4.getF410()):""),16,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f410__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		// The total is only displayed from data.t4; it is not computed here.
		html.write("<td width=100%  class=DSC>"+HtmlView.toHtml("Total das deduções (401 + ... + 410 + 412 + 413)")+"</td>");
				html.write("<td  class=NRM>");
						html.write("<table width=100% border=0>\n");
			html.write("<tr>");
			html.write("<td  class=IL nowrap>411</td>");
			html.write("<td align=right  nowrap class=NRM>");
			//concept=AnexoD.t4.f411
			if( readOnly )
				value = formatter.getNumericFixedLength(((data.t4.hasF411)?(""+data.t4.getF411()):""),17,2);
			else
				value = formatter.getNumericNoFixedLength(((data.t4.hasF411)?(""+data.t4.getF411()):""),17,2);
			html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_f411__"+anxID+" size="+17+" maxlength="+17+" value=\""+value+"\"");
			if( readOnly ) html.write(" readonly"   );
			html.write(">");
			html.write("</td>");
			html.write("</tr>");
			html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
				html.write("<tr>");
				html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<th width=5% "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml(" 04-A ")+"</th>");
				html.write("<th align=LEFT "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Campo 410 - Outras deduções ao rendimento")+"</th>");
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		//**** T04A
		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td rowspan=30  nowrap class=NRM>");
						// Padding happens before the sizes are read, so the hidden line count and
						// the row loop both include the new empty lines. With 2 stored lines and
						// extraRepEntrys 3, numLinhas is 5 and rows i0 to i4 are written.
						for( int i=0; i < extraRepEntrys; i++ )
							data.t4.lT04A.add( new Table_4.Line_T04A() );
						int sizeLT04A = data.t4.lT04A.size();
						int sizexLT04A = data.t4.lT04A.size();
						//-- store number of lines
						html.write("<input type=hidden name=AnexoD_t4_lT04A_numLinhas__"+anxID+" value=\""+sizeLT04A+"\">");
				html.write("<table border=0 align=center>\n");
				html.write("<tr align=center>");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Código do benefício")+"&nbsp;</th>\n");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Montante")+"&nbsp;</th>\n");
				html.write("</tr>\n");
				html.write("<tr>\n");
				//-- if rep, extra Header
				for( int xx=0; xx < lista.size(); xx++ )
					html.write("<th class=HDR colspan=1 rowspan=1>"+HtmlView.toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
				html.write("</tr>\n");
				lista.clear();

				//-- find max value length
				for( int i=0; i < sizexLT04A; i++ ) {
					//-- concept = AnexoD.t4.T04A.f04a1
					value = (((Table_4.Line_T04A)data.t4.lT04A.get(i)).f04a1!=null)?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a1()):"";
					if( minSize.containsKey("04a1") ) {
						if( ((Integer)minSize.get("04a1")).intValue()< value.trim().length() ) {
							minSize.put("04a1",new Integer(value.trim().length()));
						}
					} else {
						// A column whose values are all empty records 0, which then becomes size=0
						// maxlength=0 in read-only mode; only a key that was never stored falls
						// back to "20".
						minSize.put("04a1",new Integer(value.trim().length())); 
					}
					//-- concept = AnexoD.t4.T04A.f04a2
					value = (((Table_4.Line_T04A)data.t4.lT04A.get(i)).hasF04a2)?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a2()):"";
					if( minSize.containsKey("04a2") ) {
						if( ((Integer)minSize.get("04a2")).intValue()< value.trim().length() ) {
							minSize.put("04a2",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("04a2",new Integer(value.trim().length())); 
					}
				}

				//-- one row per line
				for( int i=0; i < sizeLT04A; i++ ) {
					html.write("<tr align=center>");
					//-- concept = AnexoD.t4.T04A.f04a1
					html.write("<td nowrap class=NRM>");
					value = (((Table_4.Line_T04A)data.t4.lT04A.get(i)).f04a1!=null)?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a1()):"";
					// In editable mode the code input keeps a fixed width of 20 and the untrimmed
					// value. In read-only mode it shrinks to the longest value in the column and
					// shows the trimmed value.
					if( !readOnly ) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT04A_i"+i+"_f04a1__"+anxID+" size="+20+" maxlength="+20+" value=\""+value+"\"" );
						html.write(">");
					} else {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT04A_i"+i+"_f04a1__"+anxID+" size="+(((minSize.get("04a1")!=null)?minSize.get("04a1"):"20"))+" maxlength="+(((minSize.get("04a1")!=null)?minSize.get("04a1"):"20"))+" value=\""+value.trim()+"\"");
						html.write(" readonly");
						html.write(">");
					}
					html.write("</td>");
					//-- concept = AnexoD.t4.T04A.f04a2
					html.write("<td nowrap class=NRM>");
					if( readOnly )
						value = formatter.getNumericFixedLength(((Table_4.Line_T04A)data.t4.lT04A.get(i)).hasF04a2?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a2()):"",16,2);
					else
						value = formatter.getNumericNoFixedLength(((Table_4.Line_T04A)data.t4.lT04A.get(i)).hasF04a2?(""+((Table_4.Line_T04A)data.t4.lT04A.get(i)).getF04a2()):"",16,2);
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT04A_i"+i+"_f04a2__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
					if( readOnly ) html.write(" readonly");
					html.write(">");
					html.write("</td>");
					html.write("</tr>\n");
				}
				html.write("</table>\n");
				html.write("</td>");
				html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		//**** T041
		html.write("<tr>");
		html.write("<td colspan=3  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<th width=5% "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml(" 041 ")+"</th>");
				html.write("<th align=LEFT "); html.write(" class=HDR"); html.write(">"+HtmlView.toHtml("Transmissão de benefícios fiscais da sociedade fundida ou cindida ou da sociedade contribuidora (art.º 75.º-A do CIRC)")+"</th>");
				html.write("</tr>");
				html.write("</table>\n");
				html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=5  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td rowspan=30  nowrap class=NRM>");
						// Same padding rule as for 04-A: the empty lines are added to
						// data.t4.lT041 itself, before the count is taken.
						for( int i=0; i < extraRepEntrys; i++ )
							data.t4.lT041.add( new Table_4.Line_T041() );
						int sizeLT041 = data.t4.lT041.size();
						int sizexLT041 = data.t4.lT041.size();
						//-- store number of lines
						html.write("<input type=hidden name=AnexoD_t4_lT041_numLinhas__"+anxID+" value=\""+sizeLT041+"\">");
				html.write("<table border=0 align=center>\n");
				html.write("<tr align=center>");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Código do benefício")+"&nbsp;</th>\n");
				// Header text is shown as given.
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("NIF soc. fundida, cindica ou contribuídora")+"&nbsp;</th>\n");
				html.write("<th class=HDR "+((linhaspan>0)?("rowspan="+linhaspan):"")+">&nbsp;"+HtmlView.toHtml("Montante")+"&nbsp;</th>\n");
				html.write("</tr>\n");
				html.write("<tr>\n");
				//-- if rep, extra Header
				for( int xx=0; xx < lista.size(); xx++ )
					html.write("<th class=HDR colspan=1 rowspan=1>"+HtmlView.toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
				html.write("</tr>\n");
				lista.clear();

				//-- find max value length
				for( int i=0; i < sizexLT041; i++ ) {
					//-- concept = AnexoD.t4.T041.f041a1
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).f041a1!=null)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a1()):"";
					if( minSize.containsKey("041a1") ) {
						if( ((Integer)minSize.get("041a1")).intValue()< value.trim().length() ) {
							minSize.put("041a1",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("041a1",new Integer(value.trim().length())); 
					}
					//-- concept = AnexoD.t4.T041.f041a2
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a2)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a2()):"";
					if( minSize.containsKey("041a2") ) {
						if( ((Integer)minSize.get("041a2")).intValue()< value.trim().length() ) {
							minSize.put("041a2",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("041a2",new Integer(value.trim().length())); 
					}
					//-- concept = AnexoD.t4.T041.f041a3
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a3)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a3()):"";
					if( minSize.containsKey("041a3") ) {
						if( ((Integer)minSize.get("041a3")).intValue()< value.trim().length() ) {
							minSize.put("041a3",new Integer(value.trim().length()));
						}
					} else {
						minSize.put("041a3",new Integer(value.trim().length())); 
					}
				}

				//-- one row per line
				for( int i=0; i < sizeLT041; i++ ) {
					html.write("<tr align=center>");
					//-- concept = AnexoD.t4.T041.f041a1
					html.write("<td nowrap class=NRM>");
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).f041a1!=null)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a1()):"";
					if( !readOnly ) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a1__"+anxID+" size="+20+" maxlength="+20+" value=\""+value+"\"" );
						html.write(">");
					} else {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a1__"+anxID+" size="+(((minSize.get("041a1")!=null)?minSize.get("041a1"):"20"))+" maxlength="+(((minSize.get("041a1")!=null)?minSize.get("041a1"):"20"))+" value=\""+value.trim()+"\"");
						html.write(" readonly");
						html.write(">");
					}
					html.write("</td>");
					//-- concept = AnexoD.t4.T041.f041a2
					html.write("<td nowrap class=NRM>");
					if( !readOnly ) {
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a2)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a2()):"";
					// An editable NIF input is limited to 9 characters.
					html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a2__"+anxID+" size=9 maxlength=9 value=\""+value+"\"");
					html.write(">");
					} else {
					value = (((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a2)?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a2()):"";
					// With no "20" fallback here, an empty list would print "null", but this
					// branch only runs inside the row loop, where at least one line exists and the
					// key is set. A key holding 0 still gives size=0.
					html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a2__"+anxID+" size="+minSize.get("041a2")+" maxlength="+minSize.get("041a2")+" value=\""+value+"\"");
					html.write(" readonly>");
					}
					html.write("</td>");
					//-- concept = AnexoD.t4.T041.f041a3
					html.write("<td nowrap class=NRM>");
					// Amounts use the same 16-digit, 2-decimal formatting as the single-value
					// fields of table 04.
					if( readOnly )
						value = formatter.getNumericFixedLength(((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a3?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a3()):"",16,2);
					else
						value = formatter.getNumericNoFixedLength(((Table_4.Line_T041)data.t4.lT041.get(i)).hasF041a3?(""+((Table_4.Line_T041)data.t4.lT041.get(i)).getF041a3()):"",16,2);
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t4_lT041_i"+i+"_f041a3__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
					if( readOnly ) html.write(" readonly");
					html.write(">");
					html.write("</td>");
					html.write("</tr>\n");
				}
				html.write("</table>\n");
				html.write("</td>");
				html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");

		// These closing tags match the two wrappers opened at the start of the method. Removing or
		// reordering them unbalances the surrounding page table.
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}

}
