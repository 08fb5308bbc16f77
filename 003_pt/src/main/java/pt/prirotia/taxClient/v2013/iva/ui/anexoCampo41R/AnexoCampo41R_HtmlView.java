/*
 * Builds the HTML form for the regularizations of field 41 as one string, with an outer bordered
 * table and a heading row. It then appends the rows from eight section builders in fixed order:
 * 1-A to 1-F, 2 and 3. Each builder returns rows that only make sense inside that outer table.
 * Sections 1-A to 1-F list repeatable lines and can append blank lines to the caller's data, while
 * sections 2 and 3 show fixed amount fields. Every input name starts with AnexoCampo41R_, carries
 * the table, line index and field, and ends in "__" plus anxID, so fields from different annex
 * instances get distinct names. The readOnly flag picks between editable inputs or selects and
 * readonly inputs.
 */
package pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1A;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1C;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1D;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1E;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1F;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Holds no state of its own. Every method is static and writes into its own local StringWriter, so
 * the only thing calls share is the AnexoCampo41R passed in, which the repeatable sections change
 * by appending blank lines.
 */
public class AnexoCampo41R_HtmlView extends HtmlView {

	/**
	 * Renders the form for a freshly constructed AnexoCampo41R by delegating to the full overload
	 * with the same flags. Any blank lines requested through extraRepEntrys are appended to this
	 * new object and go no further.
	 */
	public static String getHTMLAnexoCampo41R(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		AnexoCampo41R data = new AnexoCampo41R();
		return getHTMLAnexoCampo41R(data, formatter, readOnly, extraRepEntrys, anxID);
	}
	 

