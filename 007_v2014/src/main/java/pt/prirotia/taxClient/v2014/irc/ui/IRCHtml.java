/*
 * Builds printable HTML for an IRC declaration. The front page is always rendered, and annexes A
 * to D are rendered only when the declaration holds forms of that type, each one after a
 * horizontal rule. getHtml wraps that body in a page that asks the browser to print on load, while
 * getHtmlFromDecl returns the body alone. The read-only flag given to the constructor is passed
 * unchanged to every form view.
 */
package pt.prirotia.taxClient.v2014.irc.ui;

import pt.prirotia.taxClient.v2014.common.data.Declaracao;
import pt.prirotia.taxClient.v2014.irc.data.AnexoA;
import pt.prirotia.taxClient.v2014.irc.data.AnexoB;
import pt.prirotia.taxClient.v2014.irc.data.AnexoC;
import pt.prirotia.taxClient.v2014.irc.data.AnexoD;
import pt.prirotia.taxClient.v2014.irc.data.DeclaracaoIRCParams;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.ui.anexoA.AnexoA_HtmlView;
import pt.prirotia.taxClient.v2014.irc.ui.anexoB.AnexoB_HtmlView;
import pt.prirotia.taxClient.v2014.irc.ui.anexoC.AnexoC_HtmlView;
import pt.prirotia.taxClient.v2014.irc.ui.anexoD.AnexoD_HtmlView;
import pt.prirotia.taxClient.v2014.irc.ui.rosto.RostoWithQ0403_HtmlView;
import pt.opensoft.io.DefaultFormatter;
import pt.opensoft.io.Formatter;

public class IRCHtml {

	/**
	 * Declaration whose forms are rendered; it is set once in the constructor.
	 */
	protected Declaracao _declaracao;
	/**
	 * Passed to each view, which decides how read-only changes its markup.
	 */
	protected boolean _readOnly;

	/**
	 * Inline CSS for the table cells and inputs. getHtml emits it once in its head and once more
	 * through getHtmlFromDecl, so a full page contains it twice.
	 */
	public static final String STYLE_SHEET =
		"<style type=\"text/css\"><!--" +
		"TD.NRM { font-size: 8pt;" +
		"font-family: Arial, Helvetica, sans-serif;}" +
		"INPUT { font-size: 8pt;" +
		"font-family: Arial, Helvetica, sans-serif;}" +
		"TH.HDR { font-size: 8pt;" +
		"font-family: Arial, Helvetica, sans-serif;" +
		"background-color: #DDDDDD;" +
		"border: solid 1px #DDDDDD; }" +
		"TD.DSC { font-size: 8pt;" +
		"font-family: Arial, Helvetica, sans-serif;" +
		"color: blue;" +
		"background-color: #EEEEEE;" +
		"border-left: solid 1px #EEEEEE;" +
		"border-bottom: solid 1px #EEEEEE; }" +
		"TD.IL { font-size: 8pt;" +
		"font-family: Arial, Helvetica, sans-serif;" +
		"color: white;" +
		"width: 8pt;" +
		"background-color: black;" +
		"text-align: center;" +
		"vertical-align: center;" +
		"border-top: solid 1px #000000;" +
		"border-left: solid 1px #000000; }" +
		"TD.F { font-size: 8pt;" +
		"font-family: Arial, Helvetica, sans-serif;" +
		"border-top: solid 1px #000000;" +
		"border-left: solid 1px #000000; }" +
		"--></style>";

	/**
	 * Opens a page whose body calls print() on load and shows a heading saying the listing is not
	 * a receipt.
	 */
	public static final String HEADER =
		"<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">" +
		"<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" +
		STYLE_SHEET +
		"</head><body onload=\"print()\">" +
		"<br><H2 align=center>Esta Listagem não serve como Comprovativo</H2><br>";

	/**
	 * Closes the body and html elements opened by the header markup.
	 */
	public static final String TRAILER = "</body></html>";

