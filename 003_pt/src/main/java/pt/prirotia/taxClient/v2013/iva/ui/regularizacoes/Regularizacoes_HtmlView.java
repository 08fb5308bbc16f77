package pt.prirotia.taxClient.v2013.iva.ui.regularizacoes;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.ui.HtmlView;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.regularizacoes.Table_2;
import pt.opensoft.io.Formatter;
import pt.opensoft.util.StringUtil;

/**
 * Holds only static methods, so nothing is kept between calls. Each call writes into its own
 * `StringWriter` and returns a new string; `toHtml` is inherited from `HtmlView`.
 */
public class Regularizacoes_HtmlView extends HtmlView {
   
   /**
    * Renders the form for a brand-new `Regularizacoes`, so every field starts blank. Any
    * `extraRepEntrys` rows are added to that new object rather than to caller data.
    */
   public static String getHTMLRegularizacoes(Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
      return getHTMLRegularizacoes(new Regularizacoes(), formatter, readOnly, extraRepEntrys, anxID);
   }
   
   
   /**
    * Wraps the table-02 body in a bordered outer table whose single header cell names the section.
    * The body is produced by `getHTMLTable_2` and must itself start with a `tr`, because it is
    * written directly inside this table. Note that `data` is changed by the call: its `t2.l1` list
    * grows by `extraRepEntrys` lines.
    */
   public static String getHTMLRegularizacoes(Regularizacoes data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
      StringWriter html = new StringWriter();
      
      if (readOnly && !StringUtil.isEmpty("Declaração de IVA 2013")) {
      }
      
      // The header cell stays open here so an annex suffix can be added before it closes.
      html.write("<table width=100% border=1><tr><th class=HDR>Regularizacoes");
      // Only ids other than "1" get a suffix. For example, anxID "2" gives "Regularizacoes (2)"
      // and anxID "1" gives plain "Regularizacoes". A null anxID is not equal to "1", so it prints
      // " (null)".
      if (!"1".equals(anxID)) html.write(" ("+anxID+")");
      html.write("</th></tr>\n");
      
      // The body and the outer header both take the same `readOnly` and `anxID`, so all controls
      // share the annex suffix shown in the title.
      html.write(getHTMLTable_2(data, formatter, readOnly, extraRepEntrys, anxID));
      
      html.write("</table>\n");
      return html.toString();
   }

   
   static String getHTMLTable_2(Regularizacoes data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception{
      // Maps a field number given as a string ("1" to "5") to the longest trimmed value length of
      // that field across all `l1` rows. The read-only NIF box is sized from this map.
      Map minSize = new HashMap();
      StringWriter html = new StringWriter();
      // Row span for the header cells of the line-1 table that cover both header rows.
      int linhaspan = 0;
      String linhaCol = "";
      // Holds the sub-header labels written under the "Período de emissão" cell.
      List lista = new ArrayList();
  
      
      html.write("<tr><td class=NRM><table width=100% border=0>\n");
      
      // Cabeçalho da tabela
      html.write("<tr><td class=NRM><table width=100% border=0>\n");
      // Section number "02" in its own header cell, with the section title filling the rest of the
      // row width.
      html.write("<tr><th class=HDR>02</th>\n");
      html.write("<th width=100% class=HDR>"+toHtml("Regularizações a favor do sujeito passivo")+"</th>\n");
      html.write("</tr></table></td></tr>\n");
   
      html.write("<tr>" +
                       "<td class=NRM>\n");
      html.write("<table width=100% border=0>\n");
      html.write("<tr>");
      
      html.write("<td colspan=6  class=NRM>"); //Início row 1
                  
      html.write("<table width=100% border=0>\n");
            
      html.write("<tr>");
      
      
      
      
      html.write("<td width=10px align=RIGHT  class=DSC>"+toHtml("Ano")+"</td>");
      html.write("<td width=10px align=RIGHT  nowrap class=NRM>");
      // A `Table_2` year is shown only when `hasF10` is set; otherwise `value` is empty, and in
      // editable mode the blank option gets selected.
      String value = (data.t2.hasF10? ""+data.t2.getF10(): "");
      // Read-only mode shows the year as a four-character text box that carries no name.
      if (readOnly)  html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\""+value+"\" readonly>");
      else {
         // The select's name joins table, field and annex id, so each annex on a page submits its
         // own year.
         html.write("<select name=Regularizacoes_t2_f10__"+anxID+">");
         
         // The blank option comes first and is marked selected when no year is stored.
         html.write("<option value=\"\"");
         if (value.equals("")) html.write(" selected");
         html.write(">");
         
         // Years run from 2018 down to 2000. A stored year outside this list matches no option, so
         // nothing is marked selected and the browser shows the first, blank option.
         html.write("<option value=\"2018\"");
         if (value.equals("2018")) html.write(" selected");
         html.write(">2018</option>");
         
         html.write("<option value=\"2017\"");
         if (value.equals("2017")) html.write(" selected");
         html.write(">2017</option>");
         
         html.write("<option value=\"2016\"");
         if (value.equals("2016")) html.write(" selected");
         html.write(">2016</option>");
         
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
         
         html.write("</select>");
      }
      html.write("</td>");
      
      html.write("<td  class=NRM></td>");
      html.write("<th " );
      
         html.write(" class=HDR" );
      
      // Label for the monthly period, which is kept in field f13.
      html.write(">"+toHtml("Periodicidade Mensal")+"</th>");
      html.write("<td  nowrap class=NRM>");
      // Unlike F10, f13 is tested for null rather than a `has` flag, and its string form is
      // compared exactly. A stored "1" therefore would not match the option "01".
      value = (data.t2.f13 != null? ""+data.t2.getF13(): "");
      // Read-only mode shows the month in a nine-character box with no name.
      if (readOnly)  html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\""+value+"\" readonly>");
      else {
         // Options run from 01 to 12, after a blank first option.
         html.write("<select name=Regularizacoes_t2_f13__"+anxID+">");
         
         html.write("<option value=\"\"");
         if (value.equals("")) html.write(" selected");
         html.write(">");
         
         html.write("<option value=\"01\"");
         if (value.equals("01")) html.write(" selected");
         html.write(">01</option>");
         
         
         html.write("<option value=\"02\"");
         if (value.equals("02")) html.write(" selected");
         html.write(">02</option>");
         
         
         html.write("<option value=\"03\"");
         if (value.equals("03")) html.write(" selected");
         html.write(">03</option>");
         
         
         html.write("<option value=\"04\"");
         if (value.equals("04")) html.write(" selected");
         html.write(">04</option>");
         
         
         html.write("<option value=\"05\"");
         if (value.equals("05")) html.write(" selected");
         html.write(">05</option>");
         
         
         html.write("<option value=\"06\"");
         if (value.equals("06")) html.write(" selected");
         html.write(">06</option>");
         
         
         html.write("<option value=\"07\"");
         if (value.equals("07")) html.write(" selected");
         html.write(">07</option>");
         
         
         html.write("<option value=\"08\"");
         if (value.equals("08")) html.write(" selected");
         html.write(">08</option>");
         
         
         html.write("<option value=\"09\"");
         if (value.equals("09")) html.write(" selected");
         html.write(">09</option>");
         
         
         html.write("<option value=\"10\"");
         if (value.equals("10")) html.write(" selected");
         html.write(">10</option>");
         
         
         html.write("<option value=\"11\"");
         if (value.equals("11")) html.write(" selected");
         html.write(">11</option>");
         
         
         html.write("<option value=\"12\"");
         if (value.equals("12")) html.write(" selected");
         html.write(">12</option>");
         html.write("</select>");
      }
      html.write("</td>");
      
