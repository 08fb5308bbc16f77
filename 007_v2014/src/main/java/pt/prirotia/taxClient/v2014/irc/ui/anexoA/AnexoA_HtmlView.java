/*
 * Builds the HTML form for Anexo A as one string. The result is an outer table with a title row
 * and then three section rows, for tables 4, 5 and 6. Each section comes from its own static
 * method that writes into a local StringWriter and returns a complete row, so the sections can be
 * joined directly. The readOnly flag applies to every field: it picks the Formatter call used for
 * numbers and adds the readonly attribute. Every input name carries the table, field and, for
 * table 4, the row index, and ends with "__" plus anxID, so several annexes can share one page.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoA;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.anexoA.Table_4;
import pt.opensoft.io.Formatter;

public class AnexoA_HtmlView extends HtmlView {
	/**
	 * Renders a new, empty AnexoA. Any rows that appear in table 4 are therefore only the
	 * extraRepEntrys blank rows that getHTMLTable_4 appends.
	 */
	public static String getHTMLAnexoA(Formatter formatter, boolean readOnly, int extraRepEntrys,
			String anxID) throws Exception {
		return getHTMLAnexoA(new AnexoA(), formatter, readOnly, extraRepEntrys, anxID);
	}
	/**
	 * When anxID is "1" the title is just "Anexo A"; any other value is added in brackets, so "2"
	 * gives "Anexo A (2)". A null anxID fails the equals test and is printed as "(null)". The
	 * sections are written in the order 4, 5, 6, which is the order they appear on the page.
	 */
	public static String getHTMLAnexoA(AnexoA data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		StringWriter html = new StringWriter();
		html.write("<table width=100% border=1><tr><th class=HDR>Anexo A"
				+ (!"1".equals(anxID)?" ("+anxID+")":"")
				+ "</th></tr>\n");
		/*
		 *
		 *
		 *tabela 4
		 *
		 */
		html.write(getHTMLTable_4(data, formatter, readOnly, extraRepEntrys, anxID));
		/*
		 *
		 *
		 *tabela 5
		 *
		 */
		html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
		/*
		 *
		 *
		 * tabela 6
		 *
		 */
		html.write(getHTMLTable_6(data, formatter, readOnly, extraRepEntrys, anxID));
		// Closes the table opened with the title row. The section methods each return whole rows,
		// so nothing else needs closing here.
		html.write("</table>\n");
		return html.toString();
	}
	/**
	 * Unlike the other sections, this method changes its input: it appends extraRepEntrys new
	 * Line_1 objects to data.t4.l1. Rendering the same AnexoA twice with a positive count
	 * therefore adds the blank rows twice. The local linhaspan stays 0 and lista stays empty, so
	 * no header gets a rowspan and the second header row has no cells.
	 */
	static String getHTMLTable_4(AnexoA data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, String anxID)  throws Exception{
		// Maps the field keys "1" to "4" to the longest trimmed value of that field across all
		// rows. Only key "1" is read later, to size the read-only f1 input.
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		// Opens a cell holding a table; a second nested table inside it carries the section number
		// and title. The closing tags written at the end of the method must match this nesting.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
					html.write( "<tr><td class=NRM><table width=100% border=0>\n");
						
						html.write( "<tr><th class=HDR>04</th>\n");
						html.write( "<th width=100% class=HDR>"+toHtml("Derrama (art.º 14.º, n.ºs 2 e 4 da Lei n.º 2/2007, de 15 de janeiro) - Distribuição da Massa Salarial")+"</th>\n");
						html.write( "</tr></table></td></tr>\n");
						
						html.write( "<tr><td class=NRM>\n");
							html.write( "<table width=100% border=0>\n");
							
html.write("<tr>");
html.write(        "<td  nowrap class=NRM>");
						// The blank lines are added before the list size is read. They are
						// therefore counted in the hidden row count and rendered as ordinary empty
						// rows.
						for (int i=0; i<extraRepEntrys; i++)
							data.t4.l1.add(new Table_4.Line_1());
				int sizeL1 = data.t4.l1.size();
				int sizexL1 = data.t4.l1.size();
			// The hidden field gives the total number of rows written below. For example, 3 stored
			// lines plus 2 extra entries gives value "5", and inputs named i0 to i4.
			html.write("<input type=hidden name=AnexoA_t4_l1_numLinhas__"+anxID+" value=\""+sizeL1+"\">");
					html.write( "<table border=0 align=center>\n");
						html.write( "<tr align=center>");
				
						// linhaspan is 0, so the ternary writes nothing and the four column
						// headers stay single-row cells.
						html.write( "<th class=HDR "+(linhaspan>0?("rowspan="+linhaspan):"")+">&nbsp;"+toHtml("Código do Distrito / Município (2)")+"&nbsp;</th>\n");
				
						html.write( "<th class=HDR "+(linhaspan>0?("rowspan="+linhaspan):"")+">&nbsp;"+toHtml("Massa Salarial (3)")+"&nbsp;</th>\n");
				
						html.write( "<th class=HDR "+(linhaspan>0?("rowspan="+linhaspan):"")+">&nbsp;"+toHtml("Taxa de Derrama (4)")+"&nbsp;</th>\n");
				
						html.write( "<th class=HDR "+(linhaspan>0?("rowspan="+linhaspan):"")+">&nbsp;"+toHtml("Produto (5) = [(3) x (4)]")+"&nbsp;</th>\n");
						html.write( "</tr>\n");
html.write( "<tr>\n");
		for (int xx=0;xx<lista.size();xx++)
	html.write( "<th class=HDR colspan=1 rowspan=1>"+toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
html.write( "</tr>\n");
lista.clear();
	// This first pass finishes before any row markup is written, because the read-only f1 input
	// needs the maximum over all rows. Example: f1 values "12" and "1106" give trimmed lengths 2
	// and 4, so minSize "1" ends as 4. With no rows the map stays empty.
	for (int i=0;i<sizexL1;i++) {
			
					// f1 counts as absent when its reference is null, while f2 to f4 use the hasF
					// flags. Absent fields become "", which has length 0.
					String value = ((Table_4.Line_1) data.t4.l1.get(i)).f1!= null?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF1()):"";
			if (minSize.containsKey("1")) {
				if (((Integer)minSize.get("1")).intValue()<value.trim().length())
					minSize.put("1", new Integer(value.trim().length()));
			} else
				minSize.put("1", new Integer(value.trim().length()));
		
					 value = ((Table_4.Line_1) data.t4.l1.get(i)).hasF2 ? (""+((Table_4.Line_1) data.t4.l1.get(i)).getF2()):"";
			if (minSize.containsKey("2")) {
				if (((Integer)minSize.get("2")).intValue()<value.trim().length())
					minSize.put("2", new Integer(value.trim().length()));
			} else
				minSize.put("2", new Integer(value.trim().length()));
		
					 value = ((Table_4.Line_1) data.t4.l1.get(i)).hasF3 ? (""+((Table_4.Line_1) data.t4.l1.get(i)).getF3()):"";
			if (minSize.containsKey("3")) {
				if (((Integer)minSize.get("3")).intValue()<value.trim().length())
					minSize.put("3", new Integer(value.trim().length()));
			} else
				minSize.put("3", new Integer(value.trim().length()));
		
					 value = ((Table_4.Line_1) data.t4.l1.get(i)).hasF4 ? (""+((Table_4.Line_1) data.t4.l1.get(i)).getF4()):"";
			if (minSize.containsKey("4")) {
				if (((Integer)minSize.get("4")).intValue()<value.trim().length())
					minSize.put("4", new Integer(value.trim().length()));
			} else
				minSize.put("4", new Integer(value.trim().length()));
		}
		// The second pass writes one table row per line. The index i goes into every name, for
		// example AnexoA_t4_l1_i0_f1__1 for the first row when anxID is "1".
		for (int i=0;i<sizeL1;i++) {
					html.write( "<tr align=center>");
					html.write( "<td nowrap class=NRM>");
								// f1 is printed as stored when editable; only the read-only branch
								// trims it.
								String value = ((Table_4.Line_1) data.t4.l1.get(i)).f1!=null?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF1()):"";
					// When editable, f1 always has size and maxlength 4. When read-only, both come
					// from the longest trimmed f1 across rows, or "4" if the map has no entry,
					// which only happens when there are no rows.
					if (!readOnly) {
						html.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text " +"name=AnexoA_t4_l1_i"+i+"_f1__"+anxID+" size="+4+" maxlength="+4+" value=\""+value+"\""  );
						html.write( ">");
					} else {
						html.write( "<input style=\"border:solid 1px #7F9DB9;\" type=text " +
								"name=AnexoA_t4_l1_i"+i+"_f1__"+anxID+" size="+((minSize.get("1") != null)?minSize.get("1"):"4")+" maxlength="+((minSize.get("1") != null)?minSize.get("1"):"4")+" value=\""+(value.trim())+"\""  );
						html.write( " readonly" );
						html.write( ">");
					}
					html.write( "</td>");
					html.write( "<td nowrap class=NRM>");
								// Read-only rows use getNumericFixedLength and editable rows use
								// getNumericNoFixedLength. Both get the same arguments, 16 and 2,
								// and the input size and maxlength are also 16. An absent f2
								// passes "" to the formatter.
								if (readOnly) {
		       				 		value = formatter.getNumericFixedLength((((Table_4.Line_1) data.t4.l1.get(i)).hasF2?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF2()):""), 16, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((((Table_4.Line_1) data.t4.l1.get(i)).hasF2?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF2()):""), 16, 2);
		       				 	}
				html.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "
					+"name=AnexoA_t4_l1_i"+i+"_f2__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
	     				 html.write("<td nowrap class=NRM>");
								// f3 uses 5 and 2 instead of 16 and 2, and its input is only 7
								// wide, right-aligned, and has no euro prefix.
								if (readOnly) {
									       				 		value = formatter.getNumericFixedLength((((Table_4.Line_1) data.t4.l1.get(i)).hasF3?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF3()):""), 5, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((((Table_4.Line_1) data.t4.l1.get(i)).hasF3?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF3()):""), 5, 2);
		       				 	}
				html.write( "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text "
					+"name=AnexoA_t4_l1_i"+i+"_f3__"+anxID+" size="+7+" maxlength="+7+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
	     				 html.write("<td nowrap class=NRM>");
								// f4 is formatted the same way as f2: 16 and 2, with a 16-wide
								// input and a euro prefix.
								if (readOnly) {
									       				 		value = formatter.getNumericFixedLength((((Table_4.Line_1) data.t4.l1.get(i)).hasF4?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF4()):""), 16, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((((Table_4.Line_1) data.t4.l1.get(i)).hasF4?(""+((Table_4.Line_1) data.t4.l1.get(i)).getF4()):""), 16, 2);
		       				 	}
				html.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "
					+"name=AnexoA_t4_l1_i"+i+"_f4__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
	     				 html.write("</tr>\n");
	     	}
					// Closes, from the inside out: the columns table, its cell and row, the table
					// holding the columns, the cell and row around it, and finally the section
					// table with its cell and row from the outer annex table.
					html.write( "</table>\n");
				html.write( "</td>");
	    	 html.write( "</tr>");
					html.write( "</table>\n");
					html.write( "</td></tr>\n");
							html.write( "</table></td></tr>\n");
		return html.toString();
	}
	/**
	 * Table 5 has one fixed set of fields, f1 to f3 from data.t5, with no repeating rows. Each
	 * field is one row with a description cell and a small nested table that holds the item number
	 * and the input. extraRepEntrys is not read here.
	 */
	static String getHTMLTable_5(AnexoA data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, String anxID)  throws Exception{
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
					html.write( "<tr><td class=NRM><table width=100% border=0>\n");
						
						html.write( "<tr><th class=HDR>05</th>\n");
						html.write( "<th width=100% class=HDR>"+toHtml("Total Geral")+"</th>\n");
						html.write( "</tr></table></td></tr>\n");
						
						html.write( "<tr><td class=NRM>\n");
							html.write( "<table width=100% border=0>\n");
							
html.write("<tr>");
html.write( "<td width=100%  class=DSC>"+toHtml("Massa Salarial")+"</td>");
html.write( "<td  class=NRM>");
html.write( "<table width=100% border=0>\n");
html.write( "<tr>");
html.write( "<td  class=IL nowrap>1</td>");
html.write( "<td align=right  nowrap class=NRM>");
					// value is declared once and reused for all three fields. Each branch assigns
					// it before the matching input is written.
					String value;
// Same choice as in table 4: fixed-length formatting when read-only, no fixed length when
// editable, and "" when hasF1 is false.
if (readOnly) {
       				 		value = formatter.getNumericFixedLength((data.t5.hasF1?(""+data.t5.getF1()):""), 16, 2);
       				 	} else {
       				 		value = formatter.getNumericNoFixedLength((data.t5.hasF1?(""+data.t5.getF1()):""), 16, 2);
       				 	}
html.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "
		+"name=AnexoA_t5_f1__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\""  );
