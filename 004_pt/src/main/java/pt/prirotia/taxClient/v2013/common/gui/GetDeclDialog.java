package pt.prirotia.taxClient.v2013.common.gui;

import java.awt.Frame;

import javax.swing.Icon;

/**
 * The dialog listing what the server answered to a declaration download; same layout as
 * SubmitDialog.
 */
public class GetDeclDialog extends SubmitDialog {

	public GetDeclDialog(Frame owner, int type, String title, String subTitle, Icon icon, String footer, String htmlText,
			String styleFile, String toolTip) {
		super(owner, type, title, subTitle, icon, footer, htmlText, styleFile, toolTip);
	}

	public GetDeclDialog(Frame owner, int type, String title, String subTitle, Icon icon, String footer, String htmlText,
			String styleFile, String toolTip, int width, int height) {
		super(owner, type, title, subTitle, icon, footer, htmlText, styleFile, toolTip, width, height);
	}
}
