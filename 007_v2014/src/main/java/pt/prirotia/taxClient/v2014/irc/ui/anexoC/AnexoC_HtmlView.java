/*
 * Builds the HTML for the Anexo C form as one string: a titled outer table holding sections 03,
 * 04, 05 and 06, each produced by its own helper and appended in that fixed order. Each helper
 * reads one part of the AnexoC data (t3, t4, t5 or t6). For every field it writes a label cell, a
 * field-number cell and a text input whose value comes from the Formatter. The readOnly flag
 * selects the Formatter call and adds the readonly attribute, and anxID is appended to every input
 * name so several annex copies can sit on one page. Nothing is calculated here; values are only
 * read through the has and get accessors and then formatted.
 */
package pt.prirotia.taxClient.v2014.irc.ui.anexoC;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.opensoft.io.Formatter;

/**
 * Only static methods, each building and returning a fresh string with no state kept between
 * calls, so they can be called repeatedly and in any order; toHtml, applied to every label, is
 * inherited from HtmlView.
 */
public class AnexoC_HtmlView extends  HtmlView {

    /**
     * Renders an empty form by building a new AnexoC and passing it to the full overload. What
     * each input shows therefore depends on the has flags that AnexoC's constructor leaves: a
     * false flag sends an empty string to the formatter instead of the getter's value.
     */
    public static String getHTMLAnexoC(Formatter formatter,boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
        return getHTMLAnexoC(new AnexoC(),formatter,readOnly,extraRepEntrys, anxID);
    }

    /**
     * Writes the title row, then the four section fragments, then closes the table. Each fragment
     * starts with <tr> and ends with </tr>, so it is only valid inside this outer table. Any
     * exception from a getter or the formatter propagates, and no partial markup is returned
     * because the StringWriter is read only once, at the end.
     */
    public static String getHTMLAnexoC(AnexoC data,Formatter formatter,boolean readOnly, int extraRepEntrys,String anxID) throws Exception {
        StringWriter html=new StringWriter();
        
        html.write("<table width=100% border=1><tr><th class=HDR>Anexo C");
        // Only annex id "1" gets a bare title; any other id is shown in parentheses, e.g. anxID
        // "2" gives "Anexo C (2)". A null id also takes this branch, because "1".equals(null) is
        // false, and is written as the text null.
        if(!"1".equals(anxID)) html.write(" ("+anxID+")");
        html.write("</th></tr>\n");
        // All arguments pass through unchanged. Each helper returns a self-contained row, so
        // reordering these four calls reorders the sections on the page without unbalancing the
        // markup.
        html.write(getHTMLTable_3(data,formatter,readOnly, extraRepEntrys, anxID));
html.write(getHTMLTable_4(data,formatter,readOnly, extraRepEntrys, anxID));
html.write(getHTMLTable_5(data,formatter,readOnly, extraRepEntrys, anxID));
html.write(getHTMLTable_6(data,formatter,readOnly, extraRepEntrys, anxID));
        html.write("</table>\n");

        return html.toString();
    }
    
