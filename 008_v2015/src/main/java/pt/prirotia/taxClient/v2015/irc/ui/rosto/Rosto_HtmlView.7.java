package pt.prirotia.taxClient.v2015.irc.ui.rosto;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.ui.HtmlView;
import pt.prirotia.taxClient.v2015.irc.data.Rosto;
import pt.opensoft.io.Formatter;

/**
 * HTML view of the Rosto form.
 */
public class Rosto_HtmlView extends HtmlView {

	/**
	 * Builds the HTML for section 08 (tax regimes), with a checkbox row for each regime.
	 */
	static String getHTMLTable_8(Rosto data, Formatter formatter, boolean readOnly, int extraRepEntrys, String anxID) throws Exception {
		Map attrs = new HashMap();
		StringWriter sw = new StringWriter();
		int linhaspan = 0;
		String linhaCol = "";
		ArrayList comboCodeList = new ArrayList();
		sw.write("<tr><td class=NRM><table width=100% border=0>\n");
		{
			sw.write("<tr><td class=NRM><table width=100% border=0>\n");
			sw.write("<tr><th class=HDR>" + "08" 
					+ "</th>\n");
			sw.write("<th width=100% class=HDR>" + toHtml("Regimes de taxa") + "</th>\n");
			sw.write("</tr></table></td></tr>\n");
		}
		{
			sw.write("<tr><td class=NRM>\n");
			sw.write("<table width=100% border=0>\n");
			sw.write("<tr>");
			{
				sw.write("<th width=5% ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 08.1 "));
				sw.write("</th>");
			}
			{
				sw.write("<th align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Regimes de redução de taxa "));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Assinalar com X"));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Taxas de Tributação "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Estabelecimentos de ensino particular (ex-art.º 56.º do EBF)"+ " "));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("242");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f242 != null?""+data.t8.getF242():"";
					sw.write("<input type=checkbox name=Rosto_t8_f242__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 20%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Benefícios relativos à interioridade (ex-art.º 43.º do EBF)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("245");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f245 != null?""+data.t8.getF245():"";
					sw.write("<input type=checkbox name=Rosto_t8_f245__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");
					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 10% / 15%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Antigo Estatuto Fiscal Cooperativo (art.º 7.º, n.º 3 da Lei nº 85/98, de 16/12)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("248");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f248 != null ?""+data.t8.getF248():"";
					sw.write("<input type=checkbox name=Rosto_t8_f248__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 20%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Entidades licenciadas na Zona Franca da Madeira (ex-art.º 35.º do EBF)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("260");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f260 != null?""+data.t8.getF260():"";
					sw.write("<input type=checkbox name=Rosto_t8_f260__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 3%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Entidades licenciadas na Zona Franca da Madeira (art.º 36.º do EBF)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("265");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f265 != null?""+data.t8.getF265():"";
					sw.write("<input type=checkbox name=Rosto_t8_f265__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 5%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml(" "));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("247");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f247 != null?""+data.t8.getF247():"";
					sw.write("<input type=checkbox name=Rosto_t8_f247__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			//TABLE 08.2 LINHAS
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<th width=5% ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 08.2 "));
				sw.write("</th>");
			}
			{
				sw.write("<th align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Regime Geral "));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Assinalar com X "));
				sw.write("</th>");
			}
			{
				sw.write("<th ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" Taxas de Tributação "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Região Autónoma dos Açores (Dec. Leg. Regional n.º 2/1999/A, de 20/1)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("246");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f246 != null?""+data.t8.getF246():"";
					sw.write("<input type=checkbox name=Rosto_t8_f246__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 13,6% / 18,4% "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Região Autónoma da Madeira (Dec. Leg. Regional n.º 2/2001/M, de 20/2)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("249");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f249 != null?""+data.t8.getF249():"";
					sw.write("<input type=checkbox name=Rosto_t8_f249__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 17% / 23% "));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Rendimentos prediais de entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("262");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f262 != null?""+data.t8.getF262():"";
					sw.write("<input type=checkbox name=Rosto_t8_f262__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 25%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Mais-valias imobiliárias/Incrementos patrimoniais obtidos por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("263");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f263 != null?""+data.t8.getF263():"";
					sw.write("<input type=checkbox name=Rosto_t8_f263__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 25%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Mais-valias mobiliárias obtidas por entidades não residentes sem estabelecimento estável (art.º 87.º, n.º 4)"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("266");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f266 != null?""+data.t8.getF266():"";
					sw.write("<input type=checkbox name=Rosto_t8_f266__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
					if(!aux.equals("S")) sw.write(" disabled");
					else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}

			{
				sw.write("<th width=100% align=LEFT ");
				sw.write(" class=HDR");
				sw.write(">");
				sw.write(toHtml(" 25%"));
				sw.write("</th>");
			}
			sw.write("</tr>");
			sw.write("<tr>");
			{
				sw.write("<td  class=NRM>");
				sw.write("</td>");
			}
			{
				sw.write("<td width=100%  class=DSC>");
				sw.write(toHtml("Outros rendimentos obtidos por entidades não residentes sem estabelecimento estável"));
				sw.write("</td>");
			}
			{
				sw.write("<td  class=NRM>");
				sw.write("<table width=100% border=0>\n");
				sw.write("<tr>");
				{
					sw.write("<td  class=IL"+ " nowrap");
					sw.write(">");
					sw.write("264");
					sw.write("</td>");
				}
				{
					sw.write("<td  nowrap class=NRM>");
					String aux = data.t8.f264  != null?""+data.t8.getF264():"";
					sw.write("<input type=checkbox name=Rosto_t8_f264__" + anxID
							+ " value=\"S\"");
					if(aux.equals("S")) sw.write(" checked");

					if(readOnly){
						if(!aux.equals("S")) sw.write(" disabled");
						else sw.write(" onclick=\"this.checked=true;\"");
					}
					sw.write(">");

					sw.write("</td>");
				}
				sw.write("</tr>");
				sw.write("</table>\n");
				sw.write("</td>");
			}
			sw.write("</tr>");
			sw.write("</table>\n");
			sw.write("</td></tr>\n");
			sw.write("</table></td></tr>\n");
		}
		return sw.toString();
	}	
}
