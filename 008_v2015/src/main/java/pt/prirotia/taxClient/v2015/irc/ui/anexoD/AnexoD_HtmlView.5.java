package pt.prirotia.taxClient.v2015.irc.ui.anexoD;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_8.Line_1;
import pt.opensoft.io.Formatter;

public class AnexoD_HtmlView extends HtmlView {

    /**
     * Escapes the five characters that can break out of a quoted HTML attribute, covering both
     * quote styles. For example, a"b&c becomes a&quot;b&amp;c. The input must not be null.
     */
    private static String escapeAttribute(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

//  table: 8 - Donativos (art.os 62.o e 62.o-A do EBF)
    static String getHTMLTable_8(AnexoD data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

      Map<String, Integer>  minSize = new HashMap<String, Integer> ();
      StringWriter html = new StringWriter();
      String value;
      
     	// optional number of rows
     	int linhaspan = 0;
     	// optional number of columns
     	String linhaCol = "";
     	
     	List lista = new ArrayList();

      	 	
	      // Opens the nested tables for the section heading. They are closed at the end, in
	      // reverse order.
	      html.write("<tr><td class=NRM><table width=100% border=0>\n");
	      html.write	("<tr><td class=NRM><table width=100% border=0>\n");
	      html.write		("<tr><th class=HDR>");
	      html.write		("08</th>\n");
	      html.write		("<th width=100% class=HDR>" + toHtml("Donativos (art.\u00bas 62.\u00ba e 62.\u00ba-A do EBF)") + "</th>\n");    	      
	      html.write		("</tr></table></td></tr>\n");
	      html.write	("<tr><td class=NRM>\n");
	      html.write		("<table width=100% border=0>\n");
	      html.write		("<tr>");
	      // The outer cell spans a fixed 30 rows whatever the number of lines.
	      html.write		("<td rowspan=" + 30 + "  nowrap class=NRM>");
	      
	      // Appends extraRepEntrys blank Line_1 rows to data.t8.l1 itself, so the caller's model
	      // grows and the new rows get rendered and counted below. Zero or a negative count adds
	      // nothing.
	      for (int i = 0; i < extraRepEntrys; i++) 
	      {
	         data.t8.l1.add(new Line_1());
	      }
	      
	      int sizeL1 = data.t8.l1.size();
	      // Both counts are taken after the blank rows are appended, so the measuring loop and the
	      // render loop cover the same rows.
	      int sizexL1 = data.t8.l1.size();
	      // The row count posted back includes the blank rows just added. Each row's inputs are
	      // named AnexoD_t8_l1_i<i>_f<n>__<anxID>, with i running from 0 to this count minus 1.
	      html.write("<input type=hidden name=AnexoD_t8_l1_numLinhas__" + anxID + " value=\"" + sizeL1 + "\">");
	      html.write("<table border=0 align=center>\n");
	      html.write("<tr align=center>");
	      
	      //______________________________________inicio coluna 1___________________________________________//
	
	      html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + (linhaspan) : "") + ">&nbsp;" + toHtml("Tipo donativo") + "&nbsp;</th>\n");
	      //______________________________________fim coluna 1___________________________________________//
	
