/*
 * Converts one fixed-width text record of type 003, 172 characters long, to and from the t2, t4,
 * t6, t7 and t8 sections of a Rosto form. readFrom takes the fields in a fixed order from a
 * VariableSizeReader and passes each piece of text to a protected setter. The setter validates it
 * and stores it, converting codes through Translator and single-digit flags to "S"/"N". writeTo
 * walks the same order and uses the protected getters to turn form values back into digits for a
 * VariableSizeWriter. Both methods count fields as they go, so any failure is rethrown as an
 * InvalidMessageException that names the 1-based field position.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state beyond static constants, so all record data lives in the Rosto passed to
 * each call.
 */
public class DAFileRegisto003V05
{
    /**
     * Field widths in record order, summing to 172 (3+4+5+3+4, five flags of 1, then 1+9+9+129).
     * readFrom and writeTo repeat these widths as literals instead of using the constants, so
     * changing a width means editing the constant and both methods together.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int CODRF_LENGTH = 4;
    public static final int CODCAE_LENGTH = 5;
    public static final int VOLNEGOCIOS_LENGTH = 3;
    public static final int CODPROF_LENGTH = 4;
    public static final int DECLSESPECIAIS1_LENGTH = 1;
    public static final int DECLSESPECIAIS2_LENGTH = 1;
    public static final int DECLSESPECIAIS3_LENGTH = 1;
    public static final int DECLSESPECIAIS4_LENGTH = 1;
    public static final int DECLSESPECIAIS5_LENGTH = 1;
    public static final int TIPODECL_LENGTH = 1;
    public static final int NIFREPRESENTANTE_LENGTH = 9;
    public static final int NIFTOC_LENGTH = 9;
    /**
     * Trailing padding that keeps the record at its fixed length; on reading its content is
     * consumed and discarded, and on writing it is produced by getFiller.
     */
    public static final int FILLER_LENGTH = 129;

    /**
     * Fixed record type code; writeTo emits it as the first 3 characters, and setTipoRegisto
     * rejects any other non-empty value.
     */
    protected String getTipoRegisto()
    {
        return "003";
    }

    /**
     * Converts the stored RF code to a short through Translator, or returns 0 when t2.f1 is null;
     * writeTo checks the same null condition before calling, so it does not use the 0 fallback.
     */
    protected short getCodRF(Rosto form)
    {
        if(form.t2.f1 != null)
            return Translator.codigoRF2Short(form.t2.getF1());
        return 0;
    }

    /**
     * Same pattern as getCodRF, but an int is needed because the CAE field is 5 digits wide,
     * beyond what 4-digit short fields hold.
     */
    protected int getCodCAE(Rosto form)
    {
        if(form.t4.f1 != null)
            return Translator.codigoCAE2Int(form.t4.getF1());
        return 0;
    }

    /**
     * Presence is tracked by the hasF2 flag rather than by null, and the value is returned as
     * stored, without Translator.
     */
    protected short getVolNegocios(Rosto form)
    {
        if(form.t4.hasF2)
            return form.t4.getF2();
        return 0;
    }

    /**
     * Converts the stored profession code to a short through Translator.codigoCIRS2Short; returns
     * 0 when t4.f3 is null.
     */
    protected short getCodProf(Rosto form)
    {
        if(form.t4.f3 != null)
            return Translator.codigoCIRS2Short(form.t4.getF3());
        return 0;
    }

    /**
     * Turns the stored flag back into its digit: "S" becomes "1" and "N" becomes "0", any other
     * stored text is returned unchanged, and null is returned when f1 is null. writeTo handles
     * that null case by writing "0" itself.
     */
    protected String getDeclsEspeciais1(Rosto form)
    {
        if(form.t6.f1 != null)
        {
            String res = form.t6.getF1();
            if(res.equals("S"))
                res= "1";
            else if(res.equals("N"))
                res= "0";
            return res;
        }
        return null;
    }

    /**
     * Same as getDeclsEspeciais1, but the yes digit is "2": a stored "S" gives "2" and "N" gives
     * "0".
     */
    protected String getDeclsEspeciais2(Rosto form)
    {
        if(form.t6.f2 != null)
        {
            String res = form.t6.getF2();
            if(res.equals("S"))
                res= "2";
            else if(res.equals("N"))
                res= "0";
            return res;
        }
        return null;
    }

