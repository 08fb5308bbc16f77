package pt.prirotia.taxClient.v2014.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import pt.prirotia.taxClient.v2014.common.ui.HtmlView;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

	/**
	 * Builds the HTML for table 10 of the Rosto as one string, one row per field, in the order the
	 * fields appear on the form. Every value comes from data.t10. extraRepEntrys, hmOut,
	 * linhaspan, linhaCol and selVals play no part in the output. The markup is written in one
	 * pass, so it has to stay balanced: every table or row opened here is closed before the
	 * return.
	 */
	static String getHTMLTable_10(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

		HashMap hmOut = new HashMap();

		StringWriter html = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList selVals = new ArrayList();
		String value;
		// Opens the outer row, cell and table, which are closed by the last three writes before
		// the return. Moving or removing either side leaves the markup unbalanced.
		html.write("<tr>" + "<td class=NRM>" + "<table width=100% border=0>\n");
        // Opens a second nesting level for the title bar. Its table is closed on the title row's
        // own closing line, so that bar stays separate from the field rows below it.
        html.write("<tr>" + "<td class=NRM>" + "<table width=100% border=0>\n");
        html.write("<tr>" + "<th class=HDR>" + "10" + "</th>\n");
        html.write("<th width=100% class=HDR>" + toHtml("Cálculo do Imposto") + "</th>\n");
        html.write("</tr></table></td></tr>\n");
        // Opens the table that holds all the field rows. It stays open until the "366-B" row is
        // finished.
        html.write("<tr>" + "<td class=NRM>" + "\n<table width=100% border=0>\n");
        //linha
        html.write("<tr>");
        // Each field row has the same layout: a description cell, then a cell with a small table
        // holding the box label and the input. The box label is the text the user sees next to the
        // field.
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto à taxa normal (art.º 87.º, n.º 1) - (311 x 12,5%)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "347-A" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                // When readOnly, the value is padded to a fixed length. When editable, it is not
                // padded, so the user does not have to delete filler characters. In both cases the
                // length 16 and the 2 decimals match the input's size and maxlength below.
                if (readOnly) {
                    // A field with no value (hasF347a false) is passed as "", so the formatter
                    // gets an empty string instead of the getter's default. That keeps an unset
                    // box apart from a box holding zero.
                    value = formatter.getNumericFixedLength(data.t10.hasF347a ? "" + data.t10.getF347a() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF347a ? "" + data.t10.getF347a() : "", 16, 2);
                }
                // The input name is "Rosto_t10_" + field + "__" + anxID. The anxID suffix keeps
                // the names of separate Rosto instances on one page distinct. The prefix has to
                // keep matching the field name exactly. maxlength equals the formatter length, so
                // a formatted value fits in the box.
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f347a__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                // The readonly attribute stops edits in the browser. The value is still sent with
                // the form, unlike a disabled input.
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
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto à taxa normal (311 x 25%)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "347-B" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    // This uses the same absent-value rule and the same 16-digit, 2-decimal format
                    // as 347-A.
                    value = formatter.getNumericFixedLength(data.t10.hasF347b ? "" + data.t10.getF347b() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF347b ? "" + data.t10.getF347b() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f347b__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // This row differs from the others. The description is split around an inline rate input
        // (348), so the text reads "... x taxa [rate] % )". That needs one more level of nested
        // table.
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td width=100%  class=DSC>" + toHtml("Imposto a outras taxas (322 ou 409 x taxa ") + "</td>");
            	  html.write("<td  class=NRM>");
                    //Inicio Numericas
                      html.write("<table width=100% border=0>\n");
                      html.write("<tr>");
                    	  html.write("<td  class=IL nowrap>" + "348" + "</td>");
                    	  html.write("<td  nowrap class=NRM>");
                        if (readOnly) {
                            // 348 is a rate, not an amount. It has length 5 with 1 decimal and no
                            // euro sign, and "&nbsp;%" follows the input. Keep size and maxlength
                            // at 5 to match the formatter.
                            value = formatter.getNumericFixedLength(data.t10.hasF348 ? "" + data.t10.getF348() : "", 5, 1);
                        } else {
                            value = formatter.getNumericNoFixedLength(data.t10.hasF348 ? "" + data.t10.getF348() : "", 5, 1);
                        }
                        html.write("<input style=\"border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f348__" + anxID + " size=\"" + 5 + "\" maxlength=\"" + 5 + "\" value=\"" + value + "\"");
                        if (readOnly) {
                            html.write(" readonly");
                        }
                        html.write(">&nbsp;%");
                    	  html.write("</td>");
            		  // This closes the parenthesis opened in the description on the rate's table
            		  // line, after the rate input.
            		  html.write("<td width=100%  class=DSC>" + toHtml(" )") + "</td>");
                      html.write("</tr>");
                      html.write("</table>\n");
                html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        // This second cell holds the amount 349, the tax worked out from the rate in 348. It sits
        // in the same row as the rate cell.
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "349" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF349 ? "" + data.t10.getF349() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF349 ? "" + data.t10.getF349() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f349__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto imputável à Região Autónoma dos Açores") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "350" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF350 ? "" + data.t10.getF350() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF350 ? "" + data.t10.getF350() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f350__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Imposto imputável à Região Autónoma da Madeira") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "370" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF370 ? "" + data.t10.getF370() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF370 ? "" + data.t10.getF370() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f370__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // Total rows use colspan=2 on the description and a wider field: 18 digits instead of 16.
        // A sum of several 16-digit boxes needs the extra room. Here 351 is the sum 347-A + 347-B
        // + 349 + 350 + 370, as the label states.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("COLETA (347-A + 347-B + 349 + 350 + 370)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "351" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    // The total fields (351, 357, 358, 371, 361, 362, 367, 368) all use length 18
                    // in both the formatter and the input. Change the two together, or the box
                    // will cut off the formatted value.
                    value = formatter.getNumericFixedLength(data.t10.hasF351 ? "" + data.t10.getF351() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF351 ? "" + data.t10.getF351() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f351__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // This header row labels the deduction fields 353, 355 and 356 that follow. Their total is
        // 357.
        html.write("<th align=LEFT " + " class=HDR" + ">" + toHtml(" Deduções: ") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Dupla tributação internacional (art.º 91.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "353" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF353 ? "" + data.t10.getF353() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF353 ? "" + data.t10.getF353() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f353__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<td width=100%  class=DSC>" + toHtml("Benefícios fiscais") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "355" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF355 ? "" + data.t10.getF355() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF355 ? "" + data.t10.getF355() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f355__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pagamento especial por conta (art.º 93.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "356" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF356 ? "" + data.t10.getF356() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF356 ? "" + data.t10.getF356() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f356__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 357 is 353 + 355 + 356. It uses the wider total format.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("TOTAL DAS DEDUÇÕES (353 + 355 + 356)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "357" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF357 ? "" + data.t10.getF357() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF357 ? "" + data.t10.getF357() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f357__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        
        html.write("</tr>");
        html.write("<tr>");
        // The label gives 358 as 351 - 357, never below zero. This view only shows the stored
        // value. The sum and the floor at zero are not worked out here.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("IRC LIQUIDADO (351 - 357) >= 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "358" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF358 ? "" + data.t10.getF358() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF358 ? "" + data.t10.getF358() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f358__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 371 uses the total width even though it is a single result, not a sum.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("Resultado da liquidação (art.º 92.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "371" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF371 ? "" + data.t10.getF371() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF371 ? "" + data.t10.getF371() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f371__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Retenções na fonte") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "359" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF359 ? "" + data.t10.getF359() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF359 ? "" + data.t10.getF359() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f359__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pagamentos por conta (art.º 105.º)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "360" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF360 ? "" + data.t10.getF360() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF360 ? "" + data.t10.getF360() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f360__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 361 and 362 are two sides of one amount, 358 + 371 - 359 - 360. A positive result goes
        // in 361 (to pay) and a negative one in 362 (to recover). Both inputs are always shown, so
        // whether one is left empty depends only on the hasF361 and hasF362 flags.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("IRC A PAGAR (358 + 371 - 359 - 360) > 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "361" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF361 ? "" + data.t10.getF361() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF361 ? "" + data.t10.getF361() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f361__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 362 holds the recoverable amount, the negative side of the same sum as 361.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("IRC A RECUPERAR (358 + 371 - 359 - 360) < 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "362" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF362 ? "" + data.t10.getF362() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF362 ? "" + data.t10.getF362() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f362__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("IRC de períodos anteriores") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "363" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF363 ? "" + data.t10.getF363() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF363 ? "" + data.t10.getF363() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f363__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Reposição de benefícios fiscais") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "372" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF372 ? "" + data.t10.getF372() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF372 ? "" + data.t10.getF372() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f372__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Derrama") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "364" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF364 ? "" + data.t10.getF364() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF364 ? "" + data.t10.getF364() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f364__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Derrama estadual (art.º 87.º - A)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "373" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF373 ? "" + data.t10.getF373() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF373 ? "" + data.t10.getF373() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f373__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Pagamentos adicionais por conta (art.º 105.º - A)") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "374" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF374 ? "" + data.t10.getF374() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF374 ? "" + data.t10.getF374() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f374__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Tributações autónomas") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "365" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF365 ? "" + data.t10.getF365() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF365 ? "" + data.t10.getF365() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f365__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Juros compensatórios") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "366" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF366 ? "" + data.t10.getF366() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF366 ? "" + data.t10.getF366() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f366__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td width=100%  class=DSC>" + toHtml("Juros de mora") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "369" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF369 ? "" + data.t10.getF369() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF369 ? "" + data.t10.getF369() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f369__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // 367 and 368 split the final total by sign, just as 361 and 362 do. The labels list which
        // boxes enter the sum. 374 is the only one subtracted.
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("TOTAL A PAGAR [361 ou (-362) + 363 + 372 + 364 + 373 - 374 + 365 + 366 + 369] > 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "367" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF367 ? "" + data.t10.getF367() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF367 ? "" + data.t10.getF367() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f367__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("TOTAL A RECUPERAR [(-362) + 363 + 372 + 364 + 373 - 374 + 365 + 366 + 369] < 0") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "368" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF368 ? "" + data.t10.getF368() : "", 18, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF368 ? "" + data.t10.getF368() : "", 18, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f368__" + anxID + " size=" + 18 + " maxlength=" + 18 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        //linha
        html.write("<tr>");
        // This header starts the breakdown of box 366. Its two parts, 366-A and 366-B, are the
        // last fields in the table.
        html.write("<th align=LEFT " + " class=HDR" + ">" + toHtml(" Juros Compensatórios: Discriminação do valor indicado no campo 366 do Quadro 10 ") + "</th>");
        html.write("</tr>");
        html.write("<tr>");
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("Juros compensatórios declarados por atraso na entrega da declaração") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  // The field labels "366-A" and "366-B" use a hyphen. The model getters and input
            	  // names use F366A and f366A with no hyphen and a capital letter. Keep that
            	  // casing when renaming, since the input names must match the field names.
            	  html.write("<td  class=IL nowrap>" + "366-A" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF366A ? "" + data.t10.getF366A() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF366A ? "" + data.t10.getF366A() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f366A__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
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
        html.write("<td colspan=2 width=100%  class=DSC>" + toHtml("Juros compensatórios declarados por outros motivos") + "</td>");
        html.write("<td  class=NRM>");
            //Inicio Numericas
              html.write("<table width=100% border=0>\n");
              html.write("<tr>");
            	  html.write("<td  class=IL nowrap>" + "366-B" + "</td>");
            	  html.write("<td align=right  nowrap class=NRM>");
                if (readOnly) {
                    value = formatter.getNumericFixedLength(data.t10.hasF366B ? "" + data.t10.getF366B() : "", 16, 2);
                } else {
                    value = formatter.getNumericNoFixedLength(data.t10.hasF366B ? "" + data.t10.getF366B() : "", 16, 2);
                }
                html.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t10_f366B__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
                if (readOnly) {
                    html.write(" readonly");
                }
                html.write(">");
            	  html.write("</td>");
              html.write("</tr>");
              html.write("</table>\n");
        html.write("</td>");
        html.write("</tr>");
        // These three writes close, in order: the field-row table, the outer cell and row, and the
        // outer table opened first. The title table was already closed on its own line.
        html.write("</table>\n");
        html.write("</td></tr>\n");
        html.write("</table></td></tr>\n");

        // Returns the markup as a fragment of table rows, with no enclosing table. The caller must
        // insert it inside a table.
        return html.toString();
	}
}