     /**
      * Section 03: five fields from data.t3. Fields 1 to 3 are amounts shown with a euro sign.
      * Fields 4 and 5 are ratios, shown without the sign and right-aligned inside the box. The
      * labels describe field 4 as field 2 divided by field 1 and field 5 as field 3 divided by
      * field 1. This method only displays what t3 holds and does not check that relation; e.g. t3
      * values 1000, 400 and 600 would be shown next to whatever F4 and F5 contain.
      */
     static String getHTMLTable_3(AnexoC data,Formatter formatter,boolean readOnly, int extraRepEntrys,String anxID) throws Exception {
         Map<String,String> attrs=new HashMap<String,String>();
         StringWriter html=new StringWriter();
        String value,clState;
        int linhaspan=0;
        String linhaCol="";
        ArrayList<String> rowSpams=new  ArrayList<String>();

        // Two tables open here. The first is closed only at the end of the method, together with
        // its cell and row, and holds both the title strip and the field list. The second holds
        // just the section number and title and is closed three writes below.
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write( "<tr><th class=HDR>03</th>\n");
        html.write("<th width=100% class=HDR>"+toHtml("Regiões Autónomas - Repartição do Volume Anual de Negócios")+"</th>\n");
        html.write( "</tr></table></td></tr>\n");
        // This cell and the table opened on the next line hold one row per field; both are closed
        // by the first two closing writes at the end of the method.
        html.write( "<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
html.write("<tr>");
// Labels pass through toHtml before being written, while field numbers such as " 1 " and the
// formatted input values are written as they are.
html.write("<td width=100%  class=DSC>"+toHtml("Volume global de negócios não isento")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 1 </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
// The has flag chooses between the stored value and an empty string, and readOnly chooses which
// Formatter call is used. Field 1 is given 18 positions with 2 decimals, wider than the 16 used by
// the other amounts, and the same 18 is repeated below as the input's size and maxlength, so the
// three numbers stay equal.
if(readOnly){
  // Concatenating with "" turns the getter's result into text first, so the formatter always
  // receives a String, whatever type getF1 returns.
  if(data.t3.hasF1) value=formatter.getNumericFixedLength((""+data.t3.getF1()),18,2);
  else value=formatter.getNumericFixedLength("",18,2);
}else{
  if(data.t3.hasF1) value=formatter.getNumericNoFixedLength((""+data.t3.getF1()),18,2);
  else value=formatter.getNumericNoFixedLength("",18,2);
}
// The input name follows AnexoC_<section>_<field>__<anxID>; e.g. with anxID "1" this field is
// AnexoC_t3_f1__1. Unlike the title, the suffix is added even for the first annex, so names stay
// distinct between copies.
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t3_f1__"+anxID+" size="+18+" maxlength="+18+" value=\""+value+"\"");
// readonly is the only markup that changes with the mode; the input itself is still written, so a
// read-only page still carries the value in the form.
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma da Madeira")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 2 </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  // Field 2 uses the common amount width of 16 positions with 2 decimals; the input below repeats
  // 16 for size and maxlength.
  if(data.t3.hasF2) value=formatter.getNumericFixedLength((""+data.t3.getF2()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t3.hasF2) value=formatter.getNumericNoFixedLength((""+data.t3.getF2()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t3_f2__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Volume de negócios, não isento, imputável às instalações situadas na Região Autónoma dos Açores")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 3 </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  // Field 3 follows the same pattern as field 2, reading t3's F3 and naming the input
  // AnexoC_t3_f3__ plus the annex id.
  if(data.t3.hasF3) value=formatter.getNumericFixedLength((""+data.t3.getF3()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t3.hasF3) value=formatter.getNumericNoFixedLength((""+data.t3.getF3()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t3_f3__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Rácio 1 (Campo 2 : Campo 1)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 4 </td>");
html.write("<td align=RIGHT  nowrap class=NRM>");
//campo com valor
clState="";
// Ratios are formatted with 6 positions and 2 decimals, while the input box allows 8 characters,
// two more than the formatted length.
if(readOnly){
  if(data.t3.hasF4) value=formatter.getNumericFixedLength((""+data.t3.getF4()),6,2);
  else value=formatter.getNumericFixedLength("",6,2);
}else{
  if(data.t3.hasF4) value=formatter.getNumericNoFixedLength((""+data.t3.getF4()),6,2);
  else value=formatter.getNumericNoFixedLength("",6,2);
}
// Unlike the amount fields, the ratio tag is built in value before writing, reusing that variable
// for the whole tag. It carries text-align:right and no euro sign. The formatted number is
// embedded first, then readonly and the closing bracket are appended.
value="<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;"+clState+"\" type=text name=AnexoC_t3_f4__"+anxID+" size="+8+" maxlength="+8+" value=\""+value+"\"";
if(readOnly) value+=" readonly";
// Adding the char '>' to a String concatenates it as a single character, which closes the tag
// before it is written.
value+='>';
html.write(value);
html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Rácio 2 (Campo 3 : Campo 1)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 5 </td>");
html.write("<td align=RIGHT  nowrap class=NRM>");
//campo com valor
clState="";
// Field 5 repeats the ratio layout of field 4 exactly, reading t3's F5 with the same 6-position
// format and 8-character box.
if(readOnly){
  if(data.t3.hasF5) value=formatter.getNumericFixedLength((""+data.t3.getF5()),6,2);
  else value=formatter.getNumericFixedLength("",6,2);
}else{
  if(data.t3.hasF5) value=formatter.getNumericNoFixedLength((""+data.t3.getF5()),6,2);
  else value=formatter.getNumericNoFixedLength("",6,2);
}
value="<input style=\"font-family:monospace;border:solid 1px #7F9DB9;text-align:right;"+clState+"\" type=text name=AnexoC_t3_f5__"+anxID+" size="+8+" maxlength="+8+" value=\""+value+"\"";
if(readOnly) value+=" readonly";
value+='>';
html.write(value);
html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

        // Closes, in order, the field table, its cell and row, and then the outer table with the
        // cell and row opened at the start; the fragment thus ends on </tr>, as the caller
        // expects.
        html.write("</table>\n");
        html.write( "</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }
    
     /**
      * Section 04: nine amount fields from data.t4 (6, 7-A, 7-B, 8-A, 8-B, 9-A, 9-B, 10-A and
      * 10-B), all formatted with 16 positions and 2 decimals. A field shown as "7 - A" maps to the
      * suffix 7A in the has flag, the getter and the input name, e.g. AnexoC_t4_f7A__1.
      */
     static String getHTMLTable_4(AnexoC data,Formatter formatter,boolean readOnly, int extraRepEntrys,String anxID) throws Exception {
         Map<String,String> attrs=new HashMap<String,String>();
         StringWriter html=new StringWriter();
        String value,clState;
        int linhaspan=0;
        String linhaCol="";
        ArrayList<String> rowSpams=new  ArrayList<String>();

        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write( "<tr><th class=HDR>04</th>\n");
        html.write("<th width=100% class=HDR>"+toHtml("Regiões Autónomas - Regime Geral Com Aplicação das Taxas Regionais")+"</th>\n");
        html.write( "</tr></table></td></tr>\n");
        html.write( "<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
html.write("<tr>");
// Labels here refer to fields of other sections and of the main return, such as field 4, field 5
// and field 311, only as text. No value is passed between sections in this class.
html.write("<td width=100%  class=DSC>"+toHtml("Matéria coletável à taxa normal (Campo 311 do Quadro 09 da declaração)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 6 </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF6) value=formatter.getNumericFixedLength((""+data.t4.getF6()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF6) value=formatter.getNumericNoFixedLength((""+data.t4.getF6()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f6__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
// The labels of 7-A and 7-B describe splitting the taxable amount at 12 500. For 20 000 in field 6
// they read as 12 500 × 12,5% = 1 562,50 for 7-A and 7 500 × 25% = 1 875,00 for 7-B. This method
// does not compute either value; it only shows t4's F7A and F7B.
html.write("<td width=100%  class=DSC>"+toHtml("Coleta à taxa normal - (Até 12.500 x 12,5%) (art.º 87.º, n.º 1)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 7 - A </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF7A) value=formatter.getNumericFixedLength((""+data.t4.getF7A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF7A) value=formatter.getNumericNoFixedLength((""+data.t4.getF7A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f7A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta à taxa normal - Superior a 12.500 [(Campo 311 - 12.500) x 25%]")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 7 - B </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF7B) value=formatter.getNumericFixedLength((""+data.t4.getF7B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF7B) value=formatter.getNumericNoFixedLength((""+data.t4.getF7B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f7B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
// Fields 8-A and 8-B are the Madeira share and 9-A and 9-B the Açores share, each split at 12 500
// like 7-A and 7-B. All four are rendered the same way and read directly from t4.
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma da Madeira - (Até 12.500: Campo 4 x Campo 6 x 10%) - a transportar para o Campo 370 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 8 - A </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF8A) value=formatter.getNumericFixedLength((""+data.t4.getF8A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF8A) value=formatter.getNumericNoFixedLength((""+data.t4.getF8A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f8A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma da Madeira - Superior a 12.500 - [(Campo 4 x (Campo 6 - 12.500) x 20%)] - a transportar para o Campo 370 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 8 - B </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF8B) value=formatter.getNumericFixedLength((""+data.t4.getF8B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF8B) value=formatter.getNumericNoFixedLength((""+data.t4.getF8B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f8B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma dos Açores - (Até 12.500: Campo 5 x Campo 6 x 8,75%) - a transportar para o Campo 350 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 9 - A </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF9A) value=formatter.getNumericFixedLength((""+data.t4.getF9A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF9A) value=formatter.getNumericNoFixedLength((""+data.t4.getF9A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f9A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma dos Açores - Superior a 12.500 - [Campo 5 x (Campo 6 - 12.500) x 17.5%] - a transportar para o campo 350 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 9 - B </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF9B) value=formatter.getNumericFixedLength((""+data.t4.getF9B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF9B) value=formatter.getNumericNoFixedLength((""+data.t4.getF9B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f9B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
// Fields 10-A and 10-B are labelled as the remainder left after the regional shares. Like every
// field here, they come straight from t4 without any cross-check against 7-A or 7-B.
html.write("<td width=100%  class=DSC>"+toHtml("Coleta Restante - Até 12.500 - [(1 - 5 e/ou 4) x Campo 7-A] - a transportar para o Campo 347-B do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 10 - A </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF10A) value=formatter.getNumericFixedLength((""+data.t4.getF10A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF10A) value=formatter.getNumericNoFixedLength((""+data.t4.getF10A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
// With anxID "2" this input is named AnexoC_t4_f10A__2. The letter suffix keeps 10-A and 10-B
// apart from each other and from any plain field 10.
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f10A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta Restante - Superior a 12.500 - [(1 - 5 e/ou 4) x Campo 7-B] - a transportar para o Campo 347-B do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 10 - B </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t4.hasF10B) value=formatter.getNumericFixedLength((""+data.t4.getF10B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t4.hasF10B) value=formatter.getNumericNoFixedLength((""+data.t4.getF10B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t4_f10B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

        // Same closing sequence as section 03, ending the fragment with the outer </tr>.
        html.write("</table>\n");
        html.write( "</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }
    
     /**
      * Section 05: amount fields 11 to 15 from data.t5, plus field 21, a rate entered as a
      * percentage. Field 21 and field 12 share one row. The left cell holds the label with the
      * rate input inside it, and the right cell holds amount 12, so 12 lines up with the other
      * amounts in this section.
      */
     static String getHTMLTable_5(AnexoC data,Formatter formatter,boolean readOnly, int extraRepEntrys,String anxID) throws Exception {
         Map<String,String> attrs=new HashMap<String,String>();
         StringWriter html=new StringWriter();
        String value,clState;
        int linhaspan=0;
        String linhaCol="";
        ArrayList<String> rowSpams=new  ArrayList<String>();

        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write( "<tr><th class=HDR>05</th>\n");
        html.write("<th width=100% class=HDR>"+toHtml("Regime Simplificado, Regime de Redução de Taxa e Aplicação de Taxas Especiais")+"</th>\n");
        html.write( "</tr></table></td></tr>\n");
        html.write( "<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Matéria coletável à taxa reduzida (Campo 322 ou campo 409 do Quadro 09 da declaração)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 11 </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t5.hasF11) value=formatter.getNumericFixedLength((""+data.t5.getF11()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t5.hasF11) value=formatter.getNumericNoFixedLength((""+data.t5.getF11()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t5_f11__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

// This row has no width=100% label cell of its own. Instead, its first cell wraps a whole table
// holding the label and the rate, and the amount cell for field 12 follows in the same row.
html.write("<tr>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
// The label's opening parenthesis is closed by the separate " )" cell written after the rate
// input, so the label, the rate and the percent sign read as one phrase.
html.write("<td width=100%  class=DSC>"+toHtml("Coleta à taxa reduzida (Campo 11 x Taxa reduzida ")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
// One more nested table keeps the number 21, the rate input and the closing parenthesis on one
// line beside the label.
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 21 </td>");
html.write("<td  nowrap class=NRM>");
//campo com valor
clState="";
// The rate uses 5 positions and 1 decimal, and its input's size and maxlength are also 5, so the
// formatted text fills the whole box.
if(readOnly){
  if(data.t5.hasF21) value=formatter.getNumericFixedLength((""+data.t5.getF21()),5,1);
  else value=formatter.getNumericFixedLength("",5,1);
}else{
  if(data.t5.hasF21) value=formatter.getNumericNoFixedLength((""+data.t5.getF21()),5,1);
  else value=formatter.getNumericNoFixedLength("",5,1);
}
// Unlike the other inputs, size and maxlength are quoted here and the style has no monospace font.
// The "%" is written after the closing bracket, outside the input, so it is never part of the
// field's value.
value="<input style=\"border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t5_f21__"+anxID+" size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"";
if(readOnly) value+=" readonly";
value+=">&nbsp;%";
html.write(value);
html.write("</td>");
html.write("<td width=100%  class=DSC>"+toHtml(" )")+"</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");
// Closes the left cell holding the label and rate, then opens the right cell for field 12 in the
// same row; that cell and row are closed at the end of field 12's block.
html.write("</table>\n");
html.write("</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap>12</td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
// Field 12 is an ordinary 16-position amount read from t5's F12, shown with the euro sign like the
// others.
if(readOnly){
  if(data.t5.hasF12) value=formatter.getNumericFixedLength((""+data.t5.getF12()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t5.hasF12) value=formatter.getNumericNoFixedLength((""+data.t5.getF12()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t5_f12__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta à taxa da Região Autónoma da Madeira (Campo 4 x Campo 12) - a transportar para o Campo 370 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap>13</td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
// Fields 13 and 14 are labelled as the Madeira and Açores parts of field 12, and field 15 as the
// rest. Each is read independently from t5 and shown as a 16-position amount.
if(readOnly){
  if(data.t5.hasF13) value=formatter.getNumericFixedLength((""+data.t5.getF13()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t5.hasF13) value=formatter.getNumericNoFixedLength((""+data.t5.getF13()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t5_f13__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma dos Açores (Campo 5 x Campo 12 x 0,7) - a transportar para o Campo 350 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap>14</td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t5.hasF14) value=formatter.getNumericFixedLength((""+data.t5.getF14()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t5.hasF14) value=formatter.getNumericNoFixedLength((""+data.t5.getF14()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t5_f14__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta Restante - [(1 - Campo 5 e/ou 4) x Campo 12] - a transportar para o Campo 349 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap>15</td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
// Field 15 is the last row of section 05; its input name AnexoC_t5_f15__ plus the annex id closes
// the t5 sequence.
if(readOnly){
  if(data.t5.hasF15) value=formatter.getNumericFixedLength((""+data.t5.getF15()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t5.hasF15) value=formatter.getNumericNoFixedLength((""+data.t5.getF15()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t5_f15__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

        // Same closing sequence as the other sections, leaving the fragment ready to be written
        // into the outer table.
        html.write("</table>\n");
        html.write( "</td></tr>\n");
        html.write("</table></td></tr>\n");
        return html.toString();
    }
    

 /**
  * Section 06: the same nine-field layout as section 04, read from data.t6 with ids 16, 17-A,
  * 17-B, 18-A, 18-B, 19-A, 19-B, 20-A and 20-B, all 16 positions and 2 decimals. The rows for 19-A
  * through 20-B set align=RIGHT in capitals, which HTML treats the same as right.
  */
 static String getHTMLTable_6(AnexoC data,Formatter formatter,boolean readOnly, int extraRepEntrys,String anxID) throws Exception {
         Map<String,String> attrs=new HashMap<String,String>();
         StringWriter html=new StringWriter();
        String value,clState;
        int linhaspan=0;
        String linhaCol="";
        ArrayList<String> rowSpams=new  ArrayList<String>();

        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write("<tr><td class=NRM><table width=100% border=0>\n");
        html.write( "<tr><th class=HDR>06</th>\n");
        html.write("<th width=100% class=HDR>"+toHtml("Regime Geral Sem Aplicação das Taxas Regionais")+"</th>\n");
        html.write( "</tr></table></td></tr>\n");
        html.write( "<tr><td class=NRM>\n");
        html.write("<table width=100% border=0>\n");
html.write("<tr>");
// Field 16 carries the same label as field 6 in section 04 but is read from t6, so the two
// sections can show different values for the same described amount.
html.write("<td width=100%  class=DSC>"+toHtml("Matéria coletável à taxa normal (Campo 311 do Quadro 09 da declaração)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 16 </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF16) value=formatter.getNumericFixedLength((""+data.t6.getF16()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF16) value=formatter.getNumericNoFixedLength((""+data.t6.getF16()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f16__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta à taxa normal - (Até 12.500 x 12,5%) (art.º 87.º, n.º 1)")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 17 - A </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF17A) value=formatter.getNumericFixedLength((""+data.t6.getF17A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF17A) value=formatter.getNumericNoFixedLength((""+data.t6.getF17A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f17A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
// Field 17-B's label splits at 12 500 like 7-B. For 30 000 in field 16 it reads as (30 000 − 12
// 500) × 25% = 4 375,00. As elsewhere, only t6's stored F17B is shown.
html.write("<td width=100%  class=DSC>"+toHtml("Coleta à taxa normal - Superior a 12.500 [(Campo 16 - 12.500) x 25%]")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 17 - B </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF17B) value=formatter.getNumericFixedLength((""+data.t6.getF17B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF17B) value=formatter.getNumericNoFixedLength((""+data.t6.getF17B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f17B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
// The Madeira and Açores rows here describe 12,5% and 25% rates, where section 04's labels
// describe other rates. The rendering code is identical, so only the label text differs.
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma da Madeira (Até 12.500: Campo 4 x Campo 16 x 12,5%) - a transportar para o Campo 370 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 18 - A </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF18A) value=formatter.getNumericFixedLength((""+data.t6.getF18A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF18A) value=formatter.getNumericNoFixedLength((""+data.t6.getF18A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f18A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma da Madeira - Superior a 12.500: [Campo 4 x (Campo 16 - 12.500) x 25%] - a transportar para o Campo 370 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 18 - B </td>");
html.write("<td align=right  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF18B) value=formatter.getNumericFixedLength((""+data.t6.getF18B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF18B) value=formatter.getNumericNoFixedLength((""+data.t6.getF18B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f18B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma dos Açores - (Até 12.500: Campo 5 x Campo 16 x 12,5%) - a transportar para o Campo 350 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 19 - A </td>");
html.write("<td align=RIGHT  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF19A) value=formatter.getNumericFixedLength((""+data.t6.getF19A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF19A) value=formatter.getNumericNoFixedLength((""+data.t6.getF19A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f19A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta da Região Autónoma dos Açores - Superior a 12.500: [Campo 5 x (Campo 16 - 12.500) x 25%] - a transportar para o Campo 350 do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 19 - B </td>");
html.write("<td align=RIGHT  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF19B) value=formatter.getNumericFixedLength((""+data.t6.getF19B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF19B) value=formatter.getNumericNoFixedLength((""+data.t6.getF19B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f19B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta Restante - [(1 - 5 e/ou 4) x Campo 17-A] - a transportar para o Campo 347-B do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 20 - A </td>");
html.write("<td align=RIGHT  nowrap class=NRM>");
//campo com valor
clState="";
// Fields 20-A and 20-B are labelled as the remainder of 17-A and 17-B and are read from t6 like
// the rest, with no check against those fields.
if(readOnly){
  if(data.t6.hasF20A) value=formatter.getNumericFixedLength((""+data.t6.getF20A()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF20A) value=formatter.getNumericNoFixedLength((""+data.t6.getF20A()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f20A__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

html.write("<tr>");
html.write("<td width=100%  class=DSC>"+toHtml("Coleta Restante - Superior a 12.500 - [(1 - 5 e/ou 4) x Campo 17-B] - a transportar para o Campo 347-B do Quadro 10 da declaração")+"</td>");
html.write("<td  class=NRM>");
html.write("<table width=100% border=0>\n");
html.write("<tr>");
html.write("<td  class=IL nowrap> 20 - B </td>");
html.write("<td align=RIGHT  nowrap class=NRM>");
//campo com valor
clState="";
if(readOnly){
  if(data.t6.hasF20B) value=formatter.getNumericFixedLength((""+data.t6.getF20B()),16,2);
  else value=formatter.getNumericFixedLength("",16,2);
}else{
  if(data.t6.hasF20B) value=formatter.getNumericNoFixedLength((""+data.t6.getF20B()),16,2);
  else value=formatter.getNumericNoFixedLength("",16,2);
}
html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;"+clState+"\" type=text name=AnexoC_t6_f20B__"+anxID+" size="+16+" maxlength="+16+" value=\""+value+"\"");
if(readOnly) html.write(" readonly");
html.write(">");

html.write("</td>");
html.write("</tr>");
html.write("</table>\n");
html.write("</td>");
html.write("</tr>");

        html.write("</table>\n");
        html.write( "</td></tr>\n");
        html.write("</table></td></tr>\n");
        // Like the other section helpers, returns a fragment that opens and closes one <tr>,
        // written last into the outer table by the full overload.
        return html.toString();
    }
    
 
}