    /**
     * Same as getDeclsEspeciais1, with "S" mapped to "3".
     */
    protected String getDeclsEspeciais3(Rosto form)
    {
        if(form.t6.f3 != null)
        {
            String res = form.t6.getF3();
            if(res.equals("S"))
                res= "3";
            else if(res.equals("N"))
                res= "0";
            return res;
        }
        return null;
    }

    /**
     * Same as getDeclsEspeciais1, with "S" mapped to "4".
     */
    protected String getDeclsEspeciais4(Rosto form)
    {
        if(form.t6.f4 != null)
        {
            String res = form.t6.getF4();
            if(res.equals("S"))
                res= "4";
            else if(res.equals("N"))
                res= "0";
            return res;
        }
        return null;
    }

    /**
     * Same as getDeclsEspeciais1, with "S" mapped to "5".
     */
    protected String getDeclsEspeciais5(Rosto form)
    {
        if(form.t6.f5 != null)
        {
            String res = form.t6.getF5();
            if(res.equals("S"))
                res= "5";
            else if(res.equals("N"))
                res= "0";
            return res;
        }
        return null;
    }

    /**
     * Returns the declaration type byte when t7.hasF1 is set, otherwise 0.
     */
    protected byte getTipoDecl(Rosto form)
    {
        if(form.t7.hasF1)
            return form.t7.getF1();
        return 0;
    }

    /**
     * Returns the representative's NIF as a long when t8.hasF1 is set, otherwise 0L.
     */
    protected long getNifRepresentante(Rosto form)
    {
        if(form.t8.hasF1)
            return form.t8.getF1();
        return 0L;
    }

    /**
     * Returns the NIF stored in t8.f2 when t8.hasF2 is set, otherwise 0L.
     */
    protected long getNifTOC(Rosto form)
    {
        if(form.t8.hasF2)
            return form.t8.getF2();
        return 0L;
    }

