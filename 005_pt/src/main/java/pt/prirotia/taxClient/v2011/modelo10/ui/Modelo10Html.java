/*
 * Renders the front page form (Rosto) of a declaration as HTML by delegating to Rosto_HtmlView.
 * The constructor stores the declaration and a read-only flag, and every render method reads both.
 * getHtml wraps the getHtmlFromDecl fragment in HEADER and TRAILER, producing a standalone page
 * that starts printing once it loads. getHtmlFromDecl and getHtmlFromRequest return fragments that
 * begin with STYLE_SHEET and a hidden Rosto input, for embedding in another page.
 * getHtmlFromRequest alone falls back to a DefaultRosto when the declaration has no front page
 * form.
 */
package pt.prirotia.taxClient.v2011.modelo10.ui;

import java.util.ArrayList;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.DefaultRosto;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.ui.rosto.Rosto_HtmlView;
import pt.opensoft.io.DefaultFormatter;
import pt.opensoft.io.Formatter;

/**
 * Convert the
 * <code>Modelo10Declaracao</code> to a HTML representation.
 */
public class Modelo10Html {

	/**
	 * Holds the declaration whose ROSTO_ID form is rendered; it must be non-null, because both
	 * render methods call getForm on it.
	 */
	protected Declaracao _declaracao;
	/**
	 * Passed unchanged to Rosto_HtmlView.getHTMLRosto on every render path.
	 */
	protected boolean _readOnly;

	/**
	 * Defines the NRM, HDR, DSC, IL and F cell classes and input styling. It is prepended to each
	 * fragment so embedded markup is styled without HEADER.
	 */
	public static final String STYLE_SHEET =
		"<style type=\"text/css\"><!--"
		 + "TD.NRM { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"}"
		 + "INPUT { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"}"
		 + "TH.HDR { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"background-color: #DDDDDD;"
		 +			"border: solid 1px #DDDDDD; }"
		 + "TD.DSC { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"color: blue;"
		 +			"background-color: #EEEEEE;"
		 +			"border-left: solid 1px #EEEEEE;"
		 +			"border-bottom: solid 1px #EEEEEE; }"
		 + "TD.IL { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"color: white;"
		 +			"width: 8pt;"
		 +			"background-color: black;"
		 +			"text-align: center;"
		 +			"vertical-align: center;"
		 +			"border-top: solid 1px #000000;"
		 +			"border-left: solid 1px #000000; }"
		 + "TD.F { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"border-top: solid 1px #000000;"
		 +			"border-left: solid 1px #000000; }"
		 + "--></style>";

	/**
	 * Repeats the STYLE_SHEET rules inside head and declares iso-8859-1. The body onload print()
	 * call opens the browser's print dialog, and the heading marks the listing as not serving as
	 * proof.
	 */
	public static final String HEADER =
		"<html><head>" +
		"<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">" +
        "<title>Imprima usando a fun&ccedil;&atilde;o do browser</title>" +
		"<style type=\"text/css\"><!--"
		 + "TD.NRM { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"}"
		 + "INPUT { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"}"
		 + "TH.HDR { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"background-color: #DDDDDD;"
		 +			"border: solid 1px #DDDDDD; }"
		 + "TD.DSC { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"color: blue;"
		 +			"background-color: #EEEEEE;"
		 +			"border-left: solid 1px #EEEEEE;"
		 +			"border-bottom: solid 1px #EEEEEE; }"
		 + "TD.IL { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"color: white;"
		 +			"width: 8pt;"
		 +			"background-color: black;"
		 +			"text-align: center;"
		 +			"vertical-align: center;"
		 +			"border-top: solid 1px #000000;"
		 +			"border-left: solid 1px #000000; }"
		 + "TD.F { font-size: 8pt;"
		 +			"font-family: Arial, Helvetica, sans-serif;"
		 +			"border-top: solid 1px #000000;"
		 +			"border-left: solid 1px #000000; }"
		 + "--></style></head>" +
		"<body onload=\"print()\"><br>" +
        "<H2 align=center>Esta Listagem não serve como Comprovativo</H2><br>";

	/**
	 * Closes the body and html elements that HEADER opens, so the two must be used together.
	 */
	public static final String TRAILER =
		"</body></html>";

	public static final String SEPARATOR =
		"<hr>";

	public Modelo10Html (Declaracao declaracao, boolean readOnly) {
		_declaracao = declaracao;
		_readOnly = readOnly;
	}


	/**
	 * Builds the complete printable HTML page for the declaration.
	 */
	public String getHtml () throws Exception {
		StringBuffer html = new StringBuffer();

        // getHtmlFromDecl also starts with STYLE_SHEET, so the full page carries the same rules
        // both in head and at the top of body.
        html.append(HEADER);

		html.append(getHtmlFromDecl());

		html.append(TRAILER);

		return html.toString();
	}

	public String getHtmlFromDecl() throws Exception {
    Formatter fomatter = new DefaultFormatter();

    StringBuffer html = new StringBuffer();

	html.append(Modelo10Html.STYLE_SHEET);

    //-----------------------------------------------------------------------
    // Rosto section
    //-----------------------------------------------------------------------

    html.append("<input type=hidden name=Rosto value=1>");

    // The cast assumes the ROSTO_ID form is a Rosto. A null form is passed on without a check
    // here, unlike getHtmlFromRequest.
    html.append(Rosto_HtmlView.getHTMLRosto((Rosto)_declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID), fomatter, _readOnly, 0, "1"));

    return html.toString();
	}

	public String getHtmlFromRequest(Map initialValues, long numAnxA, long numAnxB, long numAnxC, long numAnxD, long numAnxE, long numAnxF, long numAnxG, long numAnxH, ArrayList listAnxI, long nummMode10, long numAnxL, ArrayList listAnxM, long numAnxN, long numAnxO, long numAnxP, ArrayList listAnxQ) throws Exception {
        Formatter           fomatter = new DefaultFormatter();

        StringBuffer html = new StringBuffer();

		html.append(Modelo10Html.STYLE_SHEET);

        //-----------------------------------------------------------------------
        // Rosto section (checks for already read variables first)
        //-----------------------------------------------------------------------

        html.append("<input type=hidden name=Rosto value=1>");
        // A Rosto already held by the declaration takes precedence over initialValues. The request
        // values only seed a new DefaultRosto when no form has been read yet.
        Rosto rosto = ((Rosto) _declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID));
        if(rosto != null) {
            html.append(Rosto_HtmlView.getHTMLRosto(rosto, fomatter, _readOnly, 0, "1"));
        } else {
		    // The fallback form is built for this render only and is not stored back into
		    // _declaracao, so a later call builds it again.
		    html.append(Rosto_HtmlView.getHTMLRosto(new DefaultRosto(initialValues), fomatter, _readOnly, 0, "1"));
        }

        return html.toString();
	}
}
