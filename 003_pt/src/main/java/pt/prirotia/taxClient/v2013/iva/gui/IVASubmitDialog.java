/*
 * Builds the error and warning dialogs shown after a declaration is submitted. Both factories pass
 * the same style sheet and size; only the dialog type, the texts and the message list differ.
 */
package pt.prirotia.taxClient.v2013.iva.gui;

import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.gui.SubmitDialog;

/**
 * Dialogs listing the errors or the warnings the server found in a submitted IVA declaration.
 */
public final class IVASubmitDialog {

	private static final String errorDialogTitle = "Submissão da Declaração Falhou";
	private static final String errorDialogSubTitle = "Existem erros na declaração";
	private static final String errorFooter = "Por favor, corrija os erros e tente de novo.";
	private static final String errorToolTip = "Lista de erros detectados no servidor";
	private static final String warningDialogTitle = "Submissão da Declaração";
	private static final String warningDialogSubTitle = "Existem alertas na declaração";
	private static final String warningFooter = "Pode corrigir a declaração ou submetê-la com os alertas.";
	private static final String warningToolTip = "Lista de alertas detectados no servidor";
	/**
	 * Resource path of the style sheet both dialogs pass to the shared dialog.
	 */
	private static final String STYLE_FILE = "/v2013/IVA/ajuda/errorsPF.css";
	private static final int WIDTH_SIZE = 650;
	private static final int HEIGHT_SIZE = 350;

	private IVASubmitDialog() {
	}

	/**
	 * Entries of messages are rendered through their toString, so any element type works.
	 */
	public static SubmitDialog getErrorSubmitDialog(Frame owner, List messages) {
		return new SubmitDialog(owner, SubmitDialog.ERROR, errorDialogTitle, errorDialogSubTitle, null, errorFooter,
				convertToHtmlText(messages), STYLE_FILE, errorToolTip, WIDTH_SIZE, HEIGHT_SIZE);
	}

	public static SubmitDialog getWarningSubmitDialog(Frame owner, List messages) {
		return new SubmitDialog(owner, SubmitDialog.WARNING, warningDialogTitle, warningDialogSubTitle, null, warningFooter,
				convertToHtmlText(messages), STYLE_FILE, warningToolTip, WIDTH_SIZE, HEIGHT_SIZE);
	}

	/**
	 * messages must not be null, because its iterator is taken at once; an empty list gives an
	 * empty table.
	 */
	private static String convertToHtmlText(List messages) {
		StringBuffer htmlText = new StringBuffer("<html><table cellspacing=\"5\" cellpadding=\"5\">");
		for (Iterator iterator = messages.iterator(); iterator.hasNext();) {
			// Each message becomes one row of a table with 5-pixel cell spacing and padding.
			htmlText.append("<tr><td>" + iterator.next() + "</td></tr>");
		}
		return htmlText.append("</table></html>").toString();
	}
}
