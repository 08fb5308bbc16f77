/*
 * Builds a printable HTML rendering of an IVA declaration. getHtml wraps the body from
 * getHtmlFromDecl between HEADER and TRAILER. getHtmlFromDecl renders the face page, then each
 * annex type through its view class, passing every view the stored declaration, the readOnly flag
 * and one shared formatter. For annex types that can occur several times, it also writes a hidden
 * input listing the rendered ids, comma-separated.
 */
package pt.prirotia.taxClient.v2013.iva.ui;

import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.FormId;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo40R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.AnexoI;
import pt.prirotia.taxClient.v2013.iva.data.AnexoR;
import pt.prirotia.taxClient.v2013.iva.data.Clientes;
import pt.prirotia.taxClient.v2013.iva.data.DeclaracaoIVAParams;
import pt.prirotia.taxClient.v2013.iva.data.Fornecedores;
import pt.prirotia.taxClient.v2013.iva.data.Regularizacoes;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo40R.AnexoCampo40R_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.anexoCampo41R.AnexoCampo41R_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.anexoI.AnexoI_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.anexoR.AnexoR_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.clientes.Clientes_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.fornecedores.Fornecedores_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.regularizacoes.Regularizacoes_HtmlView;
import pt.prirotia.taxClient.v2013.iva.ui.rosto.Rosto_HtmlView;
import pt.opensoft.io.DefaultFormatter;
import pt.opensoft.io.Formatter;

public class IVAHtml {

	/**
	 * Only read, through getForm and getForms, each time HTML is built, so changes made after
	 * construction show up in later output.
	 */
	private Declaracao declaracao;

	/**
	 * Passed unchanged as the readOnly argument of every view call.
	 */
	private boolean readOnly;

	/**
	 * The CSS sits inside an HTML comment within the style element and defines the classes TD.NRM,
	 * TH.HDR, TD.DSC, TD.IL and TD.F.
	 */
	public static final String STYLE_SHEET = "<style type=\"text/css\"><!--" 
	+ "TD.NRM { font-size: 8pt;" 
	+ "font-family: Arial, Helvetica, sans-serif;}"
	+ "INPUT { font-size: 8pt;"
	+ "font-family: Arial, Helvetica, sans-serif;}"
	+ "TH.HDR { font-size: 8pt;"
	+ "font-family: Arial, Helvetica, sans-serif;"
	+ "background-color: #DDDDDD;"
	+ "border: solid 1px #DDDDDD; }"
	+ "TD.DSC { font-size: 8pt;"
	+ "font-family: Arial, Helvetica, sans-serif;"
	+ "color: blue;" + "background-color: #EEEEEE;"
	+ "border-left: solid 1px #EEEEEE;"
	+ "border-bottom: solid 1px #EEEEEE; }"
	+ "TD.IL { font-size: 8pt;" 
	+ "font-family: Arial, Helvetica, sans-serif;" 
	+ "color: white;"
	+ "width: 8pt;" 
	+ "background-color: black;" 
	+ "text-align: center;"
	+ "vertical-align: center;"
	+ "border-top: solid 1px #000000;"
	+ "border-left: solid 1px #000000; }" 
	+ "TD.F { font-size: 8pt;"
	+ "font-family: Arial, Helvetica, sans-serif;"
	+ "border-top: solid 1px #000000;"
	+ "border-left: solid 1px #000000; }"
	+ "--></style>";

	/**
	 * Declares ISO-8859-1, embeds STYLE_SHEET, and calls print() on body load so the browser's
	 * print dialog opens when the page loads; the heading states the listing is not a proof
	 * document.
	 */
	public static final String HEADER = "<html><head>"
	+ "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">"
	+  "<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>"
	+ STYLE_SHEET
	+ "</head>"
	+ "<body onload=\"print()\">"
	+ "<br><H2 align=center>Esta Listagem n\u00e3o serve como Comprovativo</H2>" + 
	"<br>";

	public static final String TRAILER = "</body></html>";
		
	public static final String SEPARATOR = "<hr>";

	public IVAHtml(Declaracao declaracao, boolean readOnly) {
		this.declaracao = declaracao;
		this.readOnly = readOnly;
	}