	//  AnexoCampo41R_HtmlView
	public static String getHTMLAnexoCampo41R(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Collects the outer table. Each section's string is written into it in turn, and the
		// result is returned once the closing tag is written.
		StringWriter html = new StringWriter();
		if (readOnly) { if (!StringUtil.isEmpty("Declaração de IVA 2013")) { }  }
    	
		// The heading cell opens the outer table that every section's rows are nested in. The
		// closing tag written at the end must stay paired with it.
		html.write("<table width=100% border=1><tr><th class=HDR>Regularizações do campo 41");
		// The annex id is shown in brackets only when it is not "1". For example, anxID "2" gives
		// the heading "Regularizações do campo 41 (2)", while "1" gives the bare heading. A null
		// anxID fails the equals test and is printed as "(null)".
		if (!"1".equals(anxID)) {
			html.write(" (" + anxID + ")");
		}
		html.write("</th></tr>\n");
		
		// Sections are written in a fixed order: 1-A to 1-F, then 2, then 3. extraRepEntrys is
		// applied to each repeatable section separately, so a value of 2 adds two blank lines to
		// each of 1-A to 1-F, twelve in total. Sections 2 and 3 accept the parameter but do not
		// read it.
		html.write(getHTMLTable_1A(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_1B(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_1C(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_1D(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_1E(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_1F(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys, anxID));
		html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
		// Closes the table opened in the heading row, after the last section's rows are written.
		html.write("</table>\n");
		return html.toString();
	}
		
	
	//  table_1a
	static String getHTMLTable_1A(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Maps a field number as a string ("1" to "4") to the length of the longest trimmed value
		// of that field across the line list. Only the read-only inputs read it, to size
		// themselves to their content. It is empty until the first pass over the lines below,
		// which is why the read-only tax-number box above has to fall back to 9.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		// Stays 0, so the header cells below are written without a rowspan attribute.
		int linhaspan = 0;
		String linhaCol = "";
		// Stays empty, so the second header row below is written with no cells.
		List lista = new ArrayList();
		
		// Opens this section's wrapper row and table. It is closed by the last write of the
		// method, after the inner tables.
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			// A nested table holds only the section label and the article heading. It is closed
			// four writes later, before the body table opens.
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><th class=HDR>1-A</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Art.º 78º, nºs 3, 4 e 6") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td colspan=5  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td width=100%  class=DSC>" +  toHtml("Número de Identificação Fiscal") +  "</td>");
				html.write("<td  nowrap class=NRM>");
					// This variable is reused for every field written in this method, and each
					// field resets or overwrites it before use.
					String value = "";
					
					
						// When editable, the tax-number box has a fixed width of 9. When
						// read-only, minSize holds no width yet, so it falls back to 9.
						if (!readOnly) {
							// The tax number is printed only when hasF2 is set. Otherwise the box
							// is empty. Whatever getF2 returns is turned into text by string
							// concatenation.
							value = data.t1A.hasF2 ? ""+data.t1A.getF2() : "";
							html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
							html.write(">");
						} else {		
							value = data.t1A.hasF2 ? ""+data.t1A.getF2() : "";
							html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_f2__" + anxID + " size=" + ((minSize.get("2")!=null)?minSize.get("2"):"9") + " maxlength=" + ((minSize.get("2")!=null)?minSize.get("2"):"9") + " value=\"" + value + "\"");
							html.write(" readonly>");
						}
				
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			html.write("<tr>");
			html.write("<td colspan=5  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td width=10px align=RIGHT  class=DSC>" +  toHtml("Ano") +  "</td>");
				
				html.write("<td width=10px align=RIGHT  nowrap class=NRM>");
					value = "";
					// The year is taken only when hasF7 is set. Otherwise value stays "" and the
					// empty option is selected below.
					if (data.t1A.hasF7) { value = ""+data.t1A.getF7(); }
					// In read-only mode the year is shown in a plain input of width 4. That input
					// has no name attribute, so a browser leaves it out when the form is
					// submitted. Only the editable select below posts AnexoCampo41R_t1A_f7__ with
					// the anxID suffix.
					if (readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=" + 4 + " maxlength=" + 4 + " value=\"" + value + "\" readonly>");
					} else {	
						// Each option is compared with the stored year as a string. A match gets
						// the selected attribute. If the stored value matches none of the listed
						// years, no option is marked and the browser shows the first option, which
						// is the empty one.
						html.write("<select name=AnexoCampo41R_t1A_f7__" + anxID);
	            		html.write(">");
	            			// The empty option comes first, so a form with no year shows a blank
	            			// choice instead of the newest year.
	            			html.write("<" + "option value=\"\"" );
	   						if (value.equals("")) { html.write(" selected");}
	   						html.write(">");
							// Years run from newest to oldest, nineteen options in all after the
							// empty one. Adding a year means adding a matching option block in the
							// same pattern.
							html.write("<" + "option value=\"2018\"" );
	   						if (value.equals("2018")) { html.write(" selected");}
	   						html.write(">2018</option>");
	            			html.write("<" + "option value=\"2017\"" );
	   						if (value.equals("2017")) { html.write(" selected");}
	   						html.write(">2017</option>");
	            			html.write("<" + "option value=\"2016\"" );
	   						if (value.equals("2016")) { html.write(" selected");}
	   						html.write(">2016</option>");
	            			html.write("<" + "option value=\"2015\"" );
	   						if (value.equals("2015")) { html.write(" selected");}
	   						html.write(">2015</option>");
	            			html.write("<" + "option value=\"2014\"" );
	   						if (value.equals("2014")) { html.write(" selected");}
	   						html.write(">2014</option>");
	            			html.write("<" + "option value=\"2013\"" );
	   						if (value.equals("2013")) { html.write(" selected");}
	   						html.write(">2013</option>");
	            			html.write("<" + "option value=\"2012\"" );
	   						if (value.equals("2012")) { html.write(" selected");}
	   						html.write(">2012</option>");
	            			html.write("<" + "option value=\"2011\"" );
	   						if (value.equals("2011")) { html.write(" selected");}
	   						html.write(">2011</option>");
	            			html.write("<" + "option value=\"2010\"" );
	   						if (value.equals("2010")) { html.write(" selected");}
	   						html.write(">2010</option>");
	            			html.write("<" + "option value=\"2009\"" );
	   						if (value.equals("2009")) { html.write(" selected");}
	   						html.write(">2009</option>");
	            			html.write("<" + "option value=\"2008\"" );
	   						if (value.equals("2008")) { html.write(" selected");}
	   						html.write(">2008</option>");
	            			html.write("<" + "option value=\"2007\"" );
	   						if (value.equals("2007")) { html.write(" selected");}
	   						html.write(">2007</option>");
	            			html.write("<" + "option value=\"2006\"" );
	   						if (value.equals("2006")) { html.write(" selected");}
	   						html.write(">2006</option>");
	            			html.write("<" + "option value=\"2005\"" );
	   						if (value.equals("2005")) { html.write(" selected");}
	   						html.write(">2005</option>");
	            			html.write("<" + "option value=\"2004\"" );
	   						if (value.equals("2004")) { html.write(" selected");}
	   						html.write(">2004</option>");
	            			html.write("<" + "option value=\"2003\"" );
	   						if (value.equals("2003")) { html.write(" selected");}
	   						html.write(">2003</option>");
	            			html.write("<" + "option value=\"2002\"" );
	   						if (value.equals("2002")) { html.write(" selected");}
	   						html.write(">2002</option>");
	            			html.write("<" + "option value=\"2001\"" );
	   						if (value.equals("2001")) { html.write(" selected");}
	   						html.write(">2001</option>");
	            			html.write("<" + "option value=\"2000\"" );
	   						if (value.equals("2000")) { html.write(" selected");}
	   						html.write(">2000</option>");
	   					html.write("</select>");
					}
					html.write("</td>");
				
				
				html.write("<th ");
				html.write(" class=HDR");
				html.write(">" +  toHtml("Periodicidade Mensal") + "</th>");
				
				html.write("<td  nowrap class=NRM>");
					value = "";
					// f10 is tested against null rather than through a has-flag, and its getter's
					// result is concatenated as is. Matching is exact text: a stored "05" selects
					// option "05", but a stored "5" matches no option and the blank entry shows
					// instead.
					if (data.t1A.f10!=null) { value = ""+data.t1A.getF10(); }
					if (readOnly) {
						// In read-only mode the monthly period is shown in an unnamed readonly
						// input of width 9, with the value passed through escapeAttr. As with the
						// year, it is not part of a form submission.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=" + 9 + " maxlength=" + 9 + " value=\"" + escapeAttr(value) + "\" readonly>");
					} else {	
						// Twelve month options from "01" to "12" follow the empty option. Each is
						// marked selected only on an exact string match.
						html.write("<select name=AnexoCampo41R_t1A_f10__" + anxID);
	            		html.write(">");
	            			html.write("<" + "option value=\"\"" );
	   						if (value.equals("")) { html.write(" selected");}
	   						html.write(">");
							html.write("<" + "option value=\"01\"" );
	   						if (value.equals("01")) { html.write(" selected");}
	   						html.write(">01</option>");
	            			html.write("<" + "option value=\"02\"" );
	   						if (value.equals("02")) { html.write(" selected");}
	   						html.write(">02</option>");
	            			html.write("<" + "option value=\"03\"" );
	   						if (value.equals("03")) { html.write(" selected");}
	   						html.write(">03</option>");
	            			html.write("<" + "option value=\"04\"" );
	   						if (value.equals("04")) { html.write(" selected");}
	   						html.write(">04</option>");
	            			html.write("<" + "option value=\"05\"" );
	   						if (value.equals("05")) { html.write(" selected");}
	   						html.write(">05</option>");
	            			html.write("<" + "option value=\"06\"" );
	   						if (value.equals("06")) { html.write(" selected");}
	   						html.write(">06</option>");
	            			html.write("<" + "option value=\"07\"" );
	   						if (value.equals("07")) { html.write(" selected");}
	   						html.write(">07</option>");
	            			html.write("<" + "option value=\"08\"" );
	   						if (value.equals("08")) { html.write(" selected");}
	   						html.write(">08</option>");
	            			html.write("<" + "option value=\"09\"" );
	   						if (value.equals("09")) { html.write(" selected");}
	   						html.write(">09</option>");
	            			html.write("<" + "option value=\"10\"" );
	   						if (value.equals("10")) { html.write(" selected");}
	   						html.write(">10</option>");
	            			html.write("<" + "option value=\"11\"" );
	   						if (value.equals("11")) { html.write(" selected");}
	   						html.write(">11</option>");
	            			html.write("<" + "option value=\"12\"" );
	   						if (value.equals("12")) { html.write(" selected");}
	   						html.write(">12</option>");
	   					html.write("</select>");
					}
					html.write("</td>");
				
				
				html.write("<th ");
				html.write(" class=HDR");
				html.write(">" +  toHtml("ou  Trimestral") + "</th>");
				
				html.write("<td  nowrap class=NRM>");
					value = "";
					// The quarterly period follows the same null test as the monthly one. Its
					// options are the four codes 03T, 06T, 09T and 12T, again after an empty
					// option.
					if (data.t1A.f11!=null) { value = ""+data.t1A.getF11(); }
					if (readOnly) {
						// Read-only display uses an unnamed readonly input of width 9, the same as
						// the monthly field.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=" + 9 + " maxlength=" + 9 + " value=\"" + escapeAttr(value) + "\" readonly>");
					} else {	
						html.write("<select name=AnexoCampo41R_t1A_f11__" + anxID);
	            		html.write(">");
	            			html.write("<" + "option value=\"\"" );
	   						if (value.equals("")) { html.write(" selected");}
	   						html.write(">");
							html.write("<" + "option value=\"03T\"" );
	   						if (value.equals("03T")) { html.write(" selected");}
	   						html.write(">03T</option>");
	            			html.write("<" + "option value=\"06T\"" );
	   						if (value.equals("06T")) { html.write(" selected");}
	   						html.write(">06T</option>");
	            			html.write("<" + "option value=\"09T\"" );
	   						if (value.equals("09T")) { html.write(" selected");}
	   						html.write(">09T</option>");
	            			html.write("<" + "option value=\"12T\"" );
	   						if (value.equals("12T")) { html.write(" selected");}
	   						html.write(">12T</option>");
	   					html.write("</select>");
					}
					html.write("</td>");
				
				html.write("</tr>");
				html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");

			html.write("<tr>");
			html.write("<td colspan=3  nowrap class=NRM>");
			
			// Appends extraRepEntrys new empty lines to data.t1A.l1 itself, so the caller's object
			// grows. Calling twice with 1 leaves two extra lines. A value of zero or less adds
			// none.
			for (int i=0; i<extraRepEntrys; i++) {
				data.t1A.l1.add(new Table_1A.Line_1());
			}
	    	
			// Both counts are taken after the blank lines are appended and hold the same number.
			// For example, 3 stored lines plus 2 extra give 5, and the rows below are numbered i0
			// to i4.
			int sizeL1 = data.t1A.l1.size();
	    	int sizexL1 = data.t1A.l1.size();
	    	// The hidden field posts the total line count under AnexoCampo41R_t1A_l1_numLinhas__
	    	// plus anxID. A reader of the submitted form can use it to know how many indexed row
	    	// fields to expect.
	    	html.write("<input type=hidden name=AnexoCampo41R_t1A_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
	    	
	    	// Iterar atraves das linhas  
			html.write("<table border=0 align=center>\n");
			html.write("<tr align=center>");
			// Four column headers: article, tax number, taxable base and regularized VAT. They are
			// in the same order as the cells each row writes below.
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Artigo") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Base de incidência da regularização") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("IVA regularizado") + "&nbsp;</th>\n");
			html.write("</tr>\n");
			html.write("<tr>\n");
			for (int xx=0; xx<lista.size(); xx++) {
				html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
			}
			html.write("</tr>\n");
			lista.clear();
			
			// The first pass walks every line before any row is written, because the read-only
			// inputs in the second pass need the final maximum widths up front. Blank lines added
			// above count too, with a length of 0.
			for (int i=0; i<sizexL1; i++) {
				// A null f1 counts as "", so it adds length 0 and never widens the column.
				value = ((Table_1A.Line_1)data.t1A.l1.get(i)).f1!=null ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF1() : "";
				// The first line seeds the key, and later lines only raise it. For example, f1
				// values "7", " 12 " and "3" give lengths 1, 2 and 1, so key "1" ends at 2,
				// because trim removes the spaces.
				if (minSize.containsKey("1")) {
					if (((Integer)minSize.get("1")).intValue()<value.trim().length()) {
						minSize.put("1", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("1", (new Integer(value.trim().length())));
				}
				
				// The tax-number width is taken from the text form of getF2 when hasF2 is set. A
				// 9-digit number gives 9, and a line without it gives 0.
				value = ((Table_1A.Line_1)data.t1A.l1.get(i)).hasF2 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF2() : "";
				if (minSize.containsKey("2")) {
					if (((Integer)minSize.get("2")).intValue()<value.trim().length()) {
						minSize.put("2", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("2", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1A.Line_1)data.t1A.l1.get(i)).hasF3 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF3() : "";
				if (minSize.containsKey("3")) {
					if (((Integer)minSize.get("3")).intValue()<value.trim().length()) {
						minSize.put("3", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("3", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1A.Line_1)data.t1A.l1.get(i)).hasF4 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF4() : "";
				if (minSize.containsKey("4")) {
					if (((Integer)minSize.get("4")).intValue()<value.trim().length()) {
						minSize.put("4", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("4", (new Integer(value.trim().length())));
				}
							
			}
			
			// The second pass writes one table row per line, with four cells in header order.
			// Input names embed the line index i, so the order of l1 decides which posted field
			// belongs to which line.
			for (int i=0; i<sizeL1; i++) {
				html.write("<tr align=center>");
				html.write("<td nowrap class=NRM>");
					value = "";
					value = ((Table_1A.Line_1)data.t1A.l1.get(i)).f1!=null ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF1() : "";
					
					if (!readOnly) {
						// An editable article box is fixed at width and maxlength 2. The untrimmed
						// value is escaped into the attribute.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_l1_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// A read-only article box takes its width from the widest trimmed article,
						// or 2 if key "1" is missing. The shown value is trimmed before escaping,
						// so it matches the widths measured in the first pass.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_l1_i" + i + "_f1__" + anxID + " size=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " maxlength=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (!readOnly) {
						value = "";
						value = ((Table_1A.Line_1)data.t1A.l1.get(i)).hasF2 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF2() : "";
						// An editable tax-number box is fixed at 9 characters and uses a monospace
						// font. The value goes into the attribute without escapeAttr.
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_l1_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
						html.write(">");
					} else 	{			
						value = ((Table_1A.Line_1)data.t1A.l1.get(i)).hasF2 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF2() : "";
						// The read-only width here reads key "2" with no fallback. That is sound
						// because this loop only runs when the list is not empty, and then the
						// first pass over the same list has always stored key "2".
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_l1_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
						html.write(" readonly>");
					}
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						value =  formatter.getNumericFixedLength(((Table_1A.Line_1)data.t1A.l1.get(i)).hasF3 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF3() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1A.Line_1)data.t1A.l1.get(i)).hasF3 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF3() : "", 16, 2);
					}
	
					// A euro sign comes before the amount input. Unlike the text columns, it keeps
					// size and maxlength 16 in both modes, and readonly is appended only when
					// needed.
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_l1_i" + i + "_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// The regularized VAT amount uses the same formatter choice by mode as the
						// base amount, reading hasF4 and getF4 of the same line.
						value =  formatter.getNumericFixedLength(((Table_1A.Line_1)data.t1A.l1.get(i)).hasF4 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1A.Line_1)data.t1A.l1.get(i)).hasF4 ? ""+((Table_1A.Line_1)data.t1A.l1.get(i)).getF4() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1A_l1_i" + i + "_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("</tr>\n");
				
			}
			// Closes the line table. The next two writes close the cell and row opened just before
			// the blank lines were appended.
			html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			// Closes the body table and its wrapper cell. The next write closes the outer wrapper
			// from the start of the method, so the fragment ends as one complete row of the outer
			// table.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_1b
	static String getHTMLTable_1B(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 1-B follows the same two-pass line pattern as the list in 1-A, but it has no
		// single tax-number, year or period fields before the list. Its lines live in data.t1B.l2.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			// Label 1-B with its article heading. These are shown as section titles only and are
			// not part of any input name.
			html.write("<tr><th class=HDR>1-B</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Art.º 78º, nº 7") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td colspan=3  nowrap class=NRM>");
			
			// Blank lines are appended to data.t1B.l2 itself, so with extraRepEntrys 1 a list of 0
			// stored lines renders one empty row and posts a count of "1".
			for (int i=0; i<extraRepEntrys; i++) {
				data.t1B.l2.add(new Table_1B.Line_2());
			}
	    	
			int sizeL2 = data.t1B.l2.size();
	    	int sizexL2 = data.t1B.l2.size();
	    	// The hidden count AnexoCampo41R_t1B_l2_numLinhas__ plus anxID must equal the number
	    	// of indexed rows written below. That holds because both come from the same size read
	    	// after the append.
	    	html.write("<input type=hidden name=AnexoCampo41R_t1B_l2_numLinhas__" + anxID + " value=\"" + sizeL2 + "\">");
	    	
	    	// Iterar atraves das linhas  
			html.write("<table border=0 align=center>\n");
			html.write("<tr align=center>");
			// These headers must stay in the same order as the four cells written per row.
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Artigo") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Base de incidência da regularização") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("IVA regularizado") + "&nbsp;</th>\n");
			html.write("</tr>\n");
			html.write("<tr>\n");
			for (int xx=0; xx<lista.size(); xx++) {
				html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
			}
			html.write("</tr>\n");
			lista.clear();
			
			// First pass. This method has no outer value variable, so each loop declares its own.
			// Widths per field key are gathered before any row is written.
			for (int i=0; i<sizexL2; i++) {
				// For example, two lines whose f1 is "1" and null give lengths 1 and 0. Key "1" is
				// seeded with 1 and stays 1.
				String value = ((Table_1B.Line_2)data.t1B.l2.get(i)).f1!=null ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF1() : "";
				if (minSize.containsKey("1")) {
					if (((Integer)minSize.get("1")).intValue()<value.trim().length()) {
						minSize.put("1", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("1", (new Integer(value.trim().length())));
				}
				
				// Tax-number width: for lines with f2 printed as "501234567" and an unset f2, key
				// "2" becomes 9.
				value = ((Table_1B.Line_2)data.t1B.l2.get(i)).hasF2 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF2() : "";
				if (minSize.containsKey("2")) {
					if (((Integer)minSize.get("2")).intValue()<value.trim().length()) {
						minSize.put("2", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("2", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1B.Line_2)data.t1B.l2.get(i)).hasF3 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF3() : "";
				if (minSize.containsKey("3")) {
					if (((Integer)minSize.get("3")).intValue()<value.trim().length()) {
						minSize.put("3", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("3", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1B.Line_2)data.t1B.l2.get(i)).hasF4 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF4() : "";
				if (minSize.containsKey("4")) {
					if (((Integer)minSize.get("4")).intValue()<value.trim().length()) {
						minSize.put("4", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("4", (new Integer(value.trim().length())));
				}
							
			}
			
			// Second pass: one row per line, indexed i so that field names such as
			// AnexoCampo41R_t1B_l2_i0_f1__ line up with the hidden count.
			for (int i=0; i<sizeL2; i++) {
				html.write("<tr align=center>");
				html.write("<td nowrap class=NRM>");
					String value = "";
					value = ((Table_1B.Line_2)data.t1B.l2.get(i)).f1!=null ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF1() : "";
					
					if (!readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1B_l2_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// The read-only article width falls back to 2 only if key "1" is absent.
						// Otherwise it is the widest trimmed article across all lines of this
						// section.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1B_l2_i" + i + "_f1__" + anxID + " size=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " maxlength=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (!readOnly) {
						value = "";
						value = ((Table_1B.Line_2)data.t1B.l2.get(i)).hasF2 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF2() : "";
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1B_l2_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
						html.write(">");
					} else 	{			
						value = ((Table_1B.Line_2)data.t1B.l2.get(i)).hasF2 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF2() : "";
						// As in 1-A, key "2" is always present here because the first pass ran
						// over the same non-empty list.
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1B_l2_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
						html.write(" readonly>");
					}
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// Read-only amounts go through getNumericFixedLength, and editable ones
						// through getNumericNoFixedLength. An unset hasF3 passes "" to the
						// formatter.
						value =  formatter.getNumericFixedLength(((Table_1B.Line_2)data.t1B.l2.get(i)).hasF3 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF3() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1B.Line_2)data.t1B.l2.get(i)).hasF3 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF3() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1B_l2_i" + i + "_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// The VAT amount column follows the same pattern with hasF4 and getF4. The
						// input name differs only in the field suffix f4.
						value =  formatter.getNumericFixedLength(((Table_1B.Line_2)data.t1B.l2.get(i)).hasF4 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1B.Line_2)data.t1B.l2.get(i)).hasF4 ? ""+((Table_1B.Line_2)data.t1B.l2.get(i)).getF4() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1B_l2_i" + i + "_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("</tr>\n");
				
			}
			html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			// Closes the body table, then the wrapper cell and the section's outer wrapper, in the
			// reverse order they were opened.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_1c
	static String getHTMLTable_1C(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 1-C repeats the 1-B layout for data.t1C.l3, with the same four columns and the
		// same two passes. Only the label, heading and the t1C and l3 parts of the names differ.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			// Label 1-C and its article heading, shown before the line table.
			html.write("<tr><th class=HDR>1-C</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Art.º 78º, nº 8, alínea d)") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td colspan=3  nowrap class=NRM>");
			
			// Appends the blank lines to data.t1C.l3, changing the caller's list. The rows and the
			// hidden count below both include them.
			for (int i=0; i<extraRepEntrys; i++) {
				data.t1C.l3.add(new Table_1C.Line_3());
			}
	    	
			int sizeL3 = data.t1C.l3.size();
	    	int sizexL3 = data.t1C.l3.size();
	    	// The count posted for this section. With 4 stored lines and extraRepEntrys 0 it is
	    	// "4", and rows i0 to i3 follow.
	    	html.write("<input type=hidden name=AnexoCampo41R_t1C_l3_numLinhas__" + anxID + " value=\"" + sizeL3 + "\">");
	    	
	    	// Iterar atraves das linhas  
			html.write("<table border=0 align=center>\n");
			html.write("<tr align=center>");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Artigo") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Base de incidência da regularização") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("IVA regularizado") + "&nbsp;</th>\n");
			html.write("</tr>\n");
			html.write("<tr>\n");
			for (int xx=0; xx<lista.size(); xx++) {
				html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
			}
			html.write("</tr>\n");
			lista.clear();
			
			// The first pass fills minSize keys "1" to "4" from every line before the rows are
			// written, and a null or unset field counts as length 0.
			for (int i=0; i<sizexL3; i++) {
				String value = ((Table_1C.Line_3)data.t1C.l3.get(i)).f1!=null ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF1() : "";
				if (minSize.containsKey("1")) {
					if (((Integer)minSize.get("1")).intValue()<value.trim().length()) {
						minSize.put("1", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("1", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1C.Line_3)data.t1C.l3.get(i)).hasF2 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF2() : "";
				if (minSize.containsKey("2")) {
					if (((Integer)minSize.get("2")).intValue()<value.trim().length()) {
						minSize.put("2", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("2", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1C.Line_3)data.t1C.l3.get(i)).hasF3 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF3() : "";
				if (minSize.containsKey("3")) {
					if (((Integer)minSize.get("3")).intValue()<value.trim().length()) {
						minSize.put("3", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("3", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1C.Line_3)data.t1C.l3.get(i)).hasF4 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF4() : "";
				if (minSize.containsKey("4")) {
					if (((Integer)minSize.get("4")).intValue()<value.trim().length()) {
						minSize.put("4", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("4", (new Integer(value.trim().length())));
				}
							
			}
			
			// The second pass writes the rows. Each cell picks editable or readonly markup from
			// readOnly independently.
			for (int i=0; i<sizeL3; i++) {
				html.write("<tr align=center>");
				html.write("<td nowrap class=NRM>");
					String value = "";
					value = ((Table_1C.Line_3)data.t1C.l3.get(i)).f1!=null ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF1() : "";
					
					if (!readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1C_l3_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// A read-only article in 1-C is as wide as its widest trimmed article. For
						// example, " 8" and "10" both trim to 2 characters, so the width is 2.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1C_l3_i" + i + "_f1__" + anxID + " size=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " maxlength=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (!readOnly) {
						value = "";
						value = ((Table_1C.Line_3)data.t1C.l3.get(i)).hasF2 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF2() : "";
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1C_l3_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
						html.write(">");
					} else 	{			
						value = ((Table_1C.Line_3)data.t1C.l3.get(i)).hasF2 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF2() : "";
						// Key "2" is guaranteed present, because this branch only runs inside the
						// loop and the first pass has covered every line.
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1C_l3_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
						html.write(" readonly>");
					}
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// Amount formatting is chosen by mode exactly as in the other sections, so
						// both amount columns here look the same as those in 1-A and 1-B.
						value =  formatter.getNumericFixedLength(((Table_1C.Line_3)data.t1C.l3.get(i)).hasF3 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF3() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1C.Line_3)data.t1C.l3.get(i)).hasF3 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF3() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1C_l3_i" + i + "_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						value =  formatter.getNumericFixedLength(((Table_1C.Line_3)data.t1C.l3.get(i)).hasF4 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1C.Line_3)data.t1C.l3.get(i)).hasF4 ? ""+((Table_1C.Line_3)data.t1C.l3.get(i)).getF4() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1C_l3_i" + i + "_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("</tr>\n");
				
			}
			html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			// Closes the body table, its cell and the section wrapper, so the returned string is a
			// single outer-table row.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_1d
	static String getHTMLTable_1D(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 1-D repeats the four-column list layout for data.t1D.l4, with its own minSize
		// map, so widths from other sections never leak in.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			// Label 1-D and its article heading.
			html.write("<tr><th class=HDR>1-D</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Art.º 78º, nº 12") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td colspan=3  nowrap class=NRM>");
			
			// Blank lines go into data.t1D.l4 on the caller's object. They are rendered like
			// stored lines, with empty values.
			for (int i=0; i<extraRepEntrys; i++) {
				data.t1D.l4.add(new Table_1D.Line_4());
			}
	    	
			int sizeL4 = data.t1D.l4.size();
	    	int sizexL4 = data.t1D.l4.size();
	    	// Posts the line count for 1-D under its own name, so each section's count is read
	    	// separately.
	    	html.write("<input type=hidden name=AnexoCampo41R_t1D_l4_numLinhas__" + anxID + " value=\"" + sizeL4 + "\">");
	    	
	    	// Iterar atraves das linhas  
			html.write("<table border=0 align=center>\n");
			html.write("<tr align=center>");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Artigo") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Base de incidência da regularização") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("IVA regularizado") + "&nbsp;</th>\n");
			html.write("</tr>\n");
			html.write("<tr>\n");
			for (int xx=0; xx<lista.size(); xx++) {
				html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
			}
			html.write("</tr>\n");
			lista.clear();
			
			// Width pass over l4. Key "2" receives the length of the printed tax number, for
			// example 9 for a nine-digit number and 0 where hasF2 is unset.
			for (int i=0; i<sizexL4; i++) {
				String value = ((Table_1D.Line_4)data.t1D.l4.get(i)).f1!=null ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF1() : "";
				if (minSize.containsKey("1")) {
					if (((Integer)minSize.get("1")).intValue()<value.trim().length()) {
						minSize.put("1", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("1", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1D.Line_4)data.t1D.l4.get(i)).hasF2 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF2() : "";
				if (minSize.containsKey("2")) {
					if (((Integer)minSize.get("2")).intValue()<value.trim().length()) {
						minSize.put("2", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("2", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1D.Line_4)data.t1D.l4.get(i)).hasF3 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF3() : "";
				if (minSize.containsKey("3")) {
					if (((Integer)minSize.get("3")).intValue()<value.trim().length()) {
						minSize.put("3", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("3", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1D.Line_4)data.t1D.l4.get(i)).hasF4 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF4() : "";
				if (minSize.containsKey("4")) {
					if (((Integer)minSize.get("4")).intValue()<value.trim().length()) {
						minSize.put("4", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("4", (new Integer(value.trim().length())));
				}
							
			}
			
			// Row pass over l4. Field names combine the section, the line index and the field
			// number, for example AnexoCampo41R_t1D_l4_i2_f3__ for the third line's base.
			for (int i=0; i<sizeL4; i++) {
				html.write("<tr align=center>");
				html.write("<td nowrap class=NRM>");
					String value = "";
					value = ((Table_1D.Line_4)data.t1D.l4.get(i)).f1!=null ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF1() : "";
					
					if (!readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1D_l4_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// The read-only article width comes from minSize, and the value shown is
						// trimmed so it fits the measured width.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1D_l4_i" + i + "_f1__" + anxID + " size=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " maxlength=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (!readOnly) {
						value = "";
						value = ((Table_1D.Line_4)data.t1D.l4.get(i)).hasF2 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF2() : "";
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1D_l4_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
						html.write(">");
					} else 	{			
						value = ((Table_1D.Line_4)data.t1D.l4.get(i)).hasF2 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF2() : "";
						// Key "2" is present for the same reason as in the earlier sections: the
						// first pass covered this same non-empty list.
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1D_l4_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
						html.write(" readonly>");
					}
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// Base amount: read-only uses the fixed-length formatter call and editable
						// the non-fixed one, both with 16 and 2.
						value =  formatter.getNumericFixedLength(((Table_1D.Line_4)data.t1D.l4.get(i)).hasF3 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF3() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1D.Line_4)data.t1D.l4.get(i)).hasF3 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF3() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1D_l4_i" + i + "_f3__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// VAT amount: same formatter choice, reading hasF4 and getF4.
						value =  formatter.getNumericFixedLength(((Table_1D.Line_4)data.t1D.l4.get(i)).hasF4 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1D.Line_4)data.t1D.l4.get(i)).hasF4 ? ""+((Table_1D.Line_4)data.t1D.l4.get(i)).getF4() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1D_l4_i" + i + "_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("</tr>\n");
				
			}
			html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			// Closes the remaining tables and cells in reverse order of opening.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_1e
	static String getHTMLTable_1E(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 1-E keeps four columns, but its third column is a text field (the header reads
		// "Número do pedido prévio") rather than an amount. Only the fourth column is formatted as
		// money.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			// Label 1-E and its article heading.
			html.write("<tr><th class=HDR>1-E</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Art.º 78º-C, nº 1") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td colspan=3  nowrap class=NRM>");
			
			// Appends blank lines to data.t1E.l5 on the caller's object. The count posted below
			// includes them.
			for (int i=0; i<extraRepEntrys; i++) {
				data.t1E.l5.add(new Table_1E.Line_5());
			}
	    	
			int sizeL5 = data.t1E.l5.size();
	    	int sizexL5 = data.t1E.l5.size();
	    	// The hidden count for 1-E, equal to the number of rows written, blank ones included.
	    	html.write("<input type=hidden name=AnexoCampo41R_t1E_l5_numLinhas__" + anxID + " value=\"" + sizeL5 + "\">");
	    	
	    	// Iterar atraves das linhas  
			html.write("<table border=0 align=center>\n");
			html.write("<tr align=center>");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Artigo") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
			// The third header differs from sections 1-A to 1-D, and the third cell in each row is
			// a text box to match it.
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número do pedido prévio") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("IVA regularizado") + "&nbsp;</th>\n");
			html.write("</tr>\n");
			html.write("<tr>\n");
			for (int xx=0; xx<lista.size(); xx++) {
				html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
			}
			html.write("</tr>\n");
			lista.clear();
			
			// First pass over l5. Here key "3" matters, because the read-only text box in column
			// three reads it. Text lengths are measured after trim.
			for (int i=0; i<sizexL5; i++) {
				String value = ((Table_1E.Line_5)data.t1E.l5.get(i)).f1!=null ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF1() : "";
				if (minSize.containsKey("1")) {
					if (((Integer)minSize.get("1")).intValue()<value.trim().length()) {
						minSize.put("1", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("1", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1E.Line_5)data.t1E.l5.get(i)).hasF2 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF2() : "";
				if (minSize.containsKey("2")) {
					if (((Integer)minSize.get("2")).intValue()<value.trim().length()) {
						minSize.put("2", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("2", (new Integer(value.trim().length())));
				}
				
				// For example, f3 values "ABC123" and "  X " give trimmed lengths 6 and 1, so key
				// "3" ends at 6.
				value = ((Table_1E.Line_5)data.t1E.l5.get(i)).hasF3 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF3() : "";
				if (minSize.containsKey("3")) {
					if (((Integer)minSize.get("3")).intValue()<value.trim().length()) {
						minSize.put("3", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("3", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1E.Line_5)data.t1E.l5.get(i)).hasF4 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF4() : "";
				if (minSize.containsKey("4")) {
					if (((Integer)minSize.get("4")).intValue()<value.trim().length()) {
						minSize.put("4", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("4", (new Integer(value.trim().length())));
				}
							
			}
			
			// Row pass over l5, one row per line, indexed so the field names match the posted
			// count.
			for (int i=0; i<sizeL5; i++) {
				html.write("<tr align=center>");
				html.write("<td nowrap class=NRM>");
					String value = "";
					value = ((Table_1E.Line_5)data.t1E.l5.get(i)).f1!=null ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF1() : "";
					
					if (!readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// The read-only article width comes from key "1", with 2 as the fallback.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f1__" + anxID + " size=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " maxlength=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (!readOnly) {
						value = "";
						value = ((Table_1E.Line_5)data.t1E.l5.get(i)).hasF2 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF2() : "";
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
						html.write(">");
					} else 	{			
						value = ((Table_1E.Line_5)data.t1E.l5.get(i)).hasF2 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF2() : "";
						// The read-only tax-number width reads key "2", which the first pass has
						// set for any non-empty list.
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
						html.write(" readonly>");
					}
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
						// f3 is read through hasF3 and getF3 as plain text. It is not passed
						// through the formatter.
						value = ((Table_1E.Line_5)data.t1E.l5.get(i)).hasF3 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF3() : "";
					if (!readOnly) {
						// An editable request-number box is fixed at width and maxlength 13, and
						// its value is escaped.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f3__" + anxID + " size=" + 13 + " maxlength=" + 13 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// In read-only mode the width comes from the longest trimmed f3, or 13 if
						// key "3" is absent. For the example above it is 6.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f3__" + anxID + " size=" + ((minSize.get("3")!=null)?minSize.get("3"):"13") + " maxlength=" + ((minSize.get("3")!=null)?minSize.get("3"):"13") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// The last column is the only amount in 1-E, formatted by mode with the
						// same formatter calls as the other amount cells.
						value =  formatter.getNumericFixedLength(((Table_1E.Line_5)data.t1E.l5.get(i)).hasF4 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1E.Line_5)data.t1E.l5.get(i)).hasF4 ? ""+((Table_1E.Line_5)data.t1E.l5.get(i)).getF4() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1E_l5_i" + i + "_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("</tr>\n");
				
			}
			html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			// Closes the body table and the wrappers opened at the start of the method.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_1f
	static String getHTMLTable_1F(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 1-F is the widest list, with five columns: article, tax number, request number
		// as text, base amount and VAT amount. Its lines live in data.t1F.l6.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			// Label 1-F and its article heading.
			html.write("<tr><th class=HDR>1-F</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Art.º 78º-C, nº 3") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td colspan=3  nowrap class=NRM>");
			
			// Appends blank lines to data.t1F.l6 on the caller's object.
			for (int i=0; i<extraRepEntrys; i++) {
				data.t1F.l6.add(new Table_1F.Line_6());
			}
	    	
			int sizeL6 = data.t1F.l6.size();
	    	int sizexL6 = data.t1F.l6.size();
	    	// The hidden count for 1-F, read after the append, so it matches the rows below.
	    	html.write("<input type=hidden name=AnexoCampo41R_t1F_l6_numLinhas__" + anxID + " value=\"" + sizeL6 + "\">");
	    	
	    	// Iterar atraves das linhas  
			html.write("<table border=0 align=center>\n");
			html.write("<tr align=center>");
			// Five headers, in the same order as the five cells each row writes.
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Artigo") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número de Identificação Fiscal") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Número do pedido prévio (caso exista)") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("Base de incidência da regularização") + "&nbsp;</th>\n");
			html.write("<th class=HDR " + (linhaspan>0?"rowspan="+linhaspan:"")  + ">&nbsp;" + toHtml("IVA regularizado") + "&nbsp;</th>\n");
			html.write("</tr>\n");
			html.write("<tr>\n");
			for (int xx=0; xx<lista.size(); xx++) {
				html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String)lista.get(xx)) + "&nbsp;</th>\n");
			}
			html.write("</tr>\n");
			lista.clear();
			
			// First pass over l6. It fills keys "1" to "5", and only keys "1" to "3" are read by
			// the read-only boxes below.
			for (int i=0; i<sizexL6; i++) {
				String value = ((Table_1F.Line_6)data.t1F.l6.get(i)).f1!=null ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF1() : "";
				if (minSize.containsKey("1")) {
					if (((Integer)minSize.get("1")).intValue()<value.trim().length()) {
						minSize.put("1", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("1", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF2 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF2() : "";
				if (minSize.containsKey("2")) {
					if (((Integer)minSize.get("2")).intValue()<value.trim().length()) {
						minSize.put("2", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("2", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF3 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF3() : "";
				if (minSize.containsKey("3")) {
					if (((Integer)minSize.get("3")).intValue()<value.trim().length()) {
						minSize.put("3", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("3", (new Integer(value.trim().length())));
				}
				
				value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF4 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF4() : "";
				if (minSize.containsKey("4")) {
					if (((Integer)minSize.get("4")).intValue()<value.trim().length()) {
						minSize.put("4", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("4", (new Integer(value.trim().length())));
				}
				
				// Key "5" measures the VAT amount text. It is gathered like the others and does
				// not change the fixed amount width of 16.
				value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF5 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF5() : "";
				if (minSize.containsKey("5")) {
					if (((Integer)minSize.get("5")).intValue()<value.trim().length()) {
						minSize.put("5", (new Integer(value.trim().length())));
					}	
				} else {
					minSize.put("5", (new Integer(value.trim().length())));
				}
							
			}
			
			// Row pass over l6, writing five cells per line in header order.
			for (int i=0; i<sizeL6; i++) {
				html.write("<tr align=center>");
				html.write("<td nowrap class=NRM>");
					String value = "";
					value = ((Table_1F.Line_6)data.t1F.l6.get(i)).f1!=null ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF1() : "";
					
					if (!readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f1__" + anxID + " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// The read-only article width is the widest trimmed article, or 2 if key
						// "1" is missing.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f1__" + anxID + " size=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " maxlength=" + ((minSize.get("1")!=null)?minSize.get("1"):"2") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (!readOnly) {
						value = "";
						value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF2 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF2() : "";
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f2__" + anxID + " size=" + 9 + " maxlength=" + 9 + " value=\"" + value + "\"");
						html.write(">");
					} else 	{			
						value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF2 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF2() : "";
						// Key "2" is always set here, because the row loop runs only over the
						// non-empty list the first pass already covered.
						html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f2__" + anxID + " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
						html.write(" readonly>");
					}
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
						// Request number as text, as in 1-E, but labeled in the header as present
						// only when one exists. An unset hasF3 leaves the box empty.
						value = ((Table_1F.Line_6)data.t1F.l6.get(i)).hasF3 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF3() : "";
					if (!readOnly) {
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f3__" + anxID + " size=" + 13 + " maxlength=" + 13 + " value=\"" + escapeAttr(value) + "\"");
						html.write(">");
					} else {				
						// The read-only width comes from key "3" with 13 as the fallback, and the
						// shown value is trimmed to match the measured length.
						html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f3__" + anxID + " size=" + ((minSize.get("3")!=null)?minSize.get("3"):"13") + " maxlength=" + ((minSize.get("3")!=null)?minSize.get("3"):"13") + " value=\"" + escapeAttr(value.trim()) + "\"");
						html.write(" readonly");
						html.write(">");
					}
					
					
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// The base amount is now field 4, formatted by mode like the other amount
						// cells.
						value =  formatter.getNumericFixedLength(((Table_1F.Line_6)data.t1F.l6.get(i)).hasF4 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1F.Line_6)data.t1F.l6.get(i)).hasF4 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF4() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("<td nowrap class=NRM>");
					if (readOnly) {
						// The VAT amount is field 5 here, unlike the four-column sections where
						// VAT is field 4. Its input name ends in _f5__ plus anxID.
						value =  formatter.getNumericFixedLength(((Table_1F.Line_6)data.t1F.l6.get(i)).hasF5 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF5() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(((Table_1F.Line_6)data.t1F.l6.get(i)).hasF5 ? ""+((Table_1F.Line_6)data.t1F.l6.get(i)).getF5() : "", 16, 2);
					}
	
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t1F_l6_i" + i + "_f5__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				
				html.write("</tr>\n");
				
			}
			html.write("</table>\n");
			html.write("</td>");
			html.write("</tr>");
			
			// Closes the body table and the section wrappers in reverse order.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_2
	static String getHTMLTable_2(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 2 has no line list. It renders four labelled rows, each with a base amount (3A
		// to 3D) and a VAT amount (4A to 4D) read from data.t2. minSize, linhaspan and lista are
		// declared as in the list sections but are not read here.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><th class=HDR>2</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Outras regularizações não abrangidas pelo art.º 78 e pelo novo regime do art.º 78º-A a 78º-D") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			// The header row names the two amount columns. Each data row below puts its
			// description cell before them.
			html.write("<th ");
			html.write(" class=HDR");
			html.write(">" +  toHtml("Base de incidência da regularização") + "</th>");
			
			html.write("<th ");
			html.write(" class=HDR");
			html.write(">" +  toHtml("IVA regularizado") + "</th>");
			html.write("</tr>");
			
			html.write("<tr>");
			html.write("<td width=100% align=LEFT  class=DSC>" +  toHtml("Regularizações abrangidas pelos art.ºs 23.º a 26.º") +  "</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				// Each amount sits in its own small table, with the field code as an inline label
				// beside the input.
				html.write("<td  class=IL nowrap>3A</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					String value = "";
					// Read-only uses getNumericFixedLength and editable uses
					// getNumericNoFixedLength. Both get the raw text of getF3A, or "" when hasF3A
					// is unset, together with 16 and 2.
					if (readOnly) {   
						value =  formatter.getNumericFixedLength(data.t2.hasF3A ? ""+data.t2.getF3A() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF3A ? ""+data.t2.getF3A() : "", 16, 2);
					}

					// Inputs in this section have no line index, so the name is only the table,
					// the field code and the anxID suffix, for example AnexoCampo41R_t2_f3A__1.
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f3A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
			
				html.write("</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>4A</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					// The shared value variable is reset before each field, so a previous cell's
					// text never carries over.
					value = "";
					if (readOnly) {   
						value =  formatter.getNumericFixedLength(data.t2.hasF4A ? ""+data.t2.getF4A() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF4A ? ""+data.t2.getF4A() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f4A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
				
				html.write("</td>");
			html.write("</tr>");
			
			html.write("<tr>");
			html.write("<td width=100% align=LEFT  class=DSC>" +  toHtml("Outras regularizações (Ex: fusão)") +  "</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>3B</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					value = "";
					if (readOnly) {   
						// Second row: base 3B and VAT 4B, same formatting rule by mode.
						value =  formatter.getNumericFixedLength(data.t2.hasF3B ? ""+data.t2.getF3B() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF3B ? ""+data.t2.getF3B() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f3B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
			
				html.write("</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>4B</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					value = "";
					if (readOnly) {   
						value =  formatter.getNumericFixedLength(data.t2.hasF4B ? ""+data.t2.getF4B() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF4B ? ""+data.t2.getF4B() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f4B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
				
				html.write("</td>");
			html.write("</tr>");

			html.write("<tr>");
			html.write("<td width=100% align=LEFT  class=DSC>" +  toHtml("Artigo 6.º do Decreto-Lei n.º 198/90, de 19 de junho") +  "</td>");

			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>3C</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					value = "";
					if (readOnly) {   
						// Third row: base 3C and VAT 4C.
						value =  formatter.getNumericFixedLength(data.t2.hasF3C ? ""+data.t2.getF3C() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF3C ? ""+data.t2.getF3C() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f3C__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
			
				html.write("</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>4C</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					value = "";
					if (readOnly) {   
						value =  formatter.getNumericFixedLength(data.t2.hasF4C ? ""+data.t2.getF4C() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF4C ? ""+data.t2.getF4C() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f4C__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
				
				html.write("</td>");
			html.write("</tr>");

			html.write("<tr>");
			html.write("<td width=100% align=LEFT  class=DSC>" +  toHtml("Decreto-Lei n.º 19/2017, de 14 de fevereiro") +  "</td>");

			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>3D</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					value = "";
					if (readOnly) {   
						// Fourth row: base 3D and VAT 4D. Adding a row means a new description
						// cell plus a pair of amount cells with matching field names.
						value =  formatter.getNumericFixedLength(data.t2.hasF3D ? ""+data.t2.getF3D() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF3D ? ""+data.t2.getF3D() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f3D__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
			
				html.write("</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				html.write("<td  class=IL nowrap>4D</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					value = "";
					if (readOnly) {   
						value =  formatter.getNumericFixedLength(data.t2.hasF4D ? ""+data.t2.getF4D() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t2.hasF4D ? ""+data.t2.getF4D() : "", 16, 2);
					}

					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t2_f4D__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
				
				html.write("</td>");
			html.write("</tr>");
			
			// Closes the amount table and the section wrappers.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}
	
	
	//  table_3
	static String getHTMLTable_3(AnexoCampo41R data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		// Section 3 shows a single total, field 4 of data.t3, as stored. Nothing in this class
		// adds up the other sections to produce it.
		Map minSize = new HashMap();		
		StringWriter html = new StringWriter();
		
		int linhaspan = 0;
		String linhaCol = "";
		List lista = new ArrayList();
		
		html.write("<tr><td class=NRM><table width=100% border=0>\n");
			
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
			html.write("<tr><th class=HDR>3</th>\n");
			html.write("<th width=100% class=HDR>" +  toHtml("Valor Total do Campo 41") +  "</th>\n");
			html.write("</tr></table></td></tr>\n");
			html.write("<tr><td class=NRM>\n");
			html.write("<table width=100% border=0>\n");
			
			html.write("<tr>");
			html.write("<td width=100% align=LEFT  class=DSC>" +  toHtml("Valor Total do Campo 41") +  "</td>");
			
			html.write("<td  class=NRM>");
				html.write("<table width=100% border=0>\n");
				html.write("<tr>");
				// The inline label "4" is the field code shown next to the total input.
				html.write("<td  class=IL nowrap>4</td>");
				
				html.write("<td align=right  nowrap class=NRM>");
					String value = "";
					// The total is formatted by mode like every other amount, with an unset hasF4
					// giving "".
					if (readOnly) {   
						value =  formatter.getNumericFixedLength(data.t3.hasF4 ? ""+data.t3.getF4() : "", 16, 2);
					} else 	{
						value =  formatter.getNumericNoFixedLength(data.t3.hasF4 ? ""+data.t3.getF4() : "", 16, 2);
					}

					// Named AnexoCampo41R_t3_f4__ plus anxID. In read-only mode the readonly
					// attribute is appended below.
					html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoCampo41R_t3_f4__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
					if (readOnly) {
						html.write(" readonly");
					}
					html.write(">");
				
					html.write("</td>");
				html.write("</tr>");
				html.write("</table>\n");
			
				html.write("</td>");
			html.write("</tr>");
			
			// Closes the last section's tables. The public entry point then writes the closing tag
			// of the outer table.
			html.write("</table>\n");
			html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");

		return html.toString();
	}

	/**
	 * Escapes the five characters that could end or break a quoted HTML attribute. Example: a"b<c
	 * becomes a&quot;b&lt;c. The argument must not be null, because s.length() is called before
	 * the loop.
	 */
	private static String escapeAttr(String s) {
		// The buffer starts at the input length and grows when a character expands into an entity.
		// For example, "a\"b" (3 characters) becomes a&quot;b (8 characters).
		StringBuffer sb = new StringBuffer(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
				// & is replaced too, so that existing text such as "&lt;" is shown literally
				// rather than being read as an entity.
				case '&': sb.append("&amp;"); break;
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '"': sb.append("&quot;"); break;
				// A single quote becomes a numeric entity, so the result is also usable inside a
				// single-quoted attribute.
				case '\'': sb.append("&#39;"); break;
				// Every other character is copied unchanged, so plain text such as "03T" comes
				// back as it went in.
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
