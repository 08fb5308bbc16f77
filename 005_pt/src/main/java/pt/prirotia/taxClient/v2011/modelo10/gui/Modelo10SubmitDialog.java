/*
 * Shows why a Modelo 10 submission was not accepted: the error list becomes an HTML bullet list,
 * which is passed to the shared submit dialog together with fixed Portuguese texts.
 */
package pt.prirotia.taxClient.v2011.modelo10.gui;

import java.awt.Frame;
import java.util.Iterator;
import java.util.List;

import javax.swing.JOptionPane;

import pt.prirotia.taxClient.v2011.common.gui.SubmitDialog;
import pt.opensoft.swing.DialogFactory;
import pt.opensoft.util.StringUtil;

/**
 * The list of reasons the portal gave for not accepting a Modelo 10 submission.
 */
public class Modelo10SubmitDialog extends SubmitDialog {

	public Modelo10SubmitDialog(List errors, int type) {
		// When no owner is given, the frame of the shared dummy frame becomes the owner.
		this(JOptionPane.getFrameForComponent(DialogFactory.getDummyFrame()), errors, type);
	}

	private Modelo10SubmitDialog(Frame owner, List errors, int type) {
		super(owner, type, "Falha na Submiss\u00e3o", "A declara\u00e7\u00e3o n\u00e3o foi aceite:", null,
				"Por favor, corrija a declara\u00e7\u00e3o e submeta-a de novo.", toHtml(errors), null, null);
	}

	public static SubmitDialog getErrorSubmitDialog(Frame owner, List errors) {
		return new Modelo10SubmitDialog(owner, errors, ERROR);
	}

	private static String toHtml(List errors) {
		StringBuffer html = new StringBuffer("<html><body><ul>");
		// A null list yields an empty ul, because the iterator is then null and the i != null test
		// ends the loop at once.
		for (Iterator i = errors != null ? errors.iterator() : null; i != null && i.hasNext();) {
			// Each error becomes text through String.valueOf, so a null entry shows as "null", and
			// that text then passes through StringUtil.toHtml.
			html.append("<li>").append(StringUtil.toHtml(String.valueOf(i.next()))).append("</li>");
		}
		return html.append("</ul></body></html>").toString();
	}
}
