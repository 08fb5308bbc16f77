/*
 * Turns text into HTML for display, writing the euro and plus-minus signs as named entities.
 */
package pt.prirotia.taxClient.v2015.common.ui;

import pt.opensoft.util.StringUtil;

public class HtmlView {
	
	private static final String EURO_UNICODE = "€";
	private static final String PLUS_MINUS_UNICODE = "±";
	private static final String EURO_HTML = "&euro;";
	private static final String PLUS_MINUS_HTML = "&plusmn;";
	
	
	/**
	 * The entities are added after StringUtil.toHtml, so they do not pass through its escaping.
	 */
	protected static String toHtml(String str) {
		String htmlStr = StringUtil.toHtml(str);
		htmlStr = StringUtil.replace(htmlStr, EURO_UNICODE, EURO_HTML);
		htmlStr = StringUtil.replace(htmlStr, PLUS_MINUS_UNICODE,PLUS_MINUS_HTML);
		return htmlStr;
	}
}
