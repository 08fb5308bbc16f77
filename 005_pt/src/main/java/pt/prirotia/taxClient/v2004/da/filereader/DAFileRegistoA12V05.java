/*
 * Converts record A12 of ANEXO_A between a fixed-width text line and the T11, T12 and T13 fields
 * of an AnexoA form. readFrom reads each field in layout order from a VariableSizeReader and
 * passes it to a set method, which checks it and stores it in the form. writeTo goes the other
 * way, using the get methods and the form's has-flags to write each field at its width. Both
 * directions count fields from 1 and wrap any failure in an InvalidMessageException that carries
 * that count, so a bad field can be found by its position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoA;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width record A12 of ANEXO_A in the DA file,
 * holding fields of tables T11, T12 and T13.
 */
public class DAFileRegistoA12V05
{

	/**
	 * Widths in record order; they add up to 172 characters (3 + 1 + 8×12 + 1 + 2×12 + 47).
	 * readFrom and writeTo both step through these in the same sequence, so changing one width
	 * shifts every later field in both directions.
	 */
	public static final int
	TIPOREGISTO_LENGTH = 3, // Tipo Registo
	Q11C1_LENGTH = 1, //Situação do Exercício
	A341_LENGTH = 12, //Prejuízos Reportáveis
	A342_LENGTH = 12, //Prejuizos Reportaveis
	A343_LENGTH = 12, //Prejuizos Reportaveis
	A344_LENGTH = 12, //Prejuizos Reportaveis
	A345_LENGTH = 12, //Prejuizos Reportaveis
	A346_LENGTH = 12, //Prejuizos Reportaveis
	A357_LENGTH = 12, //Prejuizos Reportaveis
	A358_LENGTH = 12, //Prejuizos Reportaveis
	Q13C1_LENGTH = 1, //Situação da Reintegração
	A359_LENGTH = 12, //Reintegração e Amortização a deduzir
	A360_LENGTH = 12, //Reintegração e Amortização a acrescer
	FILLER_LENGTH = 47; //Filler Eventual

	/**
	 * Same literal that setTipoRegisto accepts, so a record written here passes the type check
	 * when read back.
	 */
	protected String getTipoRegisto() {
		return "A12";
	}

	/**
	 * Each get method returns the stored value only when its has-flag is set, otherwise 0. writeTo
	 * tests the flag itself before calling, so this 0 never reaches the output for an absent
	 * field.
	 */
	protected byte getQ11C1(AnexoA form) {
		if(form.t11.hasF2)
			return form.t11.getF2();
		return 0;
	}

	protected long getA341(AnexoA form) {
		if(form.t12.hasF341)
			return form.t12.getF341();
		return 0;
	}

	protected long getA342(AnexoA form) {
		if(form.t12.hasF342)
			return form.t12.getF342();
		return 0;
	}

	protected long getA343(AnexoA form) {
		if(form.t12.hasF343)
			return form.t12.getF343();
		return 0;
	}

	protected long getA344(AnexoA form) {
		if(form.t12.hasF344)
			return form.t12.getF344();
		return 0;
	}

	protected long getA345(AnexoA form) {
		if(form.t12.hasF345)
			return form.t12.getF345();
		return 0;
	}

	protected long getA346(AnexoA form) {
		if(form.t12.hasF346)
			return form.t12.getF346();
		return 0;
	}

	protected long getA357(AnexoA form) {
		if(form.t12.hasF357)
			return form.t12.getF357();
		return 0;
	}

	protected long getA358(AnexoA form) {
		if(form.t12.hasF358)
			return form.t12.getF358();
		return 0;
	}

	/**
	 * Read from t13.F1, not t11; together with getA359 and getA360 it covers table T13.
	 */
	protected byte getQ13C1(AnexoA form) {
		if(form.t13.hasF1)
			return form.t13.getF1();
		return 0;
	}

	protected long getA359(AnexoA form) {
		if(form.t13.hasF359)
			return form.t13.getF359();
		return 0;
	}

