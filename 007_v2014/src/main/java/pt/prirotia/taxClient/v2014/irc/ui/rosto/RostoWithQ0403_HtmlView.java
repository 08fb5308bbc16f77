/*
 * Renders the Rosto section as an HTML form fragment of inputs pre-filled from a Rosto object,
 * either editable or, with readOnly, locked. getHTMLRosto opens an outer table and appends the
 * strings returned by each table builder in a fixed order: 1, 2, 3, 4, 5, 7, 7A and 8 to 12. Only
 * table 4 is built here, and it is the only one that also reads the Declaracao. getHTMLTable_4
 * writes quadro 04 into its own StringWriter, then passes that writer to writeHTMLTable_403, which
 * appends the annex rows before the enclosing tables are closed, so the two steps must run in that
 * order. Every input name ends in anxID, so pages rendered with different anxID values get
 * distinct field names and radio groups.
 */
package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

/**
 * The other table builders and toHtml are called unqualified and are not declared here, so they
 * are inherited static methods; static calls are bound at compile time, so getHTMLRosto always
 * uses the getHTMLTable_4 declared in this class.
 */
public class RostoWithQ0403_HtmlView extends Rosto_HtmlView {


		/**
		 * Returns the whole Rosto as one string, with no state kept between calls. Any exception
		 * from a builder propagates, and no partial string is returned.
		 */
		public static String getHTMLRosto(final Declaracao declaracao, final Rosto data, final Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
			final StringWriter html = new StringWriter();
			// The outer table stays open until every builder has written, so each builder must
			// return complete tr rows to keep the markup balanced.
			html.write("<table width=100% border=1><tr><th class=HDR>Rosto</th></tr>\n");
			html.write(getHTMLTable_1(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_3(data, formatter, readOnly, extraRepEntrys, anxID));
			// Only table 4 receives the Declaracao, because its group 3 shows annex counts taken
			// from the declaration rather than from the Rosto data.
			html.write(getHTMLTable_4(declaracao, data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_5(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_7(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_7A(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_8(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_9(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_10(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_11(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write(getHTMLTable_12(data, formatter, readOnly, extraRepEntrys, anxID));
			html.write("</table>\n");
			return html.toString();
		}

		/**
		 * Builds quadro 04 (Características da Declaração) as one outer row holding nested tables:
		 * a header table with 04 and the title, then a body table. The body holds group 1, the
		 * declaration-type radios and a date; group 2, the special-declaration checkboxes and
		 * dates; and group 3, added by writeHTMLTable_403. The result is a complete tr, so it can
		 * be written straight into the table opened by getHTMLRosto.
		 */
		static String getHTMLTable_4(final Declaracao declaracao,final Rosto data, final Formatter formatter, final boolean readOnly, final int extraRepEntrys,String anxID) throws Exception {
			Map<String,String> map = new HashMap<String,String>();
			final StringWriter html = new StringWriter();
			int linhaspan=0;
			String linhaCol="";
			final List<Object> elements = new ArrayList<Object>(); 
			// Opens the outer row, cell and table; their closing tags are the last write before
			// return, after group 3 has been appended.
			html.write("<tr><td class=NRM><table width=100% border=0>\n");
	    // This inner table holds only the 04 header and is closed again right after the two header
	    // cells.
	    html.write("<tr><td class=NRM><table width=100% border=0>\n");
	    html.write("<tr><th class=HDR>" + "04" +"</th>\n");
	    html.write("<th width=100% class=HDR>" + toHtml("Características da Declaração") +"</th>\n");
	    html.write("</tr></table></td></tr>\n");
	    // Opens the body row and table, which stay open through groups 1 to 3 and are closed just
	    // before the outer ones.
	    html.write("<tr><td class=NRM>\n");
	    html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th width=5% ");
		// Always empty, so the date cell's attribute list gets only nowrap and its class.
		final String cssalign="";
		html.write(" class=HDR");
		html.write(">" + toHtml(" 1 ") + "</th>");
		html.write("<th colspan=2 ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Tipo de Declaração")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=3  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 1 ") + "</th>");
		html.write("<td  nowrap class=NRM>");
		// All six radios share the group name Rosto_t4_f1__ plus anxID, so at most one can be
		// selected, and the form submits its value, 1 to 6. The stored choice is turned into text
		// as getF1() when hasF1 is set, and otherwise as an empty string, which leaves no radio
		// checked.
		String value=data.t4.hasF1 ?""+data.t4.getF1():"";
		html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"1\"");
		// Byte.toString(Byte.parseByte("1")) yields "1", so this tests whether the stored value
		// prints as the option number. For example, getF1() returning 3 gives "3", and only the
		// third radio is checked.
		if(value.equals(Byte.toString(Byte.parseByte("1")))){
			html.write(" checked");
		}
		// In read-only mode every option except the stored one is disabled, so the choice cannot
		// be switched. With no stored value, all six are disabled.
		if(readOnly && !value.equals(Byte.toString(Byte.parseByte("1")))){
			html.write(" disabled");
		}
		html.write("> " + toHtml("") );
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("1.ª Declaração do período")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 2 ") + "</th>");
		html.write("<td  nowrap class=NRM>");
		// Each option block repeats the same pattern with its own number, so when an option
		// changes, its value attribute and its checked and disabled tests must change together.
		value=data.t4.hasF1 ?""+data.t4.getF1():"";
		html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"2\"");
		if(value.equals(Byte.toString(Byte.parseByte("2")))){
			html.write(" checked");
		}
		if(readOnly && !value.equals(Byte.toString(Byte.parseByte("2")))){
			html.write(" disabled");
		}
		html.write("> " + toHtml("") );
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.ºs 1 e 2)")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 3 ") + "</th>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.hasF1 ?""+data.t4.getF1():"";
		html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"3\"");
		if(value.equals(Byte.toString(Byte.parseByte("3")))){
			html.write(" checked");
		}
		if(readOnly && !value.equals(Byte.toString(Byte.parseByte("3")))){
			html.write(" disabled");
		}
		html.write("> " + toHtml("") );
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração de substituição (art.º 64.º, n.º 4)")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 4 ") + "</th>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.hasF1 ?""+data.t4.getF1():"";
		html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"4\"");
		if(value.equals(Byte.toString(Byte.parseByte("4")))){
			html.write(" checked");
		}
		if(readOnly && !value.equals(Byte.toString(Byte.parseByte("4")))){
			html.write(" disabled");
		}
		html.write("> " + toHtml("") );
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração de substituição (art.º 120.º, n.ºs 8 e 9)")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 5 ") + "</th>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.hasF1 ?""+data.t4.getF1():"";
		html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"5\"");
		if(value.equals(Byte.toString(Byte.parseByte("5")))){
			html.write(" checked");
		}
		if(readOnly && !value.equals(Byte.toString(Byte.parseByte("5")))){
			html.write(" disabled");
		}
		html.write("> " + toHtml("") );
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração de substituição (art.º 64.º, nº 4) fora do prazo legal")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 6 ") + "</th>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.hasF1 ?""+data.t4.getF1():"";
		html.write("<input type=radio name=Rosto_t4_f1__"+anxID+" value=\"6\"");
		if(value.equals(Byte.toString(Byte.parseByte("6")))){
			html.write(" checked");
		}
		if(readOnly && !value.equals(Byte.toString(Byte.parseByte("6")))){
			html.write(" disabled");
		}
		html.write("> " + toHtml("") );
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração de substituição (art.º 122.º, n.º 3)")+ "</th>");
		html.write("</tr>");
		// The date row spans all columns (colspan=4) and sits right under option 6, whose label
		// names the same article.
		html.write("<tr>");
		html.write("<td colspan=4  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<th ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Data - Declaração de substituição (art.º 122.º, n.º 3)")+ "</th>");
		html.write("<td align=LEFT ");
		html.write(cssalign +" nowrap class=NRM>");
		// Formatted as yyyy/MM/dd when f7 is set, which gives exactly 10 characters (four-digit
		// year, two-digit month and day, two slashes) to match size and maxlength 10. Otherwise
		// the box is empty.
		value=data.t4.f7!=null ?data.t4.getF7().format("yyyy/MM/dd"):"";
		html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f7__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
		// Text dates use readonly rather than disabled, so the box still shows its value and is
		// still submitted with the form, but it cannot be edited.
		if(readOnly){html.write(" readonly");}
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
		html.write("<th width=5% ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 2 ") + "</th>");
		html.write("<th colspan=2 ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declarações Especiais")+ "</th>");
		html.write("</tr>");
		// Group 2 numbers its items in plain IL cells. Each checkbox has its own name, so the
		// boxes are independent of one another, unlike the group 1 radios.
		html.write("<tr>");
		html.write("<td colspan=3  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>1</td>");
		html.write("<td  nowrap class=NRM>");
		// Each group 2 checkbox reads its field as text and is checked only when the field prints
		// as "S". A null field gives an empty string and an unchecked box.
		value=data.t4.f4a!=null ?""+data.t4.getF4a():"";
		html.write("<input type=checkbox name=Rosto_t4_f4a__"+anxID+" value=\"S\"");
		if(value.equals("S")){
			html.write(" checked");
		}
		// In read-only mode an unchecked box is disabled. A checked box stays enabled, so it is
		// still submitted with the form, and its onclick handler sets it back to checked on every
		// click.
		if(readOnly ){
			if(!value.equals("S")){
				html.write(" disabled");
			}else{
				html.write(" onclick=\"this.checked=true;\"");
			}
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração do Grupo")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>2</td>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.f4b!=null ?""+data.t4.getF4b():"";
		html.write("<input type=checkbox name=Rosto_t4_f4b__"+anxID+" value=\"S\"");
		if(value.equals("S")){
			html.write(" checked");
		}
		if(readOnly ){
			if(!value.equals("S")){
				html.write(" disabled");
			}else{
				html.write(" onclick=\"this.checked=true;\"");
			}
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração do período de liquidação")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>3</td>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.f4c!=null ?""+data.t4.getF4c():"";
		html.write("<input type=checkbox name=Rosto_t4_f4c__"+anxID+" value=\"S\"");
		if(value.equals("S")){
			html.write(" checked");
		}
		if(readOnly ){
			if(!value.equals("S")){
				html.write(" disabled");
			}else{
				html.write(" onclick=\"this.checked=true;\"");
			}
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração do período de cessação")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=4  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Data da cessação") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>6</td>");
		html.write("<td  nowrap class=NRM>");
		// The cessation date is item 6, but it is rendered before items 4 and 5. It uses the same
		// yyyy/MM/dd formatting and readonly handling as the other dates.
		value=data.t4.f4f!=null ?data.t4.getF4f().format("yyyy/MM/dd"):"";
		html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f4f__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
		if(readOnly){html.write(" readonly");}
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
		html.write("<td colspan=4  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		// The rowspan=2 header covers the rows for items 4 and 5, so the special taxation period
		// heading sits beside both the before and after checkboxes.
		html.write("<th rowspan=2 width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" Declaração com período especial de tributação ") + "</th>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>4</td>");
		html.write("<td  nowrap class=NRM>");
		// Items 4 and 5 follow the same "S" rule and the same read-only handling as items 1 to 3,
		// with their own field names, f4d and f4e.
		value=data.t4.f4d!=null ?""+data.t4.getF4d():"";
		html.write("<input type=checkbox name=Rosto_t4_f4d__"+anxID+" value=\"S\"");
		if(value.equals("S")){
			html.write(" checked");
		}
		if(readOnly ){
			if(!value.equals("S")){
				html.write(" disabled");
			}else{
				html.write(" onclick=\"this.checked=true;\"");
			}
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT nowrap ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Antes da alteração")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>5</td>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.f4e!=null ?""+data.t4.getF4e():"";
		html.write("<input type=checkbox name=Rosto_t4_f4e__"+anxID+" value=\"S\"");
		if(value.equals("S")){
			html.write(" checked");
		}
		if(readOnly ){
			if(!value.equals("S")){
				html.write(" disabled");
			}else{
				html.write(" onclick=\"this.checked=true;\"");
			}
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT nowrap ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Após a alteração")+ "</th>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Item 7 gets its own row after the 4/5 block. Its cell has no colspan, unlike the rows
		// around it.
		html.write("<tr>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>7</td>");
		html.write("<td  nowrap class=NRM>");
		value=data.t4.f4g!=null ?""+data.t4.getF4g():"";
		html.write("<input type=checkbox name=Rosto_t4_f4g__"+anxID+" value=\"S\"");
		if(value.equals("S")){
			html.write(" checked");
		}
		if(readOnly ){
			if(!value.equals("S")){
				html.write(" disabled");
			}else{
				html.write(" onclick=\"this.checked=true;\"");
			}
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("<th width=100% align=LEFT ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Declaração do período do início de tributação")+ "</th>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=4  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Data da transmissão (entidades não residentes sem estabelecimento estável)") + "</td>");
		html.write("<td  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td  class=IL nowrap>8</td>");
		html.write("<td  nowrap class=NRM>");
		// The transfer date for item 8 is formatted like the other dates. After this block, value
		// holds this date text, or an empty string, and that is what is passed on below.
		value=data.t4.f8!=null ?data.t4.getF8().format("yyyy/MM/dd"):"";
		html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t4_f8__"+anxID+" size=10 maxlength=10 value=\""+value+"\"");
		if(readOnly){html.write(" readonly");}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
		// Group 3 is appended to the same writer while the body table is still open, so its rows
		// end up inside that table.
		writeHTMLTable_403(html, value, declaracao, readOnly, anxID);
		// The closing tags mirror the openings, innermost first: the body table, then the body
		// cell and row, then the outer table, cell and row.
		html.write("</table>\n");
		html.write("</td></tr>\n");
		html.write("</table></td></tr>\n");
		return html.toString();
	}
		
	/**
	 * Writes quadro 04.3, covering annexes A to D, as rows appended to html. It returns nothing,
	 * and it relies on the caller to have a table open and to close it afterwards. Unlike groups 1
	 * and 2, the state shown comes from the Declaracao rather than the Rosto data, and it does not
	 * depend on readOnly.
	 */
	static void writeHTMLTable_403(final StringWriter html, String value,final Declaracao declaracao, final boolean readOnly, String anxID){
		
		html.write("<tr>");
		html.write("<th width=5% ");
		html.write(" class=HDR");
		html.write(">" + toHtml(" 3 ") + "</th>");
		html.write("<th colspan=2 ");
		html.write(" class=HDR");
		html.write(">" + toHtml("Anexos que devem acompanhar a declaração")+ "</th>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td colspan=3  class=NRM>");
		html.write("<table width=100% border=0>\n");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Anexo A (Derrama)") + "</td>");
		html.write("<td  class=IL nowrap>1</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// getNumberOfForms is asked for the count of AnexoA forms in the declaration, and the
		// checkbox mirrors that count rather than any saved flag.
		int valueAnexoA=declaracao.getNumberOfForms("AnexoA");
		html.write("<input type=checkbox name=Rosto_t4_f5a__"+anxID+" value=\"S\"");
		html.write(" style=\"font-family:monospace;border:solid 1px #7F9DB9;\" size=1 maxlength=1");
		// The box is checked only when exactly one form exists. For example, a count of 0 gives an
		// unchecked box, 1 a checked one, and 2 an unchecked one.
		if(valueAnexoA==1){
			html.write(" checked");
		}
		// Every count other than 1 disables the box, and disabled boxes are left out of form
		// submission, so f5a is submitted only when the count is 1.
		if(valueAnexoA!=1){
			html.write(" disabled");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Anexo B (Regime Simplificado)") + "</td>");
		html.write("<td  class=IL nowrap>2</td>");
		html.write("<td align=right  nowrap class=NRM>");
		// The annex B, C and D rows repeat the same rule, each looked up by its own annex name and
		// written to its own field: f5b, f5c and f5d.
		int valueAnexoB=declaracao.getNumberOfForms("AnexoB");
		html.write("<input type=checkbox name=Rosto_t4_f5b__"+anxID+" value=\"S\"");
		html.write(" style=\"font-family:monospace;border:solid 1px #7F9DB9;\" size=1 maxlength=1");
		if(valueAnexoB==1){
			html.write(" checked");
		}
		if(valueAnexoB!=1){
			html.write(" disabled");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Anexo C (Regiões Autónomas)") + "</td>");
		html.write("<td  class=IL nowrap>3</td>");
		html.write("<td align=right  nowrap class=NRM>");
		int valueAnexoC = declaracao.getNumberOfForms("AnexoC");
		html.write("<input type=checkbox name=Rosto_t4_f5c__"+anxID+" value=\"S\"");
		html.write(" style=\"font-family:monospace;border:solid 1px #7F9DB9;\" size=1 maxlength=1");
		if(valueAnexoC==1){
			html.write(" checked");
		}
		if(valueAnexoC!=1){
			html.write(" disabled");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("<tr>");
		html.write("<td width=100%  class=DSC>" + toHtml("Anexo D (Benefícios Fiscais)") + "</td>");
		html.write("<td  class=IL nowrap>4</td>");
		html.write("<td align=right  nowrap class=NRM>");
		int valueAnexoD = declaracao.getNumberOfForms("AnexoD");
		html.write("<input type=checkbox name=Rosto_t4_f5d__"+anxID+" value=\"S\"");
		html.write(" style=\"font-family:monospace;border:solid 1px #7F9DB9;\" size=1 maxlength=1");
		if(valueAnexoD==1){
			html.write(" checked");
		}
		if(valueAnexoD!=1){
			html.write(" disabled");
		}
		html.write(">");
		html.write("</td>");
		html.write("</tr>");
		html.write("</table>\n");
		html.write("</td>");
		html.write("</tr>");
	}
	
}
