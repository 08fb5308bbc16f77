/*
 * Converts one fixed-width text record of type 203 to and from six optional amounts in table t3 of
 * an AnexoB form (F13 through F18). readFrom takes the fields in layout order from a
 * VariableSizeReader. It turns each non-blank 12-character field into a long through its setter,
 * which writes it into the form. writeTo emits the same layout from the form, using the getters
 * for present amounts and spaces for absent ones. Both directions count the field being handled,
 * so any failure is rethrown as an InvalidMessageException that carries that field's 1-based
 * position.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto203 {
    /**
     * Widths in read and write order: 3 + 6 × 12 + 96 = 171 characters per record. readFrom and
     * writeTo both rely on this order and these sizes.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int PRESTSERVICOSPROF_LENGTH = 12;
    public static final int AJUSTEPOSITIVOVENDAS_LENGTH = 12;
    public static final int AJUSTEPOSITIVOPROVEITOS_LENGTH = 12;
    public static final int LUCROPRESTSERVICOSPROF_LENGTH = 12;
    public static final int LUCROAJUSTEPOSITIVOVENDAS_LENGTH = 12;
    public static final int LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH = 12;
    public static final int FILLER_LENGTH = 96;

    protected String getTipoRegisto() {
	return "203";
    }

    /**
     * Returns F13, or 0 when the form marks it absent. writeTo checks hasF13 before calling, so
     * the 0 branch never reaches the output. The five getters below follow the same pattern for
     * F14 to F18.
     */
    protected long getPrestServicosProf(AnexoB form) {
	if (form.t3.hasF13) {
	    return form.t3.getF13();
	} else {
	    return 0;
	}
    }

    protected long getAjustePositivoVendas(AnexoB form) {
	if (form.t3.hasF14) {
	    return form.t3.getF14();
	} else {
	    return 0;
	}
    }

    protected long getAjustePositivoProveitos(AnexoB form) {
	if (form.t3.hasF15) {
	    return form.t3.getF15();
	} else {
	    return 0;
	}
    }

    protected long getLucroPrestServicosProf(AnexoB form) {
	if (form.t3.hasF16) {
	    return form.t3.getF16();
	} else {
	    return 0;
	}
    }

    protected long getLucroAjustePositivoVendas(AnexoB form) {
	if (form.t3.hasF17) {
	    return form.t3.getF17();
	} else {
	    return 0;
	}
    }

    protected long getLucroAjustePositivoProveitos(AnexoB form) {
	if (form.t3.hasF18) {
	    return form.t3.getF18();
	} else {
	    return 0;
	}
    }

    protected String getFiller() {
	return StringUtil.padSpaces(null, 96);
    }

    protected void setTipoRegisto(String valueArg) {
	String value = valueArg;

	// A null or empty type is accepted silently, so a record whose type field reads as empty still
	// passes. Only a present value other than "203" is rejected.
	if (value == null || value.length() == 0) {
	    return;
	}

	if (value == null || !value.equals("203")) {
	    throw new InvalidMessageException("tipoRegisto tem valor fixo = 203 diferente do que se tentou atribuir: " + value);
	}

    }

    protected void setPrestServicosProf(String valueArg, AnexoB form) {

	// null stands for a blank field: the method returns without touching the form, so any F13
	// already set on the form stays as it was.
	if (valueArg == null) {
	    return;
	}

	String value = valueArg;
	long num;
	// A value that fails the unsigned check but passes the signed one, such as one with a leading
	// minus, gets the sign error. Any other non-digit content, such as letters, gets the generic
	// invalid-number error.
	if (!StringUtil.isNumeric(value)) {
	    if (StringUtil.isSignedNumeric(value)) {
		throw new InvalidMessageException("prestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto203", "prestServicosProf");
	    }
	    throw new InvalidMessageException("prestServicosProf contém um número inválido:" + value);
	}
	// Twelve digits always fit in a long; for example "000000001234" becomes 1234.
	num = Long.parseLong(value);
	form.t3.setF13(num, false);
    }

    /**
     * Same null, sign and digit checks as setPrestServicosProf, storing into F14.
     */
    protected void setAjustePositivoVendas(String valueArg, AnexoB form) {

	if (valueArg == null) {
	    return;
	}

	String value = valueArg;
	long num;
	if (!StringUtil.isNumeric(value)) {
	    if (StringUtil.isSignedNumeric(value)) {
		throw new InvalidMessageException("ajustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto203", "ajustePositivoVendas");
	    }
	    throw new InvalidMessageException("ajustePositivoVendas contém um número inválido:" + value);
	}
	num = Long.parseLong(value);
	form.t3.setF14(num, false);
    }

    /**
     * Same checks, storing into F15.
     */
    protected void setAjustePositivoProveitos(String valueArg, AnexoB form) {

	if (valueArg == null) {
	    return;
	}

	String value = valueArg;
	long num;
	if (!StringUtil.isNumeric(value)) {
	    if (StringUtil.isSignedNumeric(value)) {
		throw new InvalidMessageException("ajustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto203", "ajustePositivoProveitos");
	    }
	    throw new InvalidMessageException("ajustePositivoProveitos contém um número inválido:" + value);
	}
	num = Long.parseLong(value);
	form.t3.setF15(num, false);

    }

    /**
     * Same checks, storing into F16.
     */
    protected void setLucroPrestServicosProf(String valueArg, AnexoB form) {

	if (valueArg == null) {
	    return;
	}

	String value = valueArg;
	long num;
	if (!StringUtil.isNumeric(value)) {
	    if (StringUtil.isSignedNumeric(value)) {
		throw new InvalidMessageException("lucroPrestServicosProf - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto203", "lucroPrestServicosProf");
	    }
	    throw new InvalidMessageException("lucroPrestServicosProf contém um número inválido:" + value);
	}
	num = Long.parseLong(value);
	form.t3.setF16(num, false);
    }

    /**
     * Same checks, storing into F17.
     */
    protected void setLucroAjustePositivoVendas(String valueArg, AnexoB form) {

	if (valueArg == null) {
	    return;
	}

	String value = valueArg;
	long num;
	if (!StringUtil.isNumeric(value)) {
	    if (StringUtil.isSignedNumeric(value)) {
		throw new InvalidMessageException("lucroAjustePositivoVendas - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto203", "lucroAjustePositivoVendas");
	    }
	    throw new InvalidMessageException("lucroAjustePositivoVendas contém um número inválido:" + value);
	}
	num = Long.parseLong(value);
	form.t3.setF17(num, false);
    }

    /**
     * Same checks, storing into F18.
     */
    protected void setLucroAjustePositivoProveitos(String valueArg, AnexoB form) {

	if (valueArg == null) {
	    return;
	}

	String value = valueArg;
	long num;
	if (!StringUtil.isNumeric(value)) {
	    if (StringUtil.isSignedNumeric(value)) {
		throw new InvalidMessageException("lucroAjustePositivoProveitos - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto203", "lucroAjustePositivoProveitos");
	    }
	    throw new InvalidMessageException("lucroAjustePositivoProveitos contém um número inválido:" + value);
	}
	num = Long.parseLong(value);
	form.t3.setF18(num, false);
    }

    /**
     * Passes a null map: this record keeps all its values in the form.
     */
    public void readFrom(VariableSizeReader reader, AnexoB form) {
	readFrom(reader, form, null);
    }

    public void readFrom(VariableSizeReader reader, AnexoB form, Map fileData) {
	// currentField is incremented before each read, so the handler names the field in progress. A
	// bad value in ajustePositivoVendas, for example, reports field '3'.
	int currentField = 0;
	try {
	    currentField++;
	    String buf = reader.readString(TIPOREGISTO_LENGTH);
	    if (!StringUtil.isEmpty(buf)) {
		setTipoRegisto(buf);
	    } else {
		setTipoRegisto(null);
	    }
	    currentField++;
	    buf = reader.readString(PRESTSERVICOSPROF_LENGTH);
	    // Only exactly twelve spaces count as blank and leave F13 untouched. Any other content,
	    // including partly blank text, goes to the setter's numeric checks.
	    if (buf == null || buf.equals("            ")) {
		setPrestServicosProf(null, form);
	    } else {
		setPrestServicosProf(buf, form);
	    }
	    currentField++;
	    buf = reader.readString(AJUSTEPOSITIVOVENDAS_LENGTH);
	    if (buf == null || buf.equals("            ")) {
		setAjustePositivoVendas(null, form);
	    } else {
		setAjustePositivoVendas(buf, form);
	    }
	    currentField++;
	    buf = reader.readString(AJUSTEPOSITIVOPROVEITOS_LENGTH);
	    if (buf == null || buf.equals("            ")) {
		setAjustePositivoProveitos(null, form);
	    } else {
		setAjustePositivoProveitos(buf, form);
	    }
	    currentField++;
	    buf = reader.readString(LUCROPRESTSERVICOSPROF_LENGTH);
	    if (buf == null || buf.equals("            ")) {
		setLucroPrestServicosProf(null, form);
	    } else {
		setLucroPrestServicosProf(buf, form);
	    }
	    currentField++;
	    buf = reader.readString(LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
	    if (buf == null || buf.equals("            ")) {
		setLucroAjustePositivoVendas(null, form);
	    } else {
		setLucroAjustePositivoVendas(buf, form);
	    }
	    currentField++;
	    buf = reader.readString(LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
	    if (buf == null || buf.equals("            ")) {
		setLucroAjustePositivoProveitos(null, form);
	    } else {
		setLucroAjustePositivoProveitos(buf, form);
	    }
	    currentField++;
	    // Read only to move past its 96 characters; the content is not checked.
	    buf = reader.readString(FILLER_LENGTH);
	} catch (Exception e) {
	    // Setter errors are already InvalidMessageExceptions, but they are wrapped again so the
	    // message gains the field position.
	    String exceptionMessage = (e.getMessage() != null) ? e.getMessage() : e.toString();
	    throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IRCFileRegisto203' : " + exceptionMessage, e);
	}
    }

    public void writeTo(VariableSizeWriter writer, AnexoB form) {
	writeTo(writer, form, null);
    }

    /**
     * Each read* call above consumes from the current position, so the write order here must match
     * readFrom field for field.
     */
    public void writeTo(VariableSizeWriter writer, AnexoB form, Map fileData) {
	int currentField = 0;
	try {
	    currentField++;
	    writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
	    currentField++;
	    // An absent amount is written as twelve spaces, which readFrom turns back into an absent
	    // field. Present amounts pass through Math.abs, so a stored -500 is written as 500 and
	    // reads back as 500.
	    if (form.t3.hasF13) {
		writer.writeNumeric(Math.abs(getPrestServicosProf(form)), PRESTSERVICOSPROF_LENGTH);
	    } else {
		writer.writeString("            ", PRESTSERVICOSPROF_LENGTH);
	    }
	    currentField++;
	    if (form.t3.hasF14) {
		writer.writeNumeric(Math.abs(getAjustePositivoVendas(form)), AJUSTEPOSITIVOVENDAS_LENGTH);
	    } else {
		writer.writeString("            ", AJUSTEPOSITIVOVENDAS_LENGTH);
	    }
	    currentField++;
	    if (form.t3.hasF15) {
		writer.writeNumeric(Math.abs(getAjustePositivoProveitos(form)), AJUSTEPOSITIVOPROVEITOS_LENGTH);
	    } else {
		writer.writeString("            ", AJUSTEPOSITIVOPROVEITOS_LENGTH);
	    }
	    currentField++;
	    if (form.t3.hasF16) {
		writer.writeNumeric(Math.abs(getLucroPrestServicosProf(form)), LUCROPRESTSERVICOSPROF_LENGTH);
	    } else {
		writer.writeString("            ", LUCROPRESTSERVICOSPROF_LENGTH);
	    }
	    currentField++;
	    if (form.t3.hasF17) {
		writer.writeNumeric(Math.abs(getLucroAjustePositivoVendas(form)), LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
	    } else {
		writer.writeString("            ", LUCROAJUSTEPOSITIVOVENDAS_LENGTH);
	    }
	    currentField++;
	    if (form.t3.hasF18) {
		writer.writeNumeric(Math.abs(getLucroAjustePositivoProveitos(form)), LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
	    } else {
		writer.writeString("            ", LUCROAJUSTEPOSITIVOPROVEITOS_LENGTH);
	    }
	    currentField++;
	    writer.writeString(getFiller(), FILLER_LENGTH);
	} catch (Exception e) {
	    // Unlike readFrom, this message uses e.toString() and puts the field number in brackets,
	    // for example [4].
	    throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
	}
    }
}