	protected long getA360(AnexoA form) {
		if(form.t13.hasF360)
			return form.t13.getF360();
		return 0;
	}

	/**
	 * Built at 47, the same width as FILLER_LENGTH, so the write step does not have to truncate or
	 * pad it.
	 */
	protected String getFiller() {
		return StringUtil.padSpaces(null, 47);
	}

	/**
	 * Only checks the type and stores nothing. A null or empty value is let through silently,
	 * "A12" is accepted, and anything else, such as "A13", throws.
	 */
	protected void setTipoRegisto(
		String valueArg) {
			String value = valueArg;
			if(value == null || value.length() == 0) {
			}
			else if(value != null && value.equals("A12")) {
			}
			else {
				throw new InvalidMessageException(
					"tipoRegisto tem valor fixo = A12 diferente do que se tentou atribuir: "+value);
			}
	}

	/**
	 * Like the other set methods, a null argument leaves the form untouched, so the has-flag keeps
	 * whatever state it had.
	 */
	protected void setQ11C1(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				// This is a substring test on "0,1,2,3". For example "2" is found at index 4 and
				// passes, while "5" gives -1 and throws. A lone "," would also pass here, which is
				// why the numeric check below is still needed.
				if("0,1,2,3".indexOf(valueArg) == -1) {
					throw new InvalidMessageException("q11C1 contém um valor "
						+"diferente dos possíveis (0,1,2,3):"+valueArg);
				}

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"Q11C1 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"Q11C1");
					}
					else{
						throw new InvalidMessageException("q11C1 contém um "
							+"número inválido:"+valueArg);
					}
				}

				// A single checked digit always fits in a byte.
				byte value = Byte.parseByte(valueArg);

				form.t11.setF2(value);

			}
	}
	/**
	 * Pattern shared by every long field. The numeric check runs before parsing so a value with a
	 * sign gets its own error, naming the record and field, instead of a bare parse failure.
	 */
	protected void setA341(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A341 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A341");
					}
					else{
						throw new InvalidMessageException("a341 contém um "
							+"número inválido:"+valueArg);
					}
				}

				// A 12-digit field is at most 999,999,999,999, well inside the range of a long.
				long value = Long.parseLong(valueArg);

				form.t12.setF341(value);

			}
	}
	protected void setA342(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A342 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A342");
					}
					else{
						throw new InvalidMessageException("a342 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF342(value);

			}
	}
	protected void setA343(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A343 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A343");
					}
					else{
						throw new InvalidMessageException("a343 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF343(value);

			}
	}
	protected void setA344(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A344 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A344");
					}
					else{
						throw new InvalidMessageException("a344 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF344(value);

			}
	}
	protected void setA345(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A345 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A345");
					}
					else{
						throw new InvalidMessageException("a345 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF345(value);

			}
	}
	protected void setA346(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A346 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A346");
					}
					else{
						throw new InvalidMessageException("a346 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF346(value);

			}
	}
	protected void setA357(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A357 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A357");
					}
					else{
						throw new InvalidMessageException("a357 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF357(value);

			}
	}
	protected void setA358(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A358 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A358");
					}
					else{
						throw new InvalidMessageException("a358 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t12.setF358(value);

			}
	}
	/**
	 * Same as setQ11C1 but with a narrower allowed set: "3" is not found in "0,1,2" and throws.
	 */
	protected void setQ13C1(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if("0,1,2".indexOf(valueArg) == -1) {
					throw new InvalidMessageException("q13C1 contém um valor "
						+"diferente dos possíveis (0,1,2):"+valueArg);
				}

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"Q13C1 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"Q13C1");
					}
					else{
						throw new InvalidMessageException("q13C1 contém um "
							+"número inválido:"+valueArg);
					}
				}

				byte value = Byte.parseByte(valueArg);

				form.t13.setF1(value);

			}
	}
	/**
	 * Together with setA360, this stores into t13 rather than t12, although the field names follow
	 * the A3xx numbering of the T12 amounts.
	 */
	protected void setA359(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A359 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A359");
					}
					else{
						throw new InvalidMessageException("a359 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t13.setF359(value);

			}
	}
	protected void setA360(
		String valueArg, AnexoA form) {
			if(valueArg != null) {

				if(!(StringUtil.isNumeric(valueArg))) {
					if(StringUtil.isSignedNumeric(valueArg)) {
						throw new InvalidMessageException(
							"A360 - Valor indicado com sinal em campo sem sinal",
							"DAFileRegistoA12V05",
							"A360");
					}
					else{
						throw new InvalidMessageException("a360 contém um "
							+"número inválido:"+valueArg);
					}
				}

				long value = Long.parseLong(valueArg);

				form.t13.setF360(value);

			}
	}

	/**
	 * Convenience form that passes no file data map.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form) {
		readFrom(reader, form, null);
	}

	/**
	 * Consumes exactly 172 characters from the reader, in layout order. A thrown exception can
	 * leave the form partly filled with the fields read before it.
	 */
	public void readFrom(VariableSizeReader reader, AnexoA form, Map fileData)
	{
		// Counts fields from 1 in read order; for example, a failure in A342 is reported as field
		// 4.
		int currentField = 0;
		String buffer;
		try
		{
			currentField++;
			buffer = reader.readString(TIPOREGISTO_LENGTH); // Tipo Registo
			// A blank type goes to setTipoRegisto as null, which accepts it without error.
			if(!StringUtil.isEmpty(buffer)) {
				setTipoRegisto(buffer);
			}
			else {
				setTipoRegisto(null);
			}
			currentField++;
			buffer = reader.readString(Q11C1_LENGTH); //Situação do Exercício
			// When NumberUtil.isZero reports the buffer as zero, the set method gets null and
			// stores nothing. A zero amount in the file therefore leaves its has-flag as it was,
			// instead of marking the field as present with value 0.
			if(!NumberUtil.isZero(buffer)) {
				setQ11C1(buffer, form);
			}
			else {
				setQ11C1(null, form);
			}
			currentField++;
			buffer = reader.readString(A341_LENGTH); //Prejuízos Reportáveis
			if(!NumberUtil.isZero(buffer)) {
				setA341(buffer, form);
			}
			else {
				setA341(null, form);
			}
			currentField++;
			buffer = reader.readString(A342_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA342(buffer, form);
			}
			else {
				setA342(null, form);
			}
			currentField++;
			buffer = reader.readString(A343_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA343(buffer, form);
			}
			else {
				setA343(null, form);
			}
			currentField++;
			buffer = reader.readString(A344_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA344(buffer, form);
			}
			else {
				setA344(null, form);
			}
			currentField++;
			buffer = reader.readString(A345_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA345(buffer, form);
			}
			else {
				setA345(null, form);
			}
			currentField++;
			buffer = reader.readString(A346_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA346(buffer, form);
			}
			else {
				setA346(null, form);
			}
			currentField++;
			buffer = reader.readString(A357_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA357(buffer, form);
			}
			else {
				setA357(null, form);
			}
			currentField++;
			buffer = reader.readString(A358_LENGTH); //Prejuizos Reportaveis
			if(!NumberUtil.isZero(buffer)) {
				setA358(buffer, form);
			}
			else {
				setA358(null, form);
			}
			currentField++;
			buffer = reader.readString(Q13C1_LENGTH); //Situação da Reintegração
			if(!NumberUtil.isZero(buffer)) {
				setQ13C1(buffer, form);
			}
			else {
				setQ13C1(null, form);
			}
			currentField++;
			buffer = reader.readString(A359_LENGTH); //Reintegração e Amortização a deduzir
			if(!NumberUtil.isZero(buffer)) {
				setA359(buffer, form);
			}
			else {
				setA359(null, form);
			}
			currentField++;
			buffer = reader.readString(A360_LENGTH); //Reintegração e Amortização a acrescer
			if(!NumberUtil.isZero(buffer)) {
				setA360(buffer, form);
			}
			else {
				setA360(null, form);
			}
			currentField++;
			// Read only to move the reader past the rest of the record; the content is not
			// checked.
			buffer = reader.readString(FILLER_LENGTH); //Filler Eventual

		}
		catch(Exception e) {
			// Some exceptions have no message, so the exception's toString is used instead, and
			// the wrapped error still says what went wrong.
			String msg = e.getMessage()!=null ? e.getMessage() : e.toString();
			throw new InvalidMessageException("Error parsing field '"
				+currentField+"' in record 'DAFileRegistoA12V05' : "+msg);
		}
	}

	public void writeTo(
		VariableSizeWriter writer, AnexoA form) {
			writeTo(writer, form, null);
		}

	/**
	 * Writes the same 14 fields in the same order and widths that readFrom reads, so the output
	 * can be parsed back by readFrom.
	 */
	public void writeTo(
		VariableSizeWriter writer, AnexoA form, Map fileData) {

		int currentField = 0;
		try
		{
			currentField++;
			// The type is always written as "A12", whatever the form holds.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

			currentField++;
			// A present value is written through Math.abs, so the field never carries a sign,
			// which matches the set methods' rejection of signed input. An absent one is written
			// as an empty numeric of full width, so later fields keep their positions.
			if(form.t11.hasF2)
				writer.writeNumeric(Math.abs(getQ11C1(form)), Q11C1_LENGTH);
			else
				writer.writeNumeric("", Q11C1_LENGTH); 

			currentField++;
			if(form.t12.hasF341)
				writer.writeNumeric(Math.abs(getA341(form)), A341_LENGTH);
			else
				writer.writeNumeric("", A341_LENGTH); 

			currentField++;
			if(form.t12.hasF342)
				writer.writeNumeric(Math.abs(getA342(form)), A342_LENGTH);
			else
				writer.writeNumeric("", A342_LENGTH); 

			currentField++;
			if(form.t12.hasF343)
				writer.writeNumeric(Math.abs(getA343(form)), A343_LENGTH);
			else
				writer.writeNumeric("", A343_LENGTH); 

			currentField++;
			if(form.t12.hasF344)
				writer.writeNumeric(Math.abs(getA344(form)), A344_LENGTH);
			else
				writer.writeNumeric("", A344_LENGTH); 

			currentField++;
			if(form.t12.hasF345)
				writer.writeNumeric(Math.abs(getA345(form)), A345_LENGTH);
			else
				writer.writeNumeric("", A345_LENGTH); 

			currentField++;
			if(form.t12.hasF346)
				writer.writeNumeric(Math.abs(getA346(form)), A346_LENGTH);
			else
				writer.writeNumeric("", A346_LENGTH); 

			currentField++;
			if(form.t12.hasF357)
				writer.writeNumeric(Math.abs(getA357(form)), A357_LENGTH);
			else
				writer.writeNumeric("", A357_LENGTH); 

			currentField++;
			if(form.t12.hasF358)
				writer.writeNumeric(Math.abs(getA358(form)), A358_LENGTH);
			else
				writer.writeNumeric("", A358_LENGTH); 

			currentField++;
			if(form.t13.hasF1)
				writer.writeNumeric(Math.abs(getQ13C1(form)), Q13C1_LENGTH);
			else
				writer.writeNumeric("", Q13C1_LENGTH); 

			currentField++;
			if(form.t13.hasF359)
				writer.writeNumeric(Math.abs(getA359(form)), A359_LENGTH);
			else
				writer.writeNumeric("", A359_LENGTH); 

			currentField++;
			if(form.t13.hasF360)
				writer.writeNumeric(Math.abs(getA360(form)), A360_LENGTH);
			else
				writer.writeNumeric("", A360_LENGTH); 

			currentField++;
			// Ends the record at its full 172 characters.
			writer.writeString(getFiller(), FILLER_LENGTH);

		}
		catch(Exception e) {
			// Reports the 1-based field count in brackets, so a failure in A360 shows as [13].
			throw new InvalidMessageException(
				"Error constructing string ["
				+currentField+"]: "+e.toString());
		}

	}

}