	/**
	 * The full page is HEADER, then the body fragment, then TRAILER; any exception from a view
	 * propagates to the caller.
	 */
	public String getHtml() throws Exception {
		StringBuffer html = new StringBuffer();

		html.append(HEADER);
		html.append(getHtmlFromDecl());		
		html.append(TRAILER);

		return html.toString();
	}

	/**
	 * Sections come in a fixed order: face page, AnexoR, AnexoI, Clientes, Fornecedores,
	 * Regularizacoes, Campo 40 R, Campo 41 R. The style sheet is appended here as well, so the
	 * fragment carries its styles even without HEADER.
	 */
	public String getHtmlFromDecl() throws Exception {
		// A single formatter instance is shared by every section.
		Formatter formatter = new DefaultFormatter();
		StringBuffer html = new StringBuffer();


		//-------------------------------------------------------
		html.append(STYLE_SHEET);
		//-------------------------------------------------------
		// ROSTO
		html.append("<input type=hidden name=Rosto value=1>");
		// The face page is fetched by its fixed id and is rendered with no presence check, always
		// under id "1".
		html.append(Rosto_HtmlView.getHTMLRosto((Rosto) declaracao
						.getForm(DeclaracaoIVAParams.ROSTO_ID), 
						formatter, readOnly, 0, "1"
						));
		//-------------------------------------------------------
		// ANEXOS R
		Map anexosR = declaracao.getForms("AnexoR");		
		// A null map skips both the section and its hidden input, but an empty map still writes
		// the input with value "".
		if (anexosR != null) {
			StringBuffer _locaisAnxR = new StringBuffer();
			boolean isFirst = true;
			// Keys come in the map's key-set order, which fixes both the render order and the
			// order of ids in the hidden list.
			for (Iterator iterator = anexosR.keySet().iterator(); iterator.hasNext(); ) {
				html.append("<hr>"); 
				String anexoRId = (String) iterator.next();
				// Each key is wrapped in a FormId with type "AnexoR" and "IVA" to fetch its form,
				// and the key is also passed to the view as the id.
				html.append(
						AnexoR_HtmlView.getHTMLAnexoR((
								AnexoR) declaracao.getForm(new FormId("AnexoR", anexoRId, "IVA")
								), 
								formatter, readOnly, 0, anexoRId
								));
				// The flag keeps commas only between ids, so keys "1", "2" and "3" give "1,2,3".
				if (isFirst) {
					_locaisAnxR.append(anexoRId);
					isFirst = false;
				}
				else _locaisAnxR.append("," + anexoRId);
			}
			html.append("<input type=hidden name=AnexoR value=\""+_locaisAnxR.toString()+"\">");
		}		
		//-------------------------------------------------------
		// ANEXO I
		if (declaracao.getForms("AnexoI") != null && !declaracao.getForms("AnexoI").isEmpty()) {
			// Rendered only when the AnexoI map is non-null and non-empty; the form shown is
			// always the one at ANEXO_I_ID, whatever keys the map holds.
			html.append("<hr>");
			html.append("<input type=hidden name=AnexoI value=1>");
			html.append(
					AnexoI_HtmlView.getHTMLAnexoI((
							AnexoI) declaracao
							.getForm(DeclaracaoIVAParams.ANEXO_I_ID), 
							formatter, readOnly, 0, "1"
							));
		}		
		//-------------------------------------------------------
		// ANEXOS CLIENTES
		Map anexosClientes = declaracao.getForms("Clientes");		
		// Same pattern as AnexoR, with type "Clientes"; the hidden input is named AnexoClientes,
		// not Clientes.
		if (anexosClientes != null) {
			StringBuffer _locaisAnxClientes = new StringBuffer();
			boolean isFirst = true;
			for (Iterator iterator = anexosClientes.keySet().iterator(); iterator.hasNext(); ) {
				html.append("<hr>");
				String anexoClientesId = (String) iterator.next();
				html.append(
						Clientes_HtmlView.getHTMLClientes((
								Clientes) declaracao.
								getForm(new FormId("Clientes", anexoClientesId, "IVA")
										), 
										formatter, readOnly, 0, anexoClientesId
										));
				if (isFirst) {
					_locaisAnxClientes.append(anexoClientesId);
					isFirst = false;
				}
				else _locaisAnxClientes.append(","+anexoClientesId);
			}
			html.append("<input type=hidden name=AnexoClientes value=\""+_locaisAnxClientes.toString()+"\">");
		}		
		//-------------------------------------------------------
		// ANEXOS FORNECEDORES
		Map anexosFornecedores = declaracao.getForms("Fornecedores");		
		// Same pattern, with type "Fornecedores" and hidden input AnexoFornecedores.
		if (anexosFornecedores != null) {
			StringBuffer _locaisAnxFornecedores = new StringBuffer();
			boolean isFirst = true;
			for (Iterator iterator = anexosFornecedores.keySet().iterator(); iterator.hasNext(); ) {
				html.append("<hr>");
				String anexoFornecedoresId = (String) iterator.next();
				html.append(
						Fornecedores_HtmlView.getHTMLFornecedores((
								Fornecedores) declaracao.getForm(new FormId("Fornecedores", anexoFornecedoresId, "IVA")
										), 
										formatter, readOnly, 0, anexoFornecedoresId
										));
				if (isFirst) {
					_locaisAnxFornecedores.append(anexoFornecedoresId);
					isFirst = false;
				}
				else _locaisAnxFornecedores.append(","+anexoFornecedoresId);
			}
			html.append("<input type=hidden name=AnexoFornecedores value=\""+_locaisAnxFornecedores.toString()+"\">");
		}
		//-------------------------------------------------------
		// ANEXOS REGULARIZACOES
		Map anexosRegularizacoes = declaracao.getForms("Regularizacoes");		
		// Same pattern, with type "Regularizacoes" and hidden input AnexoRegularizacoes.
		if (anexosRegularizacoes != null) {
			StringBuffer _locaisAnxRegularizacoes = new StringBuffer();
			boolean isFirst = true;
			for (Iterator iterator = anexosRegularizacoes.keySet().iterator(); iterator.hasNext(); ) {
				html.append("<hr>");
				String anexoRegularizacoesId = (String) iterator.next();
				html.append(
						Regularizacoes_HtmlView.getHTMLRegularizacoes((
								Regularizacoes) declaracao.getForm(new FormId("Regularizacoes", anexoRegularizacoesId, "IVA")
										), 
										formatter, readOnly, 0, anexoRegularizacoesId
										));
				if (isFirst) {
					_locaisAnxRegularizacoes.append(anexoRegularizacoesId);
					isFirst = false;
				}
				else _locaisAnxRegularizacoes.append(","+anexoRegularizacoesId);
			}
			html.append("<input type=hidden name=AnexoRegularizacoes value=\""+_locaisAnxRegularizacoes.toString()+"\">");
		}
		//-------------------------------------------------------
		// ANEXO CAMPO 40 R
		if (declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID) != null) {
			// Presence is tested by getForm at the fixed id returning non-null, not through
			// getForms as for AnexoI.
			html.append("<hr>");
			html.append("<input type=hidden name=AnexoCampo40R value=1>");
			html.append(
					AnexoCampo40R_HtmlView.getHTMLAnexoCampo40R((AnexoCampo40R) declaracao
							.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_40_R_ID), 
							formatter, readOnly, 0, "1"
							));
		}
		//-------------------------------------------------------
		// ANEXO CAMPO 41 R
		if (declaracao.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID) != null) {
			// Same single-form check as Campo 40 R, at its own fixed id.
			html.append("<hr>");
			html.append("<input type=hidden name=AnexoCampo41R value=1>");
			html.append(
					AnexoCampo41R_HtmlView.getHTMLAnexoCampo41R((AnexoCampo41R) declaracao
							.getForm(DeclaracaoIVAParams.ANEXO_CAMPO_41_R_ID), 
							formatter, readOnly, 0, "1"
							));
		}

		// Returns a fragment without html or body tags; getHtml adds them.
		return html.toString();
	}
}
