package pt.opensoft.util;

import java.io.UnsupportedEncodingException;
import java.text.Normalizer;

/**
 * Funcoes utilitarias sobre caracteres.
 */
public class CharUtil {

	/** Devolve verdadeiro se o caracter existir na string. */
	public static boolean in(char chr, String str) {
		return str.indexOf(chr) != -1;
	}

	/** Caracter da tabela ASCII (0-127). */
	public static boolean isAscii(char chr) {
		return chr < 128;
	}

	/** Caracter de controlo da tabela ASCII que nao e espaco (tab, fim de linha). */
	public static boolean isBinary(char chr) {
		return (chr < 32 && !isWhiteSpace(chr)) || chr == 127;
	}

	/** Caracteres que nao devem ir para HTML ou SQL. */
	public static boolean isDangerousChar(char chr) {
		return in(chr, "<>\"'%;&\\");
	}

	/** Caracteres de controlo, que nao se veem. */
	public static boolean isInvisibleChar(char chr) {
		return Character.isISOControl(chr);
	}

	/** Caracter latino especial (128-255). */
	public static boolean isLatin(char chr) {
		return chr >= 128 && chr <= 255;
	}

	public static boolean isLetter(char chr) {
		return Character.isLetter(chr);
	}

	public static boolean isLetterOrDigit(char chr) {
		return Character.isLetterOrDigit(chr);
	}

	/** Digito de '0' a '9'. */
	public static boolean isNumeric(char chr) {
		return chr >= '0' && chr <= '9';
	}

	public static boolean isQuote(char chr) {
		return chr == '\'' || chr == '"';
	}

	/** Caracter de texto ASCII: imprimivel (32-126) ou tab e fim de linha. */
	public static boolean isText(char chr) {
		return (chr >= 32 && chr < 127) || chr == '\t' || chr == '\n' || chr == '\r';
	}

	/** Caracter fora da tabela latina (acima de 255). */
	public static boolean isUnicode(char chr) {
		return chr > 255;
	}

	public static boolean isWhiteSpace(char chr) {
		return Character.isWhitespace(chr);
	}

	/** Retira o acento a uma letra (ex.: 'a' com acento da 'a', 'c' cedilhado da 'c'); os outros ficam iguais. */
	public static char toAscii(char chr) {
		if (chr < 128)
			return chr;
		String decomposed = Normalizer.normalize(String.valueOf(chr), Normalizer.Form.NFD);
		char base = decomposed.charAt(0);
		return base < 128 ? base : chr;
	}

	/** Cada caracter passa a um byte (os 8 bits de baixo). */
	public static byte[] toByteArray(char[] chars) {
		return toByteArray(chars, 0, chars.length);
	}

	public static byte[] toByteArray(char[] chars, int offset, int length) {
		byte[] bytes = new byte[length];
		for (int i = 0; i < length; i++)
			bytes[i] = (byte) chars[offset + i];
		return bytes;
	}

	/** Converte um caracter com o codigo da pagina DOS CP 850 no caracter ISO-8859-1 correspondente. */
	public static char toChar_ISO_8859_1(char chr) {
		if (chr < 128 || chr > 255)
			return chr;
		try {
			return new String(new byte[] {(byte) chr}, "Cp850").charAt(0);
		} catch (UnsupportedEncodingException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	/** Converte um caracter ISO-8859-1 no codigo da pagina DOS CP 850 correspondente. */
	public static char toChar_CP_850(char chr) {
		if (chr < 128 || chr > 255)
			return chr;
		try {
			byte[] bytes = String.valueOf(chr).getBytes("Cp850");
			return (char) (bytes[0] & 0xFF);
		} catch (UnsupportedEncodingException e) {
			throw new WrappedRuntimeException(e);
		}
	}

	/** Caracter em HTML: &amp; &lt; &gt; &quot; escapados, fora do ASCII como &amp;#N; e, com preserveNL, fim de linha como &lt;br&gt;. */
	public static String toHtml(char chr, boolean preserveNL) {
		switch (chr) {
			case '&': return "&amp;";
			case '<': return "&lt;";
			case '>': return "&gt;";
			case '"': return "&quot;";
			case '\n': return preserveNL ? "<br>" : "\n";
		}
		if (chr > 127)
			return "&#" + (int) chr + ";";
		return String.valueOf(chr);
	}
}