    /**
     * Asks StringUtil.padSpaces for 129 positions of space padding, matching FILLER_LENGTH.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null, 129);
    }


    /**
     * Only validates; nothing is stored because the type is fixed. Null or empty input is accepted
     * silently, which is what readFrom passes for a blank type field. Any other value must be
     * exactly "003", so "004" throws.
     */
    protected void setTipoRegisto(String valueArg)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        if(value != null && !value.equals("003"))
            throw new InvalidMessageException(new StringBuffer("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: ").append(value).toString());
    }

    /**
     * Null returns without touching the form; readFrom relies on this for fields it treats as
     * zero. Otherwise the text must be unsigned digits, and the parsed short is turned back into
     * the form's string code through Translator.
     */
    protected void setCodRF(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        // Both inner branches throw, so parsing below is reached only for text that
        // StringUtil.isNumeric accepts. Signed text gets a separate message naming the field and
        // this record; other non-numeric text gets the generic invalid-number message.
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "codRF");
            else
                throw new InvalidMessageException(new StringBuffer("codRF contém um número inválido:").append(valueArg).toString());
        short value = Short.parseShort(valueArg);
        form.t2.setF1(Translator.codigoRF2String(value));
    }

    /**
     * Same validation as setCodRF; parsed as an int because 5 digits can reach 99999, beyond a
     * short.
     */
    protected void setCodCAE(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("codCAE - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "codCAE");
            else
                throw new InvalidMessageException(new StringBuffer("codCAE contém um número inválido:").append(valueArg).toString());
        int value = Integer.parseInt(valueArg);
        form.t4.setF1(Translator.codigoCAE2String(value));
    }

    /**
     * Stores the parsed 3-digit short directly in t4 without any Translator conversion.
     */
    protected void setVolNegocios(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("volNegocios - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "volNegocios");
            else
                throw new InvalidMessageException(new StringBuffer("volNegocios contém um número inválido:").append(valueArg).toString());
        short value = Short.parseShort(valueArg);
        form.t4.setF2(value);
    }

    /**
     * Same validation as setCodRF; the parsed short is converted through
     * Translator.codigoCIRS2String before being stored in t4.f3.
     */
    protected void setCodProf(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("codProf - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "codProf");
            else
                throw new InvalidMessageException(new StringBuffer("codProf contém um número inválido:").append(valueArg).toString());
        short value = Short.parseShort(valueArg);
        form.t4.setF3(Translator.codigoCIRS2String(value));
    }

    /**
     * Maps the single-digit flag "1" to "S" and "0" to "N" in t6.f1; null or empty input returns
     * without changing the form.
     */
    protected void setDeclsEspeciais1(String valueArg, Rosto form)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        // The substring test rejects anything not found in "0,1", and the comma test then removes
        // the remaining substrings that contain the separator, such as "0," or "0,1". Only "0" and
        // "1" pass, so "2" throws.
        if("0,1".indexOf(value) == -1 || value.indexOf(',') != -1)
            throw new InvalidMessageException(new StringBuffer("declsEspeciais1 contém um valor diferente dos possíveis (0,1):").append(value).toString());
        // Once "1" has become "S" the second test cannot match, so each accepted input maps to
        // exactly one letter.
        if(value.equals("1"))
            value = "S";
        if(value.equals("0"))
            value= "N";
        form.t6.setF1(value.trim());
    }

    /**
     * Same pattern as setDeclsEspeciais1 with "2" as the yes digit: "2" becomes "S", "0" becomes
     * "N", and "1" throws.
     */
    protected void setDeclsEspeciais2(String valueArg, Rosto form)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        if("0,2".indexOf(value) == -1 || value.indexOf(',') != -1)
            throw new InvalidMessageException(new StringBuffer("declsEspeciais2 contém um valor diferente dos possíveis (0,2):").append(value).toString());
        if(value.equals("2"))
            value = "S";
        if(value.equals("0"))
            value= "N";
        form.t6.setF2(value.trim());
    }

    /**
     * Same pattern with "3" as the yes digit, stored in t6.f3.
     */
    protected void setDeclsEspeciais3(String valueArg, Rosto form)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        if("0,3".indexOf(value) == -1 || value.indexOf(',') != -1)
            throw new InvalidMessageException(new StringBuffer("declsEspeciais3 contém um valor diferente dos possíveis (0,3):").append(value).toString());
        if(value.equals("3"))
            value = "S";
        if(value.equals("0"))
            value= "N";
        form.t6.setF3(value.trim());
    }

    /**
     * Same pattern with "4" as the yes digit, stored in t6.f4.
     */
    protected void setDeclsEspeciais4(String valueArg, Rosto form)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        if("0,4".indexOf(value) == -1 || value.indexOf(',') != -1)
            throw new InvalidMessageException(new StringBuffer("declsEspeciais4 contém um valor diferente dos possíveis (0,4):").append(value).toString());
        if(value.equals("4"))
            value = "S";
        if(value.equals("0"))
            value= "N";
        form.t6.setF4(value.trim());
    }

    /**
     * Same pattern with "5" as the yes digit, stored in t6.f5.
     */
    protected void setDeclsEspeciais5(String valueArg, Rosto form)
    {
        String value = valueArg;
        if(value == null || value.length() == 0)
            return;
        if("0,5".indexOf(value) == -1 || value.indexOf(',') != -1)
            throw new InvalidMessageException(new StringBuffer("declsEspeciais5 contém um valor diferente dos possíveis (0,5):").append(value).toString());
        if(value.equals("5"))
            value = "S";
        if(value.equals("0"))
            value= "N";
        form.t6.setF5(value.trim());
    }

    /**
     * Checks the value against the allowed set first and then against the numeric rules; a passing
     * value is parsed as a byte into t7.
     */
    protected void setTipoDecl(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        // With the one-character text readFrom supplies, this substring test admits "1", "2" and
        // also ","; the numeric checks below still run before Byte.parseByte.
        if("1,2".indexOf(valueArg) == -1)
            throw new InvalidMessageException(new StringBuffer("tipoDecl contém um valor diferente dos possíveis (1,2):").append(valueArg).toString());
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "tipoDecl");
            else
                throw new InvalidMessageException(new StringBuffer("tipoDecl contém um número inválido:").append(valueArg).toString());
        byte value = Byte.parseByte(valueArg);
        form.t7.setF1(value);
    }

    /**
     * A 9-digit NIF is parsed as a long and stored in t8.f1, which also sets the presence flag
     * that getNifRepresentante and writeTo test.
     */
    protected void setNifRepresentante(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "nifRepresentante");
            else
                throw new InvalidMessageException(new StringBuffer("nifRepresentante contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF1(value);
    }

    /**
     * Same as setNifRepresentante, but the value is stored in t8.f2.
     */
    protected void setNifTOC(String valueArg, Rosto form)
    {
        if(valueArg == null)
            return;
        if(!StringUtil.isNumeric(valueArg))
            if(StringUtil.isSignedNumeric(valueArg))
                throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", "DAFileRegisto003V05", "nifTOC");
            else
                throw new InvalidMessageException(new StringBuffer("nifTOC contém um número inválido:").append(valueArg).toString());
        long value = Long.parseLong(valueArg);
        form.t8.setF2(value);
    }


    /**
     * Overload that passes a null fileData map.
     */
    public void readFrom(VariableSizeReader reader, Rosto form) {
        readFrom(reader, form, null);
    }


    /**
     * Reads all 14 fields in record order, consuming each field's width even when its value is
     * blank or zero, so the reader advances past the whole 172-character record. Values go into
     * form through the setters, and any failure is rethrown with the position of the field being
     * read.
     */
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData)
    {
        // 1-based index of the current field, advanced before each read; a failure while parsing
        // codCAE reports field 3.
        int currentField = 0;
        try
        {
            String buffer;
            currentField = currentField + 1;

            // When StringUtil.isEmpty reports the type blank, null goes to setTipoRegisto, which
            // accepts it; otherwise the text must be "003".
            buffer = reader.readString(3);
            if(!StringUtil.isEmpty(buffer))
            {
                setTipoRegisto(buffer);
            } else
            {
                setTipoRegisto(null);
            }
            currentField = currentField + 1;

            buffer = reader.readString(4);
            // Text that NumberUtil.isZero treats as zero is passed on as null, so the setter
            // leaves t2.f1 as it was instead of storing a zero code; the following numeric fields
            // use the same rule.
            if(!NumberUtil.isZero(buffer))
            {
                setCodRF(buffer, form);
            } else
            {
                setCodRF(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(5);
            if(!NumberUtil.isZero(buffer))
            {
                setCodCAE(buffer, form);
            } else
            {
                setCodCAE(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(3);
            if(!NumberUtil.isZero(buffer))
            {
                setVolNegocios(buffer, form);
            } else
            {
                setVolNegocios(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(4);
            if(!NumberUtil.isZero(buffer))
            {
                setCodProf(buffer, form);
            } else
            {
                setCodProf(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(1);
            // A literal "0" flag is routed to null here, so the form keeps its current value
            // rather than receiving "N"; only other characters reach the setter's validation.
            if(buffer != null && !buffer.equals("0"))
            {
                setDeclsEspeciais1(buffer, form);
            } else
            {
                setDeclsEspeciais1(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(1);
            if(buffer != null && !buffer.equals("0"))
            {
                setDeclsEspeciais2(buffer, form);
            } else
            {
                setDeclsEspeciais2(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(1);
            if(buffer != null && !buffer.equals("0"))
            {
                setDeclsEspeciais3(buffer, form);
            } else
            {
                setDeclsEspeciais3(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(1);
            if(buffer != null && !buffer.equals("0"))
            {
                setDeclsEspeciais4(buffer, form);
            } else
            {
                setDeclsEspeciais4(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(1);
            if(buffer != null && !buffer.equals("0"))
            {
                setDeclsEspeciais5(buffer, form);
            } else
            {
                setDeclsEspeciais5(null, form);
            }
            currentField = currentField + 1;
            
            buffer = reader.readString(1);
            // A zero declaration type becomes null and leaves t7 unchanged; other values go
            // through setTipoDecl's checks.
            if(!NumberUtil.isZero(buffer))
            {
                setTipoDecl(buffer, form);
            } else
            {
                setTipoDecl(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(9);
            if(!NumberUtil.isZero(buffer))
            {
                setNifRepresentante(buffer, form);
            } else
            {
                setNifRepresentante(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(9);
            if(!NumberUtil.isZero(buffer))
            {
                setNifTOC(buffer, form);
            } else
            {
                setNifTOC(null, form);
            }
            currentField = currentField + 1;

            buffer = reader.readString(129);
		// Este campo não existe mas o ficheiro tem de ficar de tamanho
		// fixo por isso a string que é lida não é usada
        } 
	catch(Exception e)
        {
            // Uses the exception's message when present, otherwise its toString, so exceptions
            // without a message still show their class.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            // Setter errors are rewrapped too, so every reported failure carries the field index
            // prefix, e.g. "Error parsing field '2' in record 'DAFileRegisto003V05' : ...".
            throw new InvalidMessageException(new StringBuffer("Error parsing field '").append(currentField).append("' in record 'DAFileRegisto003V05' : ").append(msg).toString());
        }
    }

    /**
     * Overload that passes a null fileData map.
     */
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        writeTo(writer, form, null);
    }

    /**
     * Writes the record in the same field order and widths that readFrom expects. Each presence
     * test mirrors the matching getter's own check. Absent numeric fields are passed as empty
     * strings with their width, and absent flags are written as "0".
     */
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData)
    {
        // 1-based index of the field being written, used only in the error message.
        int currentField = 0;
        try
        {
            currentField = currentField + 1;
            writer.writeString(getTipoRegisto(), 3);
            currentField = currentField + 1;
            if(form.t2.f1 != null)
            {
                // Math.abs removes any sign before the value goes into this unsigned field; the
                // short is widened to int for the call.
                writer.writeNumeric(Math.abs(getCodRF(form)), 4);
            } else
            {
                // An absent value is handed to writeNumeric as an empty string with the field
                // width; how it is padded is up to VariableSizeWriter.
                writer.writeNumeric("", 4);
            }
            currentField = currentField + 1;
            if(form.t4.f1 != null)
            {
                writer.writeNumeric(Math.abs(getCodCAE(form)), 5);
            } else
            {
                writer.writeNumeric("", 5);
            }
            currentField = currentField + 1;
            if(form.t4.hasF2)
            {
                writer.writeNumeric(Math.abs(getVolNegocios(form)), 3);
            } else
            {
                writer.writeNumeric("", 3);
            }
            currentField = currentField + 1;
            if(form.t4.f3 != null)
            {
                writer.writeNumeric(Math.abs(getCodProf(form)), 4);
            } else
            {
                writer.writeNumeric("", 4);
            }

            // Estes campos não podem ficar em branco: sem valor escreve-se "0"
            currentField = currentField + 1;
            if(form.t6.f1 != null)
            {
                // A stored "S" goes out as "1". A stored "N" goes out as "0", which readFrom later
                // passes on as null, so on reading the field stays unset rather than becoming "N".
                writer.writeString(getDeclsEspeciais1(form), 1);
            } else
            {
				writer.writeString("0", 1);
            }
            currentField = currentField + 1;
            if(form.t6.f2 != null)
            {
                writer.writeString(getDeclsEspeciais2(form), 1);
            } else
            {
                writer.writeString("0", 1);
            }
            currentField = currentField + 1;
            if(form.t6.f3 != null)
            {
                writer.writeString(getDeclsEspeciais3(form), 1);
            } else
            {
                writer.writeString("0", 1);
            }
            currentField = currentField + 1;
            if(form.t6.f4 != null)
            {
                writer.writeString(getDeclsEspeciais4(form), 1);
            } else
            {
                writer.writeString("0", 1);
            }
            currentField = currentField + 1;
            if(form.t6.f5 != null)
            {
                writer.writeString(getDeclsEspeciais5(form), 1);
            } else
            {
                writer.writeString("0", 1);
            }
            currentField = currentField + 1;
            if(form.t7.hasF1)
            {
                // The byte from getTipoDecl is widened to int for Math.abs and written in one
                // position.
                writer.writeNumeric(Math.abs(getTipoDecl(form)), 1);
            } else
            {
                writer.writeNumeric("", 1);
            }
            currentField = currentField + 1;
            if(form.t8.hasF1)
            {
                // Math.abs(long) keeps the full 9-digit NIF range.
                writer.writeNumeric(Math.abs(getNifRepresentante(form)), 9);
            } else
            {
                writer.writeNumeric("", 9);
            }
            currentField = currentField + 1;
            if(form.t8.hasF2)
            {
                writer.writeNumeric(Math.abs(getNifTOC(form)), 9);
            } else
            {
                writer.writeNumeric("", 9);
            }
            currentField = currentField + 1;
            // Writing the filler completes the 172-character record that readFrom consumes.
            writer.writeString(getFiller(), 129);
        } 
	catch(Exception e)
        {
            // Any exception, including one from the writer, is rethrown with the field index in
            // brackets; a failure while writing codCAE gives "Error constructing string [3]: "
            // followed by the exception's toString.
            throw new InvalidMessageException(new StringBuffer("Error constructing string [").append(currentField).append("]: ").append(e.toString()).toString());
        }
    }
}
