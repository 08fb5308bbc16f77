package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

public class Rosto_HtmlView extends HtmlView {

	// Builds the HTML for section 13 of the form (autonomous taxations),
	// one amount input per field, filled from the Rosto data.
	static String getHTMLTable_13(Rosto rosto, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {

		HashMap nivelcodeLevelHash = new HashMap();
		StringWriter w = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		Collection strNiveisIn = new ArrayList();
		String value = null;

		w.write("<tr><td class=NRM><table width=100% border=0>\n");
		w.write("<tr><td class=NRM><table width=100% border=0>\n");
		w.write("<tr><th class=HDR>" + ("13") + "</th>\n");
		w.write("<th width=100% class=HDR>" + toHtml("Tributações autónomas") + "</th>\n");
		w.write("</tr></table></td></tr>\n");
		w.write("<tr><td class=NRM>\n");
		w.write("<table width=100% border=0>\n");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Despesas de representação (art.º 88.º, n.º7)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("414") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF414?""+rosto.t13.getF414():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF414?""+rosto.t13.getF414():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f414__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (ex-art.º 88.º, n.º4) (regime em vigor até 31/12/2013)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("421") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF421?""+rosto.t13.getF421():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF421?""+rosto.t13.getF421():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f421__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos dedutíveis com ajudas de custo e de compensação pela deslocação em viatura própria do trabalhador (art.º 88.º, n.º 9)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("415") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF415?""+rosto.t13.getF415():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF415?""+rosto.t13.getF415():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f415__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos não dedutíveis nos termos da al. h) do n.º 1 do artigo 23.º -A suportados pelos sujeitos passivos que apresentem prejuízo fiscal (art.º 88.º, n.º 9)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("425") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF425?""+rosto.t13.getF425():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF425?""+rosto.t13.getF425():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f425__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Lucros distribuídos por entidades sujeitas a IRC a sujeitos passivos que beneficiem de isenção total ou parcial (art.º 88.º, n.º 11)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("417") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF417?""+rosto.t13.getF417():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF417?""+rosto.t13.getF417():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f417__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Gastos ou encargos relativos a bónus e outras remunerações variáveis pagas a gestores, administradores ou gerentes [art.º 88.º, n.º 13, al. b)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("424") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF424?""+rosto.t13.getF424():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF424?""+rosto.t13.getF424():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f424__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Indemnizações por cessação de funções de gestor, administrador ou gerente [art.º 88.º, n.º 13, al. a)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("422") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF422?""+rosto.t13.getF422():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF422?""+rosto.t13.getF422():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f422__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas (antiga redação do art.º 88, n.º 3) (regime em vigor até 31/12/2013)") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("420") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF420?""+rosto.t13.getF420():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF420?""+rosto.t13.getF420():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f420__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas - Se CA < € 25.000,00 [art.º 88.º, n.º 3, al. a)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("426") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF426?""+rosto.t13.getF426():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF426?""+rosto.t13.getF426():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f426__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas - Se CA >= € 25.000,00 e < € 35.000,00 [art.º 88.º, n.º 3, al. b)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("427") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF427?""+rosto.t13.getF427():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF427?""+rosto.t13.getF427():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f427__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("<tr>");
		w.write("<td width=100%  class=DSC>" + toHtml("Encargos com viaturas - Se CA >= € 35.000,00 [art.º 88.º, n.º 3, al. c)]") + "</td>");
		w.write("<td  class=NRM>");
		w.write("<table width=100% border=0>\n");
		w.write("<tr>");

		w.write("<td  class=IL nowrap>" + ("428") + "</td>");
		w.write("<td align=right  nowrap class=NRM>");
		if (readOnly) {
			value = formatter.getNumericFixedLength((rosto.t13.hasF428?""+rosto.t13.getF428():""), 16, 2);
		} else {
			value = formatter.getNumericNoFixedLength((rosto.t13.hasF428?""+rosto.t13.getF428():""), 16, 2);
		}
		w.write("&euro;&nbsp;<input style=\"font-family:monospace;border:solid 1px #7F9DB9;\" type=text name=Rosto_t13_f428__" + anxID + " size=" + 16 + " maxlength=" + 16 + " value=\"" + value + "\"");
		if (readOnly) {
			w.write(" readonly");
		}
		w.write(">");
		w.write("</td>");
		w.write("</tr>");
		w.write("</table>\n");
		w.write("</td>");
		w.write("</tr>");

		w.write("</table>\n");
		w.write("</td></tr>\n");
		w.write("</table></td></tr>\n");

		return w.toString();
	}

}
