package pt.opensoft.text;

/**
 * Descodifica texto Base64; cada byte obtido passa a um caracter (0-255). Os caracteres fora do
 * alfabeto (espacos, fins de linha, '=') sao ignorados.
 */
public class Base64Decoder extends Base64 {

	public Base64Decoder(String str) {
		super(str);
	}

	public Appender append(char c) {
		int value;
		if (c >= 'A' && c <= 'Z')
			value = c - 'A';
		else if (c >= 'a' && c <= 'z')
			value = c - 'a' + 26;
		else if (c >= '0' && c <= '9')
			value = c - '0' + 52;
		else if (c == '+')
			value = 62;
		else if (c == '/')
			value = 63;
		else
			return this;
		buffer = (buffer << 6) | value;
		offset += 6;
		if (offset >= 8) {
			offset -= 8;
			string.append((char) ((buffer >> offset) & 0xFF));
		}
		buffer &= (1 << offset) - 1;
		return this;
	}
}