      html.write("<th " );
      
         html.write(" class=HDR" );
      
      // Label for the quarterly period, which is kept in field f14 next to the monthly one.
      html.write(">"+toHtml("ou  Trimestral")+"</th>");
      html.write("<td  nowrap class=NRM>");
      // f14 is also null-tested. Its options are the quarter codes 03T, 06T, 09T and 12T, matched
      // as exact strings.
      value = (data.t2.f14 != null? ""+data.t2.getF14(): "");
      if (readOnly)  html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=9 maxlength=9 value=\""+value+"\" readonly>");
      else {
         html.write("<select name=Regularizacoes_t2_f14__"+anxID+">");
         
         html.write("<option value=\"\"");
         if (value.equals("")) html.write(" selected");
         html.write(">");
         
         html.write("<option value=\"03T\"");
         if (value.equals("03T")) html.write(" selected");
         html.write(">03T</option>");
         
         
         html.write("<option value=\"06T\"");
         if (value.equals("06T")) html.write(" selected");
         html.write(">06T</option>");
         
         
         html.write("<option value=\"09T\"");
         if (value.equals("09T")) html.write(" selected");
         html.write(">09T</option>");
         
         
         html.write("<option value=\"12T\"");
         if (value.equals("12T")) html.write(" selected");
         html.write(">12T</option>");
         html.write("</select>");
      }
      html.write("</td>");
      
      html.write("</tr>");
      html.write("</table>\n");  
      
      // End of the first body row, which holds the year and the two period selectors in one nested
      // table.
      html.write("</td>"); //Fim do Row 1
      
      html.write("</tr>");
      
      
      html.write("<tr>"); //Início row 2
      html.write("<td colspan=6  class=NRM>");
                  
      html.write("<table width=100% border=0>\n");
            
      html.write("<tr>");
      // The IL cell holds the line number shown beside each description.
      html.write("<td  class=IL nowrap>"+"1"+"</td>");
      html.write("<td width=100%  class=DSC>"+toHtml("Operações efectuadas com sujeitos passivos nacionais")+"</td>");
      html.write("</tr>");
      html.write("</table>\n");
      
      html.write("</td>"); //Fim do Row 2
      
      html.write("</tr>");
                  

      // Início da tabela do anexo
      html.write("<tr>");
      // The repeating table spans five of the six columns of the surrounding row.
      html.write("<td colspan=5 align=RIGHT  nowrap class=NRM>");
                  
      // Appends `extraRepEntrys` empty `Line_1` objects to the caller's list so the user has blank
      // rows to fill in. For example, 3 stored rows plus 2 extra gives 5 rendered rows. A zero or
      // negative count adds none.
      for(int i=0; i < extraRepEntrys; i++) data.t2.l1.add(new Table_2.Line_1());
      // Both sizes are read after the blank rows are added, so they count stored and blank rows
      // alike.
      int sizeL1 = data.t2.l1.size();
      int sizexL1 = data.t2.l1.size();
      // The hidden field carries the number of indexed rows written below. A reader of the form
      // can use it to know how many `_iN_` names to expect.
      html.write("<input type=hidden name=Regularizacoes_t2_l1_numLinhas__"+anxID
              +" value=\""+sizeL1+"\""
              +">");
            
      html.write("<table border=0 align=center>\n");
      // With a row span of 2, the NIF, base and IVA headers cover both header rows. "Período de
      // emissão" covers two columns of the first row only, leaving the second row for "Ano" and
      // "Mês".
      linhaspan = 2;
      html.write("<tr align=center>");
      html.write("<th class=HDR "+(linhaspan > 0 ? "rowspan="+linhaspan : "")+">&nbsp;"+toHtml("Número de Identificação Fiscal")+"&nbsp;</th>\n");
      // This one cell spans the year and month columns of each data row.
      html.write("<th class=HDR rowspan=1 colspan=2>&nbsp;"+toHtml("Período de emissão")+"&nbsp;</th>\n");
      
         html.write("<th class=HDR "+(linhaspan > 0 ? "rowspan="+linhaspan : "")+">&nbsp;"+toHtml("Base de incidência da regularização")+"&nbsp;</th>\n");
      
         html.write("<th class=HDR "+(linhaspan > 0 ? "rowspan="+linhaspan : "")+">&nbsp;"+toHtml("IVA Regularizado")+"&nbsp;</th>\n");
      
      html.write("</tr>\n");
      
      // Sub-headers for the two period columns, written in the same order as the year and month
      // cells of each row.
      lista.add("Ano");
      lista.add("Mês");
      
      html.write("<tr>\n");
      // Each label becomes a one-by-one header cell in the second header row.
      for(int xx=0; xx < lista.size(); xx++) html.write("<th class=HDR colspan=1 rowspan=1>"+toHtml((String)lista.get(xx))+"&nbsp;</th>\n");
      html.write("</tr>\n");
      lista.clear();
      
      // Largura máxima de cada campo, usada nos campos só de leitura
      for(int i=0; i < sizexL1; i++){
         // First pass over all rows, before any row is written: it finds the widest trimmed value
         // per field. For example, NIFs "123456789" and blank give a width of 9 for key "1". If
         // every row is blank, the width is 0.
         value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF1 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF1() : "");
         // The first row stores its length; each later row replaces the stored length only when
         // its own is larger.
         if (minSize.containsKey("1")) {
            if (((Integer) minSize.get("1")).intValue() < value.trim().length()) minSize.put("1", new Integer(value.trim().length()));
         } else {
            minSize.put("1", new Integer(value.trim().length()));
         }
         
         value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF2 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF2() : "");
         if (minSize.containsKey("2")) {
            if (((Integer) minSize.get("2")).intValue() < value.trim().length()) minSize.put("2", new Integer(value.trim().length()));
         } else {
            minSize.put("2", new Integer(value.trim().length()));
         }
         
         // Field f3 of a row is null-tested where the others use `has` flags, matching the month
         // select that shows it.
         value = (((Table_2.Line_1)data.t2.l1.get(i)).f3 != null? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF3(): "");
         if (minSize.containsKey("3")) {
            if (((Integer) minSize.get("3")).intValue() < value.trim().length()) minSize.put("3", new Integer(value.trim().length()));
         } else {
            minSize.put("3", new Integer(value.trim().length()));
         }
         
         value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF4 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF4() : "");
         if (minSize.containsKey("4")) {
            if (((Integer) minSize.get("4")).intValue() < value.trim().length()) minSize.put("4", new Integer(value.trim().length()));
         } else {
            minSize.put("4", new Integer(value.trim().length()));
         }
         
         value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF5 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF5() : "");
         if (minSize.containsKey("5")) {
            if (((Integer) minSize.get("5")).intValue() < value.trim().length()) minSize.put("5", new Integer(value.trim().length()));
         } else {
            minSize.put("5", new Integer(value.trim().length()));
         }
         
      }
      
      // Second pass writes one table row per `l1` entry. The index `i` is embedded in every
      // control name as `_i<i>_`, so row 0's NIF is named `Regularizacoes_t2_l1_i0_f1__` followed
      // by the annex id.
      for(int i=0; i < sizeL1; i++){
         html.write("<tr align=center>");
         html.write("<td nowrap class=NRM>");
         // Editable NIF boxes use a fixed size and maxlength of 9.
         if (!readOnly) {
            value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF1 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF1() : "");
            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_l1_i"+i+"_f1__"+anxID
                    +" size="+9
                       +" maxlength="+9
                       +" value=\""+value+"\""
                    +"");
            html.write(">");
         } else {
            value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF1 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF1() : "");
            // The read-only NIF box takes its size and maxlength from the widest NIF found in the
            // first pass. The key "1" is always set here, because this loop only runs when at
            // least one row exists.
            html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_l1_i"+i+"_f1__"+anxID
               +" size="+minSize.get("1")
               +" maxlength="+minSize.get("1")
               +" value=\""+value+"\""
            );
            html.write(" readonly>");
         }
         html.write("</td>");
         
         
         html.write("<td nowrap class=NRM>");
         // The row's year (F2) is shown only when `hasF2` is set. It uses the same 2018-to-2000
         // option list as the header year.
         value = (((Table_2.Line_1)data.t2.l1.get(i)).hasF2? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF2() : "");
         // The read-only year box has no name, so unlike the NIF box it is not submitted with the
         // form.
         if (readOnly)  html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=4 maxlength=4 value=\""+value+"\" readonly>");
         else {
            html.write("<select name=Regularizacoes_t2_l1_i"+i+"_f2__"+anxID+">");
            
            html.write("<option value=\"\"");
            if (value.equals("")) html.write(" selected");
            html.write(">");
            
            html.write("<option value=\"2018\"");
            if (value.equals("2018")) html.write(" selected");
            html.write(">2018</option>");
            
            html.write("<option value=\"2017\"");
            if (value.equals("2017")) html.write(" selected");
            html.write(">2017</option>");
            
            html.write("<option value=\"2016\"");
            if (value.equals("2016")) html.write(" selected");
            html.write(">2016</option>");
            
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
            
            html.write("</select>");
         }
         html.write("</td>");
         
         
         html.write("<td nowrap class=NRM>");
         // The row's month (f3) uses a select ordered from 12 down to 01, the reverse of the
         // header month select. Matching is by exact two-digit string.
         value = (((Table_2.Line_1)data.t2.l1.get(i)).f3 != null? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF3(): "");
         // The read-only month is a two-character box with no name.
         if (readOnly)  html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text size=2 maxlength=2 value=\""+value+"\" readonly>");
         else {
            html.write("<select name=Regularizacoes_t2_l1_i"+i+"_f3__"+anxID+">");
            
            html.write("<option value=\"\"");
            if (value.equals("")) html.write(" selected");
            html.write(">");
            
            
            
            html.write("<option value=\"12\"");
            if (value.equals("12")) html.write(" selected");
            html.write(">12</option>");
            
            
            html.write("<option value=\"11\"");
            if (value.equals("11")) html.write(" selected");
            html.write(">11</option>");
            
            
            html.write("<option value=\"10\"");
            if (value.equals("10")) html.write(" selected");
            html.write(">10</option>");
            
            
            html.write("<option value=\"09\"");
            if (value.equals("09")) html.write(" selected");
            html.write(">09</option>");
            
            
            html.write("<option value=\"08\"");
            if (value.equals("08")) html.write(" selected");
            html.write(">08</option>");
            
            
            html.write("<option value=\"07\"");
            if (value.equals("07")) html.write(" selected");
            html.write(">07</option>");
            
            
            html.write("<option value=\"06\"");
            if (value.equals("06")) html.write(" selected");
            html.write(">06</option>");
            
            
            html.write("<option value=\"05\"");
            if (value.equals("05")) html.write(" selected");
            html.write(">05</option>");
            
            
            html.write("<option value=\"04\"");
            if (value.equals("04")) html.write(" selected");
            html.write(">04</option>");
            
            
            html.write("<option value=\"03\"");
            if (value.equals("03")) html.write(" selected");
            html.write(">03</option>");
            
            
            html.write("<option value=\"02\"");
            if (value.equals("02")) html.write(" selected");
            html.write(">02</option>");
            
            
            html.write("<option value=\"01\"");
            if (value.equals("01")) html.write(" selected");
            html.write(">01</option>");
            html.write("</select>");
         }
         html.write("</td>");
         
         
         // The row's base amount (F4) has a width of 16 with 2 decimals. Read-only and editable
         // modes send it through different `Formatter` methods, and an absent value is passed as
         // an empty string.
         if (readOnly) {
            value = formatter.getNumericFixedLength((((Table_2.Line_1)data.t2.l1.get(i)).hasF4 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF4() : ""), 16, 2);
         } else {
            value = formatter.getNumericNoFixedLength((((Table_2.Line_1)data.t2.l1.get(i)).hasF4 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF4() : ""), 16, 2);
         }
         // A euro sign precedes the box. In both modes the box is named, and `readonly` is added
         // only in read-only mode.
         html.write(
              "<td nowrap class=NRM>"
              +"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_l1_i"+i+"_f4__"+anxID
                 +" size="+16
                 +" maxlength="+16
                 +" value=\""+value+"\""
              );
              if (readOnly) html.write(" readonly");
              html.write(">");
              html.write("</td>");
         
         
         // The row's regularised VAT (F5) uses the same width, decimals and formatting choice as
         // the base amount.
         if (readOnly) {
            value = formatter.getNumericFixedLength((((Table_2.Line_1)data.t2.l1.get(i)).hasF5 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF5() : ""), 16, 2);
         } else {
            value = formatter.getNumericNoFixedLength((((Table_2.Line_1)data.t2.l1.get(i)).hasF5 ? ""+((Table_2.Line_1)data.t2.l1.get(i)).getF5() : ""), 16, 2);
         }
         html.write(
              "<td nowrap class=NRM>"
              +"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_l1_i"+i+"_f5__"+anxID
                 +" size="+16
                 +" maxlength="+16
                 +" value=\""+value+"\""
              );
              if (readOnly) html.write(" readonly");
              html.write(">");
              html.write("</td>");
         html.write("</tr>\n");
      }
      html.write("</table>\n");
            
      html.write("</td>");
      
      html.write("</tr>");
      
      
      
      html.write("<tr>");
      html.write("<td colspan=6  class=NRM>");
                  
      html.write("<table width=100% border=0>\n");
      
      html.write("<tr>");//Início do row 1
      html.write("<td  class=NRM>");
                  
      html.write("<table width=100% border=0>\n");
            
      html.write("<tr>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("</tr>");
      html.write("</table>\n");
      
      html.write("</td>");
      html.write("<td  class=NRM>");
                  
      html.write("<table width=100% border=0>\n");
            
      // Two empty cells sit above the description and spacer columns. Each of the two headers then
      // spans two columns: a line-number cell and its amount box.
      html.write("<tr>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<th colspan=2 align=CENTER " );
      
         html.write(" class=HDR" );
      
      html.write(">"+toHtml("Base de Incidência")+"</th>");		
      html.write("<th colspan=2 align=CENTER " );
      
         html.write(" class=HDR" );
      
      html.write(">"+toHtml("IVA Regularizado")+"</th>");			
      html.write("</tr>");			
      html.write("<tr>");
      html.write("<td width=100%  class=DSC>"+toHtml("Regularizações de imposto inferiores a 1.000,00 Euros")+"</td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=IL nowrap>"+"2"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      // In `t2` the F2 to F7 amounts use width 16 and 2 decimals, with the same read-only and
      // editable formatter split as the row amounts. These names lack the `_l1_i` part, which
      // keeps them apart from the row fields F2 to F5.
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF2 ? ""+data.t2.getF2() : ""), 16, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF2 ? ""+data.t2.getF2() : ""), 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f2__"+anxID
         +" size="+16
         +" maxlength="+16
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("<td  class=IL nowrap>"+"3"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF3 ? ""+data.t2.getF3() : ""), 16, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF3 ? ""+data.t2.getF3() : ""), 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f3__"+anxID
         +" size="+16
         +" maxlength="+16
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td width=100%  class=DSC>"+toHtml("Regularizações por alteração do PRO-RATA")+"</td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=IL nowrap>"+"4"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF4 ? ""+data.t2.getF4() : ""), 16, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF4 ? ""+data.t2.getF4() : ""), 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f4__"+anxID
         +" size="+16
         +" maxlength="+16
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("<td  class=IL nowrap>"+"5"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF5 ? ""+data.t2.getF5() : ""), 16, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF5 ? ""+data.t2.getF5() : ""), 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f5__"+anxID
         +" size="+16
         +" maxlength="+16
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td width=100%  class=DSC>"+toHtml("Outras regularizações")+"</td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=IL nowrap>"+"6"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF6 ? ""+data.t2.getF6() : ""), 16, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF6 ? ""+data.t2.getF6() : ""), 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f6__"+anxID
         +" size="+16
         +" maxlength="+16
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("<td  class=IL nowrap>"+"7"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF7 ? ""+data.t2.getF7() : ""), 16, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF7 ? ""+data.t2.getF7() : ""), 16, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f7__"+anxID
         +" size="+16
         +" maxlength="+16
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("</tr>");
      html.write("<tr>");
      html.write("<td width=100%  class=DSC>"+toHtml("Total")+"</td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=IL nowrap>"+"8"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         // The totals use a width of 18 rather than 16, both when formatting and for the box's
         // size and maxlength.
         value = formatter.getNumericFixedLength((data.t2.hasF8 ? ""+data.t2.getF8() : ""), 18, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF8 ? ""+data.t2.getF8() : ""), 18, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f8__"+anxID
         +" size="+18
         +" maxlength="+18
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("<td  class=IL nowrap>"+"9"+"</td>");
      html.write("<td align=right  nowrap class=NRM>");
      if (readOnly) {
         value = formatter.getNumericFixedLength((data.t2.hasF9 ? ""+data.t2.getF9() : ""), 18, 2);
      } else {
         value = formatter.getNumericNoFixedLength((data.t2.hasF9 ? ""+data.t2.getF9() : ""), 18, 2);
      }
      html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Regularizacoes_t2_f9__"+anxID
         +" size="+18
         +" maxlength="+18
         +" value=\""+value+"\""
      );
      if (readOnly) html.write(" readonly");
      html.write(">");
      html.write("</td>");
      html.write("</tr>");
      html.write("</table>\n");
      
      html.write("</td>");
      // Right spacer cell of the summary row.
      html.write("<td  class=NRM>");
                  
      html.write("<table width=100% border=0>\n");
            
      html.write("<tr>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("<td  class=NRM></td>");
      html.write("</tr>");
      html.write("</table>\n");
      
      html.write("</td>");
      html.write("</tr>");
      
      // Closes the summary row's outer table, then its cell and row.
      html.write("</table>\n");
      
      html.write("</td>");		
      html.write("</tr>");
      
      // Closes the table opened for the period, line-1 and summary rows.
      html.write("</table>\n"); //Fim da tabela do anexo    
            
      // Closes the cell and row that held that table.
      html.write("</td></tr>\n");
      
      // Closes the table, cell and row opened first in this method, so the returned fragment is
      // balanced and ends at row level.
      html.write("</table></td></tr>\n");
      return html.toString();
   }

   
}
