/*
 * Offers a static factory for the dialog that shows errors the server returned while fetching a
 * declaration: getErrorGetDeclDialog turns the messages into an HTML table with convertToHtmlText
 * and passes it, with fixed Portuguese captions, a stylesheet path and a 650 by 350 size, to the
 * GetDeclDialog constructor. The class itself is final and cannot be instantiated from outside.
 */
package pt.prirotia.taxClient.v2013.iva.gui;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.util.Iterator;
import java.util.List;

import pt.prirotia.taxClient.v2013.common.gui.GetDeclDialog;

public final class IVAGetDeclDialog extends GetDeclDialog{

	/**
	 * Predefined serialVersionUID
	 */
	private static final long serialVersionUID = 1358027091225302423L;
	
	private static final String errorDialogTitle = "Obtenção da Declaração Falhou";
	private static final String errorDialogSubTitle = "Existem erros na declaração";
	private static final String errorFooter = "Por favor, corrija os erros e tente de novo.";
	private static final String errorToolTip = "Lista de erros detectados no servidor";
	private static final String STYLE_FILE = "/v2013/IVA/ajuda/errorsPF.css";
	private static final int ERROR_WIDTH_SIZE = 650;
	private static final int ERROR_HEIGHT_SIZE = 350;
	
	/**
	 * Constructor default nao pode ser usado!
	 */
	private IVAGetDeclDialog() throws HeadlessException {
		// Private so the class can only be used through its static factory; the placeholder
		// arguments satisfy the superclass constructor.
		super(null, 0, null, null, null, null,null, null, null);
	}
	
	
	/**
	 * Constroi um GetDeclDialog para mostrar os erros devolvidos pelo servidor
	 * @param owner parent frame
	 * @param messages as Strings
	 * @return uma instancia do Dialog que nao esta visivel, para ficar visivel ha que chamar o metodo setVisible(true) no dialog.
	 */
	public static GetDeclDialog getErrorGetDeclDialog(Frame owner, List messages) {
		// The dialog comes back hidden; the caller must call setVisible(true) to show it.
		return new GetDeclDialog(owner, 1, errorDialogTitle, 
				errorDialogSubTitle, null, errorFooter, convertToHtmlText(messages), STYLE_FILE, errorToolTip, ERROR_WIDTH_SIZE, ERROR_HEIGHT_SIZE);
	}
	
	
	private static String convertToHtmlText(List messages) {
		StringBuffer htmlText = new StringBuffer();
		
		// Each message becomes its own row, so three messages give three rows, and an empty list
		// gives an empty table. Every element must be a String or the cast below fails.
		htmlText.append("<html><table cellspacing=\"5\" cellpadding=\"5\">");
		for (Iterator iterator = messages.iterator(); iterator.hasNext();) {
			String error = (String) iterator.next();
			htmlText.append("<tr><td>"+error+"</td></tr>");
		}
		htmlText.append("</table></html>");

		return htmlText.toString();
	}	

}
