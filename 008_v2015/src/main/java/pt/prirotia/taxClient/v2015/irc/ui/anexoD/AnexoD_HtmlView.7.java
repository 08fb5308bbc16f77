package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.Formatter;

/**
 * Renders quadro 10 of Anexo D as an HTML fragment. The output begins with a table row, so callers
 * must embed it inside an enclosing table.
 */
public class AnexoD_HtmlView extends HtmlView {


    /**
     * Builds the quadro 10 rows for one annex. readOnly picks the value formatter and adds the
     * readonly attribute to every input. anxID is appended to every input name after a double
     * underscore, so several annexes can share one page with distinct field names. Any exception
     * from the formatter propagates to the caller, and no partial HTML is returned.
     */
    static String getHTMLTable_10(final AnexoD anxD, final Formatter F,
    		boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

        Map<String,String[]> colorHeadersMap = new HashMap<String,String[]> ();
        StringWriter out = new StringWriter();
        int linhaspan     = 0;
        String linhaCol   = "";

        List<String> columnIDs = new ArrayList<String>();

        // This opens two nested tables, the outer one here and the title table just below. The
        // closing writes further down must mirror this order: the title table closes first, then
        // the data table, then this outer one.
        out.write("<tr><td class=NRM><table width=100% border=0>\n");

        out.write("<tr><td class=NRM><table width=100% border=0>\n");
        out.write("<tr><th class=HDR>10</th>\n");
        out.write(
            "<th width=100% class=HDR>"+
            toHtml("Incentivos fiscais à interioridade ligados ao investimento sujeitos às taxas máximas de auxílios regionais (ex-art.º 43.º do EBF) - a indicar no campo 372 do quadro 10 da declaração")+
            "</th>\n");

        // This closes the title table and its enclosing cell and row, so the data table below sits
        // in a new row of the outer table.
        out.write("</tr></table></td></tr>\n");

        out.write("<tr><td class=NRM>\n");
        // The data table is laid out on a grid of 7 columns. Every row below must span exactly 7,
        // counting rowspan cells carried from the row above, or the columns shift.
        out.write("<table width=100% border=0>\n");
        
        
        
            out.write("<tr>");
            
            	
                // The label spans two rows. The next row therefore writes only 6 cells: three
                // label and input pairs.
                out.write("<th rowspan=2 align=LEFT ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("Investimentos elegíveis")+"</th>");
            
            	
                // The header uses three colspan=2 cells plus the rowspan label, 1 + 2 + 2 + 2 = 7
                // columns. Each colspan=2 covers one field-number cell and one input cell below
                // it.
                out.write("<th colspan=2 ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("Tangível")+"</th>");
            
            	
                out.write("<th colspan=2 ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("Intangível")+"</th>");
            
            	
                out.write("<th colspan=2 ");
                
                	out.write(" class=HDR");
                
                out.write(">"+toHtml("TOTAL")+"</th>");
            
            out.write("</tr>");

                out.write("<tr>");
                	// One buffer is reused for every field. Each field assigns it before use, so
                	// no value leaks from one input into the next.
                	String value;

                	
	                    out.write("<td  class=IL nowrap>1001</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	// When the flag is unset, an empty string is formatted instead of the
	                    	// value, so an unset field is never shown as zero. Read-only output
	                    	// uses the fixed-length formatter and editable output the non-fixed
	                    	// one, with width 16 and 2 decimals.
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1001?""+anxD.t10.getF1001():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1001?""+anxD.t10.getF1001():""), 16, 2);
		                    }
	                    
	                    // The input name follows the pattern AnexoD_t10_f<number>__<anxID>. Keep
	                    // every field in this pattern, because the field number in the name is the
	                    // only link between an input and its data field. The size and maxlength
	                    // equal the width passed to the formatter.
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1001__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    
                    
	                    out.write("<td  class=IL nowrap>1002</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1002?""+anxD.t10.getF1002():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1002?""+anxD.t10.getF1002():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1002__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    
                    
	                    out.write("<td  class=IL nowrap>1003</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	// The total column uses width 17 rather than 16, which leaves room
		                    	// for a sum of two 16-wide amounts.
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1003?""+anxD.t10.getF1003():""), 17, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1003?""+anxD.t10.getF1003():""), 17, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1003__" + anxID + " size="+17+" "+
		                    	"maxlength="+17+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // This section header alone spans all 7 columns.
	                    out.write("<th colspan=7 align=LEFT ");
	                    
	                    	out.write(" class=HDR");
	                    
	                    out.write(">"+toHtml("Auxílios ao investimento")+"</th>");
	                
                	

                out.write("</tr>");

                out.write("<tr>");

                	
                		
	                    // The ten non-breaking spaces indent the description. Plain spaces would
	                    // be collapsed by HTML. Here colspan=5 plus the number cell and the input
	                    // cell gives 7 columns.
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Redução dos encargos com a segurança social x (1 - taxa do IRC)") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1004</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1004?""+anxD.t10.getF1004():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1004?""+anxD.t10.getF1004():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1004__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // This description spans two rows: a header row and then a row of three
	                    // field pairs. That gives 1 + 2 + 2 + 2 = 7 here and 1 + 6 below.
	                    out.write("<td rowspan=2 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração das depreciações") +"</td>");
	                    
	                    
	                    
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Majoração")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Taxa do IRC")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Valor do Auxílio")+"</th>");
		                
	                	