	public static final String SEPARATOR = "<hr>";

	/**
	 * Holds the declaration by reference, so the HTML reflects its forms at the time getHtml or
	 * getHtmlFromDecl is called.
	 */
	public IRCHtml(Declaracao declaracao, boolean readOnly) {
		_declaracao = declaracao;
		_readOnly = readOnly;
	}

	/**
	 * Gera o documento HTML completo da declaração.
	 *
	 * @return documento HTML completo.
	 */
	public String getHtml() throws Exception {
		StringBuffer html = new StringBuffer();
		// The header is written out here rather than taken from HEADER, so a change to the header
		// must be made in both places.
		html.append("<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">" +
					"<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" +
					STYLE_SHEET +
					"</head><body onload=\"print()\">" +
					"<br><H2 align=center>Esta Listagem não serve como Comprovativo</H2><br>");
		// The body produces its own style sheet and form markup; TRAILER then closes the page.
		html.append(getHtmlFromDecl());
		html.append(TRAILER);

		return html.toString();
	}

	/**
	 * Gera o HTML dos formulários da declaração, sem cabeçalho nem rodapé.
	 *
	 * @return HTML dos formulários.
	 */
	public String getHtmlFromDecl() throws Exception {
		// One formatter instance is shared by every view on the page.
		Formatter fomatter = new DefaultFormatter();
		StringBuffer html = new StringBuffer();

		//------------------------------------------------------
		// Atachar a folha de estilos CSS
		//------------------------------------------------------

		html.append(STYLE_SHEET);

		//------------------------------------------------------
		// Handler dos forms de trabalho
		//------------------------------------------------------

		html.append("<input type=hidden name=Rosto value=1>");
		// Each rendered form is preceded by a hidden input named after it, so the markup shows
		// which forms are present. The front-page form must be a Rosto, or the cast throws
		// ClassCastException.
		html.append(RostoWithQ0403_HtmlView.getHTMLRosto(_declaracao, (Rosto) _declaracao.getForm(DeclaracaoIRCParams.ROSTO_ID), fomatter, _readOnly, 0, "1"));

		// An annex is skipped when getForms returns null or an empty list. Otherwise getForm
		// fetches a single form by its id, and the constant arguments 0 and "1" go to the view
		// unchanged.
		if (_declaracao.getForms("AnexoA") != null
				&& !_declaracao.getForms("AnexoA").isEmpty()) {
			html.append(SEPARATOR);
			html.append("<input type=hidden name=AnexoA value=1>");
			html.append(AnexoA_HtmlView.getHTMLAnexoA((AnexoA) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_A_ID), fomatter, _readOnly, 0, "1"));
		}

		if (_declaracao.getForms("AnexoB") != null
				&& !_declaracao.getForms("AnexoB").isEmpty()) {
			html.append(SEPARATOR);
			html.append("<input type=hidden name=AnexoB value=1>");
			html.append(AnexoB_HtmlView.getHTMLAnexoB((AnexoB) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_B_ID), fomatter, _readOnly, 0, "1"));
		}

		if (_declaracao.getForms("AnexoC") != null
				&& !_declaracao.getForms("AnexoC").isEmpty()) {
			html.append(SEPARATOR);
			html.append("<input type=hidden name=AnexoC value=1>");
			html.append(AnexoC_HtmlView.getHTMLAnexoC((AnexoC) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_C_ID), fomatter, _readOnly, 0, "1"));
		}

		if (_declaracao.getForms("AnexoD") != null
				&& !_declaracao.getForms("AnexoD").isEmpty()) {
			html.append(SEPARATOR);
			html.append("<input type=hidden name=AnexoD value=1>");
			html.append(AnexoD_HtmlView.getHTMLAnexoD((AnexoD) _declaracao.getForm(DeclaracaoIRCParams.ANEXO_D_ID), fomatter, _readOnly, 0, "1"));
		}

		return html.toString();
	}

}
