package pt.portal.stub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * STAND-IN for the tax portal's web services, which these machines do not have. A small JDK
 * server on localhost that submits, keeps and hands back declarations, makes payment documents,
 * answers the IVA REST pre-fill, the version check and error reports. Not the real service.
 *
 * Start: java -cp stubs/portal/target/classes pt.portal.stub.PortalServer PORT NIF:PASSWORD... [--version V]
 *
 * Form requests (submit, get declaration, payment document): POST key=value&..., every value
 * URL-encoded Base64 of its text; the declaration is Base64 of the deflated file text (as the
 * programs' SubmitRequest holds it). Answers are XML: a root "response" with "code" and "message".
 */
public class PortalServer {

	static final String OK_MSG = "Declaração recebida com sucesso";

	final Map<String, String> accounts;
	final String version;
	final List<Decl> kept = new ArrayList<Decl>();
	final List<Map<String, String>> errorReports = new ArrayList<Map<String, String>>();
	final AtomicLong ids = new AtomicLong(0);
	HttpServer server;

	/** One accepted declaration. */
	static class Decl {
		long id;
		String kind, nif, year, period, text, date;
		Map<String, String> users = new LinkedHashMap<String, String>();
	}

	/** A request the stand-in answers with a code and reasons instead of going on. */
	static class Refused extends Exception {
		final int code;
		final List<String> reasons = new ArrayList<String>();

		Refused(int code, String message) {
			super(message);
			this.code = code;
		}
	}

	public PortalServer(Map<String, String> accounts, String version) {
		this.accounts = accounts;
		this.version = version;
	}

	public static void main(String[] args) throws IOException {
		if (args.length < 1) {
			System.err.println("usage: PortalServer PORT NIF:PASSWORD... [--version V]");
			System.exit(2);
		}
		Map<String, String> accounts = new LinkedHashMap<String, String>();
		String version = null;
		for (int i = 1; i < args.length; i++) {
			if (args[i].equals("--version") && i + 1 < args.length)
				version = args[++i];
			else if (args[i].indexOf(':') > 0)
				accounts.put(args[i].substring(0, args[i].indexOf(':')), args[i].substring(args[i].indexOf(':') + 1));
		}
		PortalServer portal = new PortalServer(accounts, version);
		portal.start(Integer.parseInt(args[0]));
		System.out.println("portal stand-in on http://localhost:" + portal.getPort() + "/ accounts " + accounts.keySet());
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		String p = path.toLowerCase();
		String body = new String(readAll(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
		try {
			if (p.startsWith("/dpiva/applet/"))
				reply(ex, 200, "application/json", rest(p, ex, body));
			else if (p.contains("checkversion"))
				reply(ex, 200, "text/xml", "<response code=\"0\" message=\"\" version=\"" + esc(version(body)) + "\"/>");
			else if (p.contains("errorreporting"))
				reply(ex, 200, "text/xml", errorReport(ex, body));
			else if (p.contains("preencherguia") || p.endsWith("/cd/main.jsp"))
				reply(ex, 200, "text/html", guia(ex.getRequestURI().getRawQuery()));
			else if (p.contains("docpagamento"))
				reply(ex, 200, "text/xml", docPagamento(body));
			else if (p.contains("prepreenchimento"))
				reply(ex, 200, "text/xml", getDecl(kind(p), body));
			else if (p.contains("entrega"))
				reply(ex, 200, "text/xml", submit(kind(p), body));
			else
				reply(ex, 404, "text/plain", "not served: " + path);
		} catch (RuntimeException e) {
			reply(ex, 500, "text/plain", String.valueOf(e));
		}
	}

	/** The version it was started with, or else the one the program says it runs (so no notice). */
	String version(String body) {
		try {
			return version != null ? version : String.valueOf(form(body).get("appVersion"));
		} catch (Refused e) {
			return "";
		}
	}

	static String kind(String p) {
		if (p.contains("iva")) return "IVA";
		if (p.contains("dmr")) return "DMR";
		if (p.contains("m10")) return "M10";
		if (p.contains("modelo25")) return "M25";
		if (p.contains("irc")) return "IRC";
		return "?";
	}

	// ---- submit -------------------------------------------------------------------------------

	String submit(String kind, String body) {
		try {
			Map<String, String> form = form(body);
			Map<String, String> users = users(form);
			String sp = taxpayer(users);
			String enc = form.get("declaracao");
			if (enc == null || enc.length() == 0)
				throw refused(99, "Declaração ilegível", "O pedido não traz a declaração (campo declaracao)");
			// Before a declaration is kept and acknowledged, only the NIF and year read from it
			// and, for IVA, an identical text already kept are checked. Nothing else in its
			// content is validated, so a file with wrong amounts still gets code 0 and a receipt.
			Decl d = read(kind, inflate(enc));
			if (!d.nif.equals(sp))
				throw refused(99, "Declaração com erros", "O NIF da declaração (" + d.nif + ") não é o do sujeito passivo (" + sp + ")");
			// The duplicate test compares the whole text, so a second IVA declaration for the same
			// period is accepted as soon as any character differs.
			if (kind.equals("IVA") && kept(d))
				throw refused(99, "Declaração com erros", "Esta declaração do período " + d.year + "/" + d.period.trim() + " já foi entregue");
			d.users.putAll(users);
			keep(d);
			StringBuilder xml = new StringBuilder("<response code=\"0\" message=\"" + OK_MSG + "\">");
			xml.append("<receipt declId=\"").append(declId(d)).append("\" date=\"").append(d.date).append("\" year=\"")
				.append(esc(d.year)).append("\">");
			// the 2013 and 2015 clients read the receipt from child elements, the others from the attributes
			xml.append("<declId>").append(declId(d)).append("</declId><date>").append(d.date).append("</date><year>").append(esc(d.year))
				.append("</year><month>").append(esc(d.period == null ? "" : d.period.trim())).append("</month>");
			for (Map.Entry<String, String> u : users.entrySet())
				xml.append("<user id=\"").append(esc(u.getKey())).append("\" nif=\"").append(esc(u.getValue())).append("\"/>");
			xml.append("</receipt>");
			if (kind.equals("IVA")) // the IVA client shows the period from this optional field
				xml.append("<field name=\"Período\">").append(esc(d.period.trim())).append("</field>");
			return xml.append("</response>").toString();
		} catch (Refused r) {
			return errorXml(r, rootErrors(r));
		}
	}

	/** Reads NIF, year and period from the declaration text by the program's file layout. */
	static Decl read(String kind, String text) throws Refused {
		Decl d = new Decl();
		d.kind = kind;
		d.text = text;
		if (text.trim().startsWith("<")) {
			d.nif = tag(text, "Declarante|nif");
			d.year = tag(text, "Ano|anoDeclaracao");
			d.period = tag(text, "periodo");
		} else {
			String[] lines = text.split("\r?\n");
			boolean three = lines[0].startsWith("001");
			for (String l : lines) {
				if (kind.equals("IVA")) {
					if (l.startsWith("02")) d.nif = cut(l, 7, 16);
					if (l.startsWith("03")) { d.year = cut(l, 12, 16); d.period = cut(l, 16, 19); }
				} else if (kind.equals("DMR") && l.startsWith("002")) {
					d.nif = cut(l, 9, 18); d.year = cut(l, 18, 22); d.period = cut(l, 22, 24);
				} else if (three && l.startsWith("002")) { // Modelo 10, IRC 2015
					d.nif = cut(l, 9, 18); d.year = cut(l, 34, 38);
				} else if (!three && kind.equals("IRC") && l.startsWith("02")) { // IRC 2014
					d.nif = cut(l, 8, 17); d.year = cut(l, 33, 37);
				}
			}
		}
		Refused r = new Refused(99, "Declaração ilegível");
		if (d.nif == null || !d.nif.matches("\\d{9}"))
			r.reasons.add(d.nif == null ? "NIF do declarante não encontrado no ficheiro" : "NIF do declarante inválido: '" + d.nif + "'");
		if (d.year == null || !d.year.matches("\\d{4}"))
			r.reasons.add(d.year == null ? "Ano da declaração não encontrado no ficheiro" : "Ano da declaração inválido: '" + d.year + "'");
		if (!r.reasons.isEmpty())
			throw r;
		return d;
	}

	/** The id as the receipt gives it: nine digits for IVA (the client reads the form's model from the third). */
	static String declId(Decl d) {
		return d.kind.equals("IVA") ? String.format("%09d", d.id) : String.valueOf(d.id);
	}

	/** A declaration of the same kind with the same text is already kept. */
	synchronized boolean kept(Decl d) {
		for (Decl k : kept)
			if (k.kind.equals(d.kind) && k.text.equals(d.text))
				return true;
		return false;
	}

	synchronized void keep(Decl d) {
		d.id = ids.incrementAndGet();
		d.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		kept.add(d);
	}

	// ---- get declaration (pre-fill) -----------------------------------------------------------

	String getDecl(String kind, String body) {
		try {
			Map<String, String> form = form(body);
			String sp = taxpayer(users(form));
			String year = first(form, "exercicio", "Ano");
			String period = first(form, "Periodo", "MesExercicio");
			if (kind.equals("DMR") && period != null && period.trim().length() == 1) // DMR asks month 3 for the kept "03"
				period = "0" + period.trim();
			Decl d = last(kind, sp, year, period, false);
			// a DMR period with nothing kept is a first declaration: code 0 with the month before's, status "1"
			Decl before = d != null || !kind.equals("DMR") || year == null || period == null ? null : monthBefore(sp, year, period.trim());
			if (before != null)
				return "<response code=\"0\" message=\"\"><decl status=\"1\" message=\"\">" + deflate(opensoftDMR(before)) + "</decl></response>";
			// the 2013 and 2015 clients read "decl" (DMR and IRC 2015 in the Opensoft form), the others "declaration" (the file)
			if (d == null)
				return "<response code=\"0\" message=\"\"><decl status=\"\" message=\"\"></decl><declaration status=\"\" message=\"\"></declaration></response>";
			return "<response code=\"1\" message=\"\"><receipt declId=\"" + d.id + "\" status=\"3\" year=\"" + esc(d.year)
				+ "\" nifA=\"" + d.nif + "\"/><decl status=\"3\" message=\"\">" + deflate(kind.equals("DMR") ? opensoftDMR(d) : kind.equals("IRC") ? opensoftIRC(d) : d.text)
				+ "</decl><declaration status=\"3\" message=\"\">" + deflate(d.text) + "</declaration></response>";
		} catch (Refused r) {
			return errorXml(r, rootErrors(r) + "<declaration status=\"\" message=\"" + esc(r.getMessage()) + "\"></declaration>");
		}
	}

	/** The last DMR kept for the month before that year and month (January: December of the year before). */
	Decl monthBefore(String nif, String year, String month) {
		int y = Integer.parseInt(year.trim()), m = Integer.parseInt(month);
		return last("DMR", nif, String.valueOf(m == 1 ? y - 1 : y), String.format("%02d", m == 1 ? 12 : m - 1), false);
	}

	/** The reasons (or, without reasons, the message) as "error" children of the root, as the 2013 and 2015 clients read them. */
	static String rootErrors(Refused r) {
		StringBuilder xml = new StringBuilder();
		for (String s : r.reasons.isEmpty() ? java.util.Collections.singletonList(r.getMessage()) : r.reasons)
			xml.append("<error>").append(esc(s)).append("</error>");
		return xml.toString();
	}

	/**
	 * The DMR pre-fill as the DMR client reads it (Opensoft name/value "DMR=" record, layout 02), from the
	 * kept file (layout 02): Quadros 01, 06 and 07 from record 003 (where an all-zero field is an empty one),
	 * NIF, year and month, the Quadro 04 amounts from records 004 and 005, and one Quadro 05 line per record
	 * 006; amounts and lines are laid out alike in both forms.
	 */
	static String opensoftDMR(Decl d) {
		String q3 = line(d, "003"), facto = q3.substring(9, 17);
		StringBuilder r = new StringBuilder("020001-01-010001-01-01").append(blank(q3.substring(3, 7))).append(String.format("%64s", ""))
			.append(d.nif).append(d.year).append(String.format("%02d", Integer.parseInt(d.period.trim())))
			.append(line(d, "004").substring(3, 155)).append(line(d, "005").substring(3, 160))
			.append(blank(q3.substring(7, 8))).append(blank(q3.substring(8, 9)))
			.append(blank(facto).isBlank() ? "          " : facto.replaceAll("(....)(..)(..)", "$1-$2-$3"))
			.append(blank(q3.substring(17, 26))).append(blank(q3.substring(26, 35))).append(String.format("%07d", lines(d, "006").size()));
		for (String q5 : lines(d, "006"))
			r.append(q5.substring(10, 141));
		return "DMR=" + r.append(d.date, 0, 10).append('5') + "&";
	}

	/** A fixed-width field of zeros as the spaces of an empty one. */
	static String blank(String field) {
		return field.matches("0*") ? " ".repeat(field.length()) : field;
	}

	/**
	 * The IRC pre-fill as the IRC 2015 client reads it (Opensoft name/value "Mod22=" record): the kept
	 * declaration's NIF and year, every other field as an empty Rosto writes it.
	 */
	static String opensoftIRC(Decl d) {
		StringBuilder r = new StringBuilder(String.format("%3370s", ""));
		Object[] at = { 0, "17", 66, "EUR", 89, d.year, 97, d.nif + "0".repeat(20), 136, "0".repeat(6), 162, "0".repeat(22), 194, "5+", 232, "+",
			643, "+", 868, "0".repeat(12), 1218, "+", 1243, "+", 1844, "0", 1857, "+", 1942, "+", 2485, "+", 2842, "000", 3087, "0", 3340, "0".repeat(30) };
		for (int i = 0; i < at.length; i += 2)
			r.replace((Integer) at[i], (Integer) at[i] + ((String) at[i + 1]).length(), (String) at[i + 1]);
		return "Mod22=" + r + "&";
	}

	/** Last kept declaration of the NIF for the year (and period when given); before = the one before it. */
	synchronized Decl last(String kind, String nif, String year, String period, boolean before) {
		for (int i = kept.size() - 1; i >= 0; i--) {
			Decl d = kept.get(i);
			if (!d.kind.equals(kind) || !d.nif.equals(nif))
				continue;
			String at = d.year + (d.period == null ? "" : d.period.trim());
			String want = year + (period == null ? "" : period.trim());
			if (before ? at.compareTo(want) < 0 : year == null || (d.year.equals(year) && samePeriod(d.period, period)))
				return d;
		}
		return null;
	}

	static boolean samePeriod(String a, String b) {
		if (a == null || b == null || b.trim().length() == 0) return true;
		return a.trim().startsWith(b.trim()) || b.trim().startsWith(a.trim());
	}

	// ---- payment document ---------------------------------------------------------------------

	String docPagamento(String body) {
		try {
			Map<String, String> form = form(body);
			String sp = taxpayer(users(form));
			String id = form.get("DeclId");
			if (id == null || !id.trim().matches("\\d+"))
				throw refused(96, "Pedido inválido", "Falta o identificador da declaração (DeclId)");
			Decl d = byId(Long.parseLong(id.trim()));
			if (d == null || !d.nif.equals(sp))
				throw refused(95, "Declaração " + id.trim() + " não encontrada para o NIF " + sp);
			// The amount printed on the document is whatever ImpostoAPagar the request sent, or
			// "0" without it. It is not checked against the kept declaration.
			String amount = form.get("ImpostoAPagar") == null ? "0" : form.get("ImpostoAPagar");
			// The payment document is a one-page PDF of plain text lines: id, kind, year, NIF and
			// amount. It carries no payment reference, deadline or barcode.
			byte[] pdf = pdf("Documento de pagamento", "Declaração " + d.id + " (" + d.kind + " " + d.year + ")",
				"NIF " + d.nif, "Montante a pagar: " + amount);
			return "<response code=\"0\" message=\"" + b64("") + "\"><data>" + Base64.getEncoder().encodeToString(pdf)
				+ "</data></response>";
		} catch (Refused r) {
			return "<response code=\"" + r.code + "\" message=\"" + b64(r.getMessage()) + "\"/>";
		}
	}

	/** Browser pages: "preencher guia" (DMR, declid and nif) and the receipt after an online submit (DeclID_DB). */
	String guia(String query) {
		Map<String, String> q = new LinkedHashMap<String, String>();
		for (String pair : query == null ? new String[0] : query.split("&"))
			if (pair.indexOf('=') > 0)
				q.put(pair.substring(0, pair.indexOf('=')), urlDecode(pair.substring(pair.indexOf('=') + 1)));
		String id = q.containsKey("declid") ? q.get("declid") : q.get("DeclID_DB");
		Decl d = id == null || !id.matches("\\d+") ? null : byId(Long.parseLong(id));
		if (d == null || (q.containsKey("nif") && !d.nif.equals(q.get("nif"))))
			return "<html><body><p>Declaração " + esc(id) + " não encontrada" + (q.containsKey("nif") ? " para o NIF " + esc(q.get("nif")) : "")
				+ "</p></body></html>";
		return "<html><body><h1>" + (q.containsKey("declid") ? "Guia de pagamento" : "Comprovativo de entrega") + "</h1><p>Declaração " + d.id + " (" + d.kind + " " + esc(d.year) + " "
			+ esc(d.period) + "), NIF " + d.nif + ", submetida em " + d.date + "</p></body></html>";
	}

	synchronized Decl byId(long id) {
		for (Decl d : kept)
			if (d.id == id) return d;
		return null;
	}

	/** A one-page PDF with the given lines (Helvetica, WinAnsi). */
	static byte[] pdf(String... lines) {
		StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL");
		for (String l : lines)
			text.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
		text.append(" ET");
		String[] objs = {
			"<< /Type /Catalog /Pages 2 0 R >>",
			"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
			"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
			"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
			"<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream" };
		StringBuilder out = new StringBuilder("%PDF-1.4\n");
		List<Integer> offsets = new ArrayList<Integer>();
		for (int i = 0; i < objs.length; i++) {
			offsets.add(out.length());
			out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
		}
		int xref = out.length();
		out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
		for (int o : offsets)
			out.append(String.format("%010d 00000 n \n", o));
		out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
		return out.toString().getBytes(StandardCharsets.ISO_8859_1);
	}

	// ---- error reports ------------------------------------------------------------------------

	String errorReport(HttpExchange ex, String body) {
		Map<String, String> report = new LinkedHashMap<String, String>();
		for (String pair : body.split("&")) {
			if (pair.indexOf('=') < 0) continue;
			String v = urlDecode(pair.substring(pair.indexOf('=') + 1));
			try {
				v = new String(Base64.getMimeDecoder().decode(v), StandardCharsets.ISO_8859_1);
			} catch (IllegalArgumentException notBase64) {
				// kept as sent
			}
			report.put(pair.substring(0, pair.indexOf('=')), v);
		}
		int n;
		synchronized (this) {
			errorReports.add(report);
			n = errorReports.size();
		}
		// Error reports are only stored in memory and printed to standard output. Every report
		// gets code 0 whatever it holds.
		System.out.println("error report " + n + ": " + report);
		return "<response code=\"0\" message=\"Relatório de erro " + n + " recebido\"/>";
	}

	// ---- IVA REST (/dpiva/applet/...) ---------------------------------------------------------

	String rest(String p, HttpExchange ex, String body) {
		Map<String, String> f = new LinkedHashMap<String, String>();
		Matcher m = Pattern.compile("\"?(\\w+)\"?\\s*[=:]\\s*('([^']*)'|\"([^\"]*)\"|[^,}\\s]*)").matcher(body);
		while (m.find())
			f.put(m.group(1), m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(2));
		try {
			String sp = ex.getRequestHeaders().getFirst("userSP");
			check(sp, ex.getRequestHeaders().getFirst("passSP"));
			if (ex.getRequestHeaders().getFirst("userTOC") != null && !"false".equals(ex.getRequestHeaders().getFirst("tocDelivery")))
				check(ex.getRequestHeaders().getFirst("userTOC"), ex.getRequestHeaders().getFirst("passTOC"));
			String year = f.get("ano"), period = f.get("periodo");
			if (p.endsWith("/submeterdeclaracao")) {
				// Unlike the form submit, the REST submit does not look for an identical IVA text
				// already kept. Resubmitting the same file here is kept again under a new id.
				Decl d = read("IVA", inflate(f.get("declaration")));
				if (!d.nif.equals(sp))
					throw refused(99, "Declaração com erros", "O NIF da declaração (" + d.nif + ") não é o do sujeito passivo (" + sp + ")");
				d.users.put("SP", sp);
				keep(d);
				SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
				iso.setTimeZone(TimeZone.getTimeZone("UTC"));
				return "{\"codigo\":0,\"mensagem\":" + js(OK_MSG) + ",\"dadosSubmissao\":{\"data\":" + js(iso.format(new Date()))
					+ ",\"ano\":" + d.year + ",\"periodo\":" + js(d.period) + ",\"idDeclaracao\":" + d.id
					+ ",\"contribuinte\":[{\"nif\":" + js(sp) + "}]}}";
			}
			if (p.endsWith("/obter-doc-pagamento")) {
				Decl d = f.get("declId") == null || !f.get("declId").matches("\\d+") ? null : byId(Long.parseLong(f.get("declId")));
				if (d == null || !d.nif.equals(sp))
					throw refused(95, "Declaração " + f.get("declId") + " não encontrada para o NIF " + sp);
				byte[] pdf = pdf("Documento de pagamento", "Declaração " + d.id + " (IVA " + d.year + " " + d.period + ")",
					"NIF " + d.nif, "Montante a pagar: " + f.get("valorAPagar"));
				return "{\"codigo\":0,\"mensagem\":\"\",\"documento\":" + js(Base64.getEncoder().encodeToString(pdf)) + "}";
			}
			if (p.endsWith("/pre-preenchimento-excesso")) {
				Decl d = last("IVA", sp, year, period, true);
				String sede = d == null ? null : field(d, "03", 2, 3);
				return "{\"codigo\":0,\"mensagem\":\"\",\"nif\":" + sp + (d == null ? "" : ",\"codRegiao\":" + sede)
					+ ",\"excessoReportar\":" + (d == null ? "0" : field(d, "07", 2, 14)) + "}";
			}
			Decl d = last("IVA", sp, year, period, false);
			List<String> items = new ArrayList<String>();
			if (p.endsWith("/pre-preenchimento1819")) {
				if (d != null) {
					items.add("{\"codRegiao\":" + field(d, "03", 2, 3) + ",\"montanteBase\":" + field(d, "30", 74, 86)
						+ ",\"montanteIva\":" + field(d, "30", 86, 98) + "}");
					for (String l : lines(d, "32"))
						items.add("{\"codRegiao\":" + num(l, 2, 3) + ",\"montanteBase\":" + num(l, 75, 87) + ",\"montanteIva\":" + num(l, 87, 99) + "}");
				}
				return "{\"codigo\":0,\"mensagem\":\"\",\"responseModels\":" + items + "}";
			}
			if (p.endsWith("/pre-preenchimento-recibos-verdes")) {
				if (d != null) {
					items.add(recibos(sp, field(d, "03", 2, 3), line(d, "04"), 2, line(d, "06"), 2));
					List<String> r11 = lines(d, "11");
					for (String l : lines(d, "10"))
						for (String i : r11)
							if (num(i, 2, 3).equals(num(l, 2, 3)))
								items.add(recibos(sp, num(l, 2, 3), l, 3, i, 75));
				}
				return "{\"codigo\":0,\"mensagem\":\"\",\"recibosVerdes\":" + items + "}";
			}
			// Any other /dpiva/applet/ path gets code 96 inside an HTTP 200 answer rather than a
			// 404.
			return "{\"codigo\":96,\"mensagem\":\"Pedido inválido\"}";
		} catch (Refused r) {
			return "{\"codigo\":" + r.code + ",\"mensagem\":" + js(r.getMessage() + (r.reasons.isEmpty() ? "" : ": " + r.reasons))
				+ (r.reasons.isEmpty() ? "" : ",\"erros\":{\"temMaisErros\":false,\"erro\":" + jsList(r.reasons) + "}") + "}";
		}
	}

	static String recibos(String nif, String regiao, String bases, int b, String impostos, int i) {
		return "{\"codRegiao\":" + regiao + ",\"nif\":" + nif + ",\"btTaxaReduzida\":" + num(bases, b, b + 12)
			+ ",\"btTaxaIntermedia\":" + num(bases, b + 12, b + 24) + ",\"btTaxaNormal\":" + num(bases, b + 24, b + 36)
			+ ",\"impostoTaxaReduzida\":" + num(impostos, i, i + 12) + ",\"impostoTaxaIntermedia\":" + num(impostos, i + 12, i + 24)
			+ ",\"impostoTaxaNormal\":" + num(impostos, i + 24, i + 36) + "}";
	}

	static List<String> lines(Decl d, String type) {
		List<String> found = new ArrayList<String>();
		for (String l : d.text.split("\r?\n"))
			if (l.startsWith(type)) found.add(l);
		return found;
	}

	static String line(Decl d, String type) {
		List<String> l = lines(d, type);
		return l.isEmpty() ? "" : l.get(0);
	}

	static String field(Decl d, String type, int from, int to) {
		return num(line(d, type), from, to);
	}

	/** A fixed-width number as JSON: null when blank or not a number. */
	static String num(String line, int from, int to) {
		String v = cut(line, from, to);
		if (v == null) return "null";
		v = v.startsWith("+") ? v.substring(1) : v;
		return v.matches("-?\\d+") ? String.valueOf(Long.parseLong(v)) : "null";
	}

	// ---- shared -------------------------------------------------------------------------------

	/** Form fields, each value URL-decoded and Base64-decoded. */
	static Map<String, String> form(String body) throws Refused {
		Map<String, String> form = new LinkedHashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq <= 0) continue;
			try {
				form.put(pair.substring(0, eq), new String(Base64.getMimeDecoder().decode(urlDecode(pair.substring(eq + 1))),
					StandardCharsets.ISO_8859_1));
			} catch (IllegalArgumentException e) {
				throw refused(96, "Pedido inválido", "O valor de " + pair.substring(0, eq) + " não está em Base64");
			}
		}
		return form;
	}

	/** Users named by nifX/passwordX pairs and by Suj/PassSuj, SubmTOC/PassTOC, toc/passwordToc; each checked. */
	Map<String, String> users(Map<String, String> form) throws Refused {
		Map<String, String> users = new LinkedHashMap<String, String>();
		for (Map.Entry<String, String> e : form.entrySet())
			if (e.getKey().startsWith("nif") && e.getKey().length() > 3) {
				check(e.getValue(), form.get("password" + e.getKey().substring(3)));
				users.put(e.getKey().substring(3), e.getValue());
			}
		String[][] named = { { "Suj", "PassSuj", "SP" }, { "SubmTOC", "PassTOC", "TOC" }, { "toc", "passwordToc", "TOC" } };
		for (String[] n : named)
			if (form.get(n[0]) != null && form.get(n[0]).trim().length() > 0 && !users.containsValue(form.get(n[0]))) {
				check(form.get(n[0]), form.get(n[1]));
				users.put(n[2], form.get(n[0]));
			}
		return users;
	}

	/** NIF and password against the accounts; the password may come as sent or with each char as 5 digits. */
	void check(String nif, String password) throws Refused {
		String known = nif == null ? null : accounts.get(nif.trim());
		StringBuilder digits = new StringBuilder();
		if (known != null)
			for (char c : known.toCharArray())
				digits.append(String.format("%05d", (int) c));
		if (known == null || password == null || !(password.equals(known) || password.equals(digits.toString())))
			throw refused(98, "Erro de autenticação: NIF ou senha inválidos (" + nif + ")");
	}

	static String taxpayer(Map<String, String> users) throws Refused {
		for (Map.Entry<String, String> u : users.entrySet())
			if (!u.getKey().equalsIgnoreCase("TOC"))
				return u.getValue().trim();
		throw refused(96, "Pedido inválido", "O pedido não identifica o sujeito passivo");
	}

	static Refused refused(int code, String message, String... reasons) {
		Refused r = new Refused(code, message);
		for (String s : reasons)
			r.reasons.add(s);
		return r;
	}

	static String errorXml(Refused r, String inner) {
		StringBuilder xml = new StringBuilder("<response code=\"" + r.code + "\" message=\"" + esc(r.getMessage()) + "\">");
		if (!r.reasons.isEmpty()) {
			xml.append("<errors>");
			for (String s : r.reasons)
				xml.append("<error>").append(esc(s)).append("</error>");
			xml.append("</errors>");
		}
		return xml.append(inner).append("</response>").toString();
	}

	/** Base64 (once or twice, as sent) of deflated text back to the text. */
	static String inflate(String enc) throws Refused {
		if (enc == null)
			throw refused(99, "Declaração ilegível", "O pedido não traz a declaração");
		byte[] data = enc.getBytes(StandardCharsets.ISO_8859_1);
		for (int round = 0; round < 3; round++) {
			// round 0: the form already took off the only Base64 layer (declaracao sent as the request holds it)
			if (round > 0) try {
				data = Base64.getMimeDecoder().decode(data);
			} catch (IllegalArgumentException e) {
				break;
			}
			try {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				InputStream in = new InflaterInputStream(new java.io.ByteArrayInputStream(data));
				in.transferTo(out);
				if (out.size() > 0)
					return out.toString(StandardCharsets.ISO_8859_1);
			} catch (IOException notDeflated) {
				// maybe one more Base64 layer
			}
		}
		throw refused(99, "Declaração ilegível", "A declaração não está em Base64 de texto comprimido (deflate)");
	}

	static String deflate(String text) {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			DeflaterOutputStream d = new DeflaterOutputStream(out);
			d.write(text.getBytes(StandardCharsets.ISO_8859_1));
			d.close();
			return Base64.getEncoder().encodeToString(out.toByteArray());
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static String first(Map<String, String> form, String... keys) {
		for (String k : keys)
			if (form.get(k) != null && form.get(k).trim().length() > 0) return form.get(k).trim();
		return null;
	}

	static String tag(String xml, String names) {
		Matcher m = Pattern.compile("<(?:\\w+:)?(?:" + names + ")(?:\\s[^>]*)?>\\s*([^<]*?)\\s*</").matcher(xml);
		return m.find() ? m.group(1) : null;
	}

	static String cut(String l, int from, int to) {
		return l.length() < to ? null : l.substring(from, to).trim();
	}

	static String b64(String s) {
		return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.ISO_8859_1));
	}

	static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	static String js(String s) {
		return s == null ? "null" : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
	}

	static String jsList(List<String> l) {
		StringBuilder b = new StringBuilder("[");
		for (String s : l)
			b.append(b.length() > 1 ? "," : "").append("{\"mensagem\":").append(js(s)).append("}");
		return b.append("]").toString();
	}

	static String urlDecode(String s) {
		return URLDecoder.decode(s, StandardCharsets.UTF_8);
	}

	static byte[] readAll(InputStream in) throws IOException {
		try {
			return in.readAllBytes();
		} finally {
			in.close();
		}
	}

	static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
		// XML goes as ISO-8859-1: the programs' JavaHttpConnection turns each byte into one char.
		boolean xml = type.equals("text/xml");
		byte[] bytes = (xml ? "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n" + body : body)
			.getBytes(xml ? StandardCharsets.ISO_8859_1 : StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type + (xml ? "; charset=ISO-8859-1" : "; charset=UTF-8"));
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