if (readOnly) html.write(" readonly");
html.write( ">"); 
html.write("</td>");
html.write("</tr>");
html.write( "</table>\n");
html.write( "</td>");
html.write( "</tr>");
html.write("<tr>");
html.write( "<td width=100%  class=DSC>"+toHtml("Produto")+"</td>");
html.write( "<td  class=NRM>");
html.write( "<table width=100% border=0>\n");
html.write( "<tr>");
// The plain numbers 1, 2, 3 in IL cells label the items within this section; they do not take part
// in the input names.
html.write( "<td  class=IL nowrap>2</td>");
html.write( "<td align=right  nowrap class=NRM>");
		       				 	if (readOnly) {
									       				 		value = formatter.getNumericFixedLength((data.t5.hasF2?(""+data.t5.getF2()):""), 16, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((data.t5.hasF2?(""+data.t5.getF2()):""), 16, 2);
		       				 	}
		       				 	html.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "
					+"name=AnexoA_t5_f2__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
				        html.write("</tr>");
				        html.write( "</table>\n");
				html.write( "</td>");
	    	 html.write( "</tr>");
html.write("<tr>");
html.write( "<td width=100%  class=DSC>"+toHtml("Taxa Média (Produto / Massa Salarial)")+"</td>");
html.write( "<td  class=NRM>");
html.write( "<table width=100% border=0>\n");
html.write( "<tr>");
html.write( "<td  class=IL nowrap>3</td>");
// Like f3 in table 4, this field uses 5 and 2, a right-aligned input 7 wide, and no euro prefix.
html.write( "<td align=RIGHT  nowrap class=NRM>");
		       				 	if (readOnly) {
									       				 		value = formatter.getNumericFixedLength((data.t5.hasF3?(""+data.t5.getF3()):""), 5, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((data.t5.hasF3?(""+data.t5.getF3()):""), 5, 2);
		       				 	}
		       				 	html.write( "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text "
					+"name=AnexoA_t5_f3__"+anxID+" size="+7+" maxlength="+7+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
				        html.write("</tr>");
				        html.write( "</table>\n");
				html.write( "</td>");
	    	 html.write( "</tr>");
					// Closes the fields table, the cell and row around it, and the section table
					// with its outer cell and row, matching the opening sequence of this method.
					html.write( "</table>\n");
					html.write( "</td></tr>\n");
							html.write( "</table></td></tr>\n");
		return html.toString();
	}
	/**
	 * Same layout as table 5, but the three fields come from data.t6. Here the narrow 5 and 2
	 * field is f2, between two 16 and 2 currency fields, so the formatting is not decided by field
	 * position.
	 */
	static String getHTMLTable_6(AnexoA data, Formatter formatter,
			boolean readOnly, int extraRepEntrys, String anxID)  throws Exception{
		Map minSize = new HashMap();
		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
					html.write( "<tr><td class=NRM><table width=100% border=0>\n");
						
						html.write( "<tr><th class=HDR>06</th>\n");
						html.write( "<th width=100% class=HDR>"+toHtml("Apuramento de Derrama")+"</th>\n");
						html.write( "</tr></table></td></tr>\n");
						
						html.write( "<tr><td class=NRM>\n");
							html.write( "<table width=100% border=0>\n");
							
html.write("<tr>");
html.write( "<td width=100%  class=DSC>"+toHtml("Lucro Tributável (campos 302, 313, 382 e 400 do Quadro 09 da Declaração)")+"</td>");
html.write( "<td  class=NRM>");
html.write( "<table width=100% border=0>\n");
html.write( "<tr>");
html.write( "<td  class=IL nowrap>1</td>");
html.write( "<td align=right  nowrap class=NRM>");
					String value;
if (readOnly) {
       				 		value = formatter.getNumericFixedLength((data.t6.hasF1?(""+data.t6.getF1()):""), 16, 2);
       				 	} else {
       				 		value = formatter.getNumericNoFixedLength((data.t6.hasF1?(""+data.t6.getF1()):""), 16, 2);
       				 	}
// Names follow the section pattern without a row index, for example AnexoA_t6_f1__1 when anxID is
// "1".
html.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "
		+"name=AnexoA_t6_f1__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\""  );
if (readOnly) html.write(" readonly");
html.write( ">"); 
html.write("</td>");
html.write("</tr>");
html.write( "</table>\n");
html.write( "</td>");
html.write( "</tr>");
html.write("<tr>");
html.write( "<td width=100%  class=DSC>"+toHtml("Taxa Média")+"</td>");
html.write( "<td  class=NRM>");
html.write( "<table width=100% border=0>\n");
html.write( "<tr>");
html.write( "<td  class=IL nowrap>2</td>");
html.write( "<td align=RIGHT  nowrap class=NRM>");
		       				 	if (readOnly) {
									       				 		value = formatter.getNumericFixedLength((data.t6.hasF2?(""+data.t6.getF2()):""), 5, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((data.t6.hasF2?(""+data.t6.getF2()):""), 5, 2);
		       				 	}
		       				 	html.write( "<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;\" type=text "
					+"name=AnexoA_t6_f2__"+anxID+" size="+7+" maxlength="+7+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
				        html.write("</tr>");
				        html.write( "</table>\n");
				html.write( "</td>");
	    	 html.write( "</tr>");
html.write("<tr>");
html.write( "<td width=100%  class=DSC>"+toHtml("Derrama (Lucro Tributável x Taxa Média) (Transportar para o Campo 364 do Quadro 10 da Declaração)")+"</td>");
html.write( "<td  class=NRM>");
html.write( "<table width=100% border=0>\n");
html.write( "<tr>");
html.write( "<td  class=IL nowrap>3</td>");
html.write( "<td align=right  nowrap class=NRM>");
		       				 	// f3 goes back to the 16-wide currency formatting with a euro
		       				 	// prefix, like f1 in this section.
		       				 	if (readOnly) {
									       				 		value = formatter.getNumericFixedLength((data.t6.hasF3?(""+data.t6.getF3()):""), 16, 2);
		       				 	} else {
		       				 		value = formatter.getNumericNoFixedLength((data.t6.hasF3?(""+data.t6.getF3()):""), 16, 2);
		       				 	}
		       				 	html.write( "&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "
					+"name=AnexoA_t6_f3__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\""  );
				if (readOnly) html.write(" readonly");
				html.write( ">"); 
				        html.write("</td>");
				        html.write("</tr>");
				        html.write( "</table>\n");
				html.write( "</td>");
	    	 html.write( "</tr>");
					// Closes the nested tables in the same order as tables 4 and 5, so the method
					// returns one complete row for the outer annex table.
					html.write( "</table>\n");
					html.write( "</td></tr>\n");
							html.write( "</table></td></tr>\n");
		return html.toString();
	}
}