	      //______________________________________inicio coluna 2___________________________________________//
	
	     
	      html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + (linhaspan) : "") + ">&nbsp;" + toHtml("NIF da entidade donat\u00e1ria") + "&nbsp;</th>\n");
	      //______________________________________fim coluna 2___________________________________________//
	
	      //______________________________________inicio coluna 3___________________________________________//
	
	      html.write("<th class=HDR " + (linhaspan > 0 ? "rowspan=" + (linhaspan) : "") + ">&nbsp;" + toHtml("Valor donativo") + "&nbsp;</th>\n");
	      //______________________________________fim coluna 3___________________________________________//
	
	      html.write("</tr>\n");
	      
	      html.write("<tr>\n");
	      
	      // lista is never filled before this loop, so this header row is written with no cells.
	      for (int xx = 0 ; xx < lista.size() ; xx++)
	      {
		      html.write("<th class=HDR colspan=1 rowspan=1>" + toHtml((String) lista.get(xx)) + "&nbsp;</th>\n");
	      }
	      
	      html.write("</tr>\n");
	      
	      // The list is cleared after its only use.
	      lista.clear();
	      
	      //guarda o maior valor por campo para mostrar zonas read-only com o tamanho maximo possivel para nao truncar os dados
	      for (int i = 0; i < sizexL1; i++) 
	      {
	    	  // A null f1 counts as the empty string, giving length 0 rather than failing.
	    	  value = ((Line_1) data.t8.l1.get(i)).f1==null?"":""+((Line_1) data.t8.l1.get(i)).getF1();//campo de texto
	    	  if(minSize.containsKey("1"))
	    	  {
	    		  if(((Integer)minSize.get("1")).intValue()<value.trim().length())
	    		  {
	    			  minSize.put("1", new Integer(value.trim().length()));
	    		  }
	    	  }
	    	  else
	    	  {
	    		  minSize.put("1", new Integer(value.trim().length()));
	    	  }
	      
	    	  // f2 and f3 are read only when their has-flag is set, otherwise "" is used. For
	    	  // example, f2 = 123456789 gives the string "123456789" and length 9.
	    	  value = ((Line_1) data.t8.l1.get(i)).hasF2?""+((Line_1) data.t8.l1.get(i)).getF2():"";//campo integer
	    	  if(minSize.containsKey("2"))
	    	  {
	    		  if(((Integer)minSize.get("2")).intValue()<value.trim().length())
	    		  {
	    			  minSize.put("2", new Integer(value.trim().length()));
	    		  }
	    	  }
	    	  else
	    	  {
	    		  minSize.put("2", new Integer(value.trim().length()));
	    	  }
	    	  
	    	  value = ((Line_1) data.t8.l1.get(i)).hasF3?""+((Line_1) data.t8.l1.get(i)).getF3():"";
	    	  if(minSize.containsKey("3"))
	    	  {
	    		  if(((Integer)minSize.get("3")).intValue()<value.trim().length())
	    		  {
	    			  minSize.put("3", new Integer(value.trim().length()));
	    		  }
	    	  }
	    	  else
	    	  {
	    		  minSize.put("3", new Integer(value.trim().length()));
	    	  }
	      } 
	      
	      for (int i = 0; i < sizeL1; i++) 
	      {
	         html.write ("<tr align=center>");
	
	         //______________________________________inicio coluna 1___________________________________________________//
	         html.write ("<td nowrap class=NRM>");
	          
	         value = ((Line_1) data.t8.l1.get(i)).f1==null?"":""+((Line_1) data.t8.l1.get(i)).getF1();//campo de texto
	         
	         if(!readOnly)
	         {
		        	 // Editable type field is fixed at 2 characters, and the value is escaped for
		        	 // the double-quoted attribute.
		        	 html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f1__" + anxID + 
		                    " size=" + 2 + " maxlength=" + 2 + " value=\"" + escapeAttribute(value) + "\"");
	                 html.write(">");
	         }
	         else
	         {
	        	 html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f1__" + anxID + 
	                    " size=" + (minSize.get("1")!=null?minSize.get("1"):"2") + " maxlength=" + (minSize.get("1")!=null?minSize.get("1"):"2") + " value=\"" + escapeAttribute(value.trim()) + "\"");
	        	 
	                 html.write(" readonly");
	                 html.write(">");
	         }
	         html.write ("</td>");
	         //______________________________________fim coluna 1___________________________________________________//
	
	         //______________________________________inicio coluna 2___________________________________________________//
	         html.write ("<td nowrap class=NRM>");
	         
	         if(!readOnly)
	         {          
	        	value = ((Line_1) data.t8.l1.get(i)).hasF2?""+((Line_1) data.t8.l1.get(i)).getF2():"";//campo integer
	             // The f2 value goes in unescaped. It comes from getF2 and is guarded by hasF2.
	             html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f2__" + anxID + " size=9 maxlength=9 value=\"" + value + "\"");                 
	             html.write(">");
	         }
	         else
	         {
	             value = ((Line_1) data.t8.l1.get(i)).hasF2?""+((Line_1) data.t8.l1.get(i)).getF2():"";//campo integer
	             html.write("<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f2__" + anxID + 
	            		 " size=" + minSize.get("2") + " maxlength=" + minSize.get("2") + " value=\"" + value + "\"");
	             
	             html.write( " readonly>");
	         }
	         html.write ("</td>");
	         //______________________________________fim coluna 2___________________________________________________//
	
	         //______________________________________inicio coluna 3___________________________________________________//
	         html.write ("<td nowrap class=NRM>");

	        if (readOnly)
	        {
	        	// Read-only shows the amount padded to a fixed width of 16 with 2 decimals. The
	        	// editable branch below uses the unpadded form with the same limits, so the user
	        	// does not edit padding.
	        	value = formatter.getNumericFixedLength(((Line_1) data.t8.l1.get(i)).hasF3?""+((Line_1) data.t8.l1.get(i)).getF3():"", 16, 2);
	        }
	        else
	        {
	        	value = formatter.getNumericNoFixedLength(((Line_1) data.t8.l1.get(i)).hasF3?""+((Line_1) data.t8.l1.get(i)).getF3():"", 16, 2);
	        }
	 		  
	         // Writes the HTML euro entity before the amount input. Both modes use size and
	         // maxlength 16, matching the formatter width.
	         html.write("&" + "euro;" + "&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=AnexoD_t8_l1_i" + i + "_f3__" + anxID + 
	         		" size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"" );
	         
	 		if (readOnly)
	        {
	 			html.write(" readonly");
	        }
	         
	        html.write( ">");
	         html.write ("</td>");
	         //______________________________________fim coluna 3___________________________________________________//
	
	         html.write ("</tr>\n");
	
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