                out.write("</tr>");

                out.write("<tr>");

                	
	                    // Amount (1005), rate (1006) and aid value (1007) sit side by side under
	                    // the headers Majoração, Taxa do IRC and Valor do Auxílio.
	                    out.write("<td  class=IL nowrap>1005</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1005?""+anxD.t10.getF1005():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1005?""+anxD.t10.getF1005():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1005__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    out.write("<td  class=IL nowrap>1006</td>");
                    // Rate fields are formatted with width 5 and 1 decimal, so an input such as
                    // 21.0 fits. They get a % suffix instead of the euro prefix and no monospace
                    // font.
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1006?""+anxD.t10.getF1006():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1006?""+anxD.t10.getF1006():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1006__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    // The % sign is written after the input closes, so it is shown beside the
                    // field and is not part of the submitted value.
                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    


                	
		                    out.write("<td  class=IL nowrap>1007</td>");
	                    
	                    out.write("<td align=right  nowrap class=NRM>");
	                    
	                    	
	                    	if (readOnly) {
			                    value = F.getNumericFixedLength((anxD.t10.hasF1007?""+anxD.t10.getF1007():""), 16, 2);
			                } else {
			                	value = F.getNumericNoFixedLength((anxD.t10.hasF1007?""+anxD.t10.getF1007():""), 16, 2);
			                }
	                    	
		                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1007__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
		                    
		                out.write(">");
	                    
	                    out.write("</td>");
	                
	                	
                
                

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
		                    // This is the same two-row layout as the depreciation block: the
		                    // description has rowspan=2, and the next row holds fields 1008, 1009
		                    // and 1010.
		                    out.write("<td rowspan=2 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração dos encargos com a segurança social") +"</td>");
		                    
		                    
		                    
	                	
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Majoração")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Taxa do IRC")+"</th>");
		                
	                	
                		
		                    out.write("<th colspan=2 ");
		                    
		                    	out.write(" class=HDR");
		                    
		                    out.write(">"+toHtml("Valor do Auxílio")+"</th>");
		                
	                	

                out.write("</tr>");

                out.write("<tr>");

                	
	                    // Amount (1008), rate (1009) and aid value (1010) correspond to 1005, 1006
	                    // and 1007 above.
	                    out.write("<td  class=IL nowrap>1008</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1008?""+anxD.t10.getF1008():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1008?""+anxD.t10.getF1008():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1008__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    
	                    
	                    
                    out.write("<td  class=IL nowrap>1009</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1009?""+anxD.t10.getF1009():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1009?""+anxD.t10.getF1009():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1009__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    


                	
		                    out.write("<td  class=IL nowrap>1010</td>");
	                    
	                    out.write("<td align=right  nowrap class=NRM>");
	                    
	                    	
	                    	if (readOnly) {
			                    value = F.getNumericFixedLength((anxD.t10.hasF1010?""+anxD.t10.getF1010():""), 16, 2);
			                } else {
			                	value = F.getNumericNoFixedLength((anxD.t10.hasF1010?""+anxD.t10.getF1010():""), 16, 2);
			                }
	                    	
		                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1010__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
		                    
		                out.write(">");
	                    
	                    out.write("</td>");
	                
	                	
                
                

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Majoração do crédito fiscal ao investimento") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1011</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1011?""+anxD.t10.getF1011():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1011?""+anxD.t10.getF1011():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1011__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0Outros") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1012</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1012?""+anxD.t10.getF1012():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1012?""+anxD.t10.getF1012():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1012__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // The label states the total as 1004 + 1007 + 1010 + 1011 + 1012. This
	                    // method only displays 1013 as stored and computes nothing. For example,
	                    // 100.00 + 50.00 + 30.00 + 0 + 20.00 should read 200.00.
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0TOTAL DOS AUXÍLIOS (1004 + 1007 + 1010+ 1011+ 1012)") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1013</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	// Like 1003, this total is 17 wide to hold a sum of 16-wide
		                    	// amounts.
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1013?""+anxD.t10.getF1013():""), 17, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1013?""+anxD.t10.getF1013():""), 17, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1013__" + anxID + " size="+17+" "+
		                    	"maxlength="+17+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Taxa de auxílio") +"</td>");
	                    
	                    
	                    
                	
	                    // Rate fields 1014 and 1015 use the same width 5, 1 decimal percent layout
	                    // as 1006 and 1009.
	                    out.write("<td  class=IL nowrap>1014</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1014?""+anxD.t10.getF1014():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1014?""+anxD.t10.getF1014():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1014__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("Taxa máxima legal aplicável") +"</td>");
	                    
	                    
	                    
                	
	                    out.write("<td  class=IL nowrap>1015</td>");
                    out.write("<td align=RIGHT  nowrap class=NRM>");
                    
                    
                    
                    	if (readOnly) {
			                value = F.getNumericFixedLength((anxD.t10.hasF1015?""+anxD.t10.getF1015():""), 5, 1);
			            } else {
			            	value = F.getNumericNoFixedLength((anxD.t10.hasF1015?""+anxD.t10.getF1015():""), 5, 1);
			            }
                    
                    out.write(

                        "<input style=\"border:solid 1px #7F9DB9;\" "+
                        "type=text name=AnexoD_t10_f1015__" + anxID + " "+
                        "size=\""+5+"\" maxlength=\""+5+"\" value=\""+value+"\"");

                    if (readOnly) {
                    	out.write(" readonly");
                    }
                    

                    out.write(">&nbsp;%");

                    out.write("</td>");
	                    

                out.write("</tr>");

                out.write("<tr>");
                	

                	
                		
	                    // Field 1016 holds the amount the label says goes to field 372 of quadro
	                    // 10 of the declaration. It is shown here as stored.
	                    out.write("<td colspan=5 width=100%  class=DSC>" + toHtml("EXCESSO A REGULARIZA (a transportar para o campo 372 do quadro 10 da declaração)") +"</td>");
	                    
	                    
	                    
                		
	                    out.write("<td  class=IL nowrap>1016</td>");
                    
                    out.write("<td align=right  nowrap class=NRM>");
                    
                    
                    
	                    	if (readOnly) {
		                    	value = F.getNumericFixedLength((anxD.t10.hasF1016?""+anxD.t10.getF1016():""), 16, 2);
		                    } else {
		                    	value = F.getNumericNoFixedLength((anxD.t10.hasF1016?""+anxD.t10.getF1016():""), 16, 2);
		                    }
	                    
	                    out.write(
		                    	"&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text "+
		                    	"name=AnexoD_t10_f1016__" + anxID + " size="+16+" "+
		                    	"maxlength="+16+" value="+"\""+value+"\"");
	                    
	                    if (readOnly) {
		                    out.write(" readonly");
		                }
	                    
	                    out.write(">");
                    
                    out.write("</td>");
	                    

                out.write("</tr>");
            
        
        
        
        // This closes the data table, then the cell and row that held it, then the outer table
        // opened first. The order is the reverse of how they were opened.
        out.write("</table>\n");

        out.write("</td></tr>\n");

        out.write("</table></td></tr>\n");

        // The fragment is returned only after every write succeeds.
        return out.toString();
    }

}
