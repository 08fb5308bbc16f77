package pt.opensoft.text;

/**
 * Codifica em Base64 (RFC 2045, sem quebras de linha) os caracteres que recebe, cada um tomado
 * como um byte (os 8 bits de baixo).
 */
public class Base64Encoder extends Base64 {

	protected static final char[] ALPHABET =
		"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	public Base64Encoder(String str) {
		super(str);
	}

	public Appender append(char c) {
		buffer = (buffer << 8) | (c & 0xFF);
		offset += 8;
		while (offset >= 6) {
			offset -= 6;
			string.append(ALPHABET[(buffer >> offset) & 0x3F]);
		}
		buffer &= (1 << offset) - 1;
		return this;
	}

	/** O texto codificado, com o grupo final completado com '='. */
	public String toString() {
		if (offset == 0)
			return string.toString();
		StringBuffer end = new StringBuffer(string.toString());
		end.append(ALPHABET[(buffer << (6 - offset)) & 0x3F]);
		end.append(END_CHAR);
		if (offset == 2)
			end.append(END_CHAR);
		return end.toString();
	}
}
