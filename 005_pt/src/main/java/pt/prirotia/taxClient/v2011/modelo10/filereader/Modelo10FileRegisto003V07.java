/*
 * Converts record type "003" of a Modelo 10 fixed-width file to and from a Rosto form and a side
 * map of text fields. readFrom reads ten fields in a fixed order and passes each to a set method
 * that validates it. The numeric fields go into form tables t1, t6 and t7, and the four text
 * fields go into fileData under string keys. writeTo emits the same fields, in the same order and
 * at the same widths, through the get methods. Any failure in either direction is rethrown as
 * InvalidMessageException carrying the 1-based index of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.translator.Translator;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * <p><b>
 *  Modelo10FileRegisto003
 * </b></p>
 */
public class Modelo10FileRegisto003V07{

    /**
     * Field widths in read and write order. Together they make each record 3+4+5+3+4+5+1+9+9+120 =
     * 163 characters, so changing one width shifts every later field in both readFrom and writeTo.
     */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int  CODRF_LENGTH= 4;
    public static final int  CODCAE_LENGTH= 5;
    public static final int  VOLNEGOCIOS_LENGTH= 3;
    public static final int  CODPROF_LENGTH= 4;
    public static final int  DECLSESPECIAIS_LENGTH= 5;
    public static final int  TIPODECL_LENGTH= 1;
    public static final int  NIFREPRESENTANTE_LENGTH= 9;
    public static final int  NIFTOC_LENGTH= 9;
    public static final int FILLER_LENGTH= 120;

   //======================================================
   // GETTERS
   //======================================================

    protected String getTipoRegisto() {
          // The record type is fixed, and setTipoRegisto accepts only this value or a blank.
          return "003";
     } //get tipoRegisto

    /**
     * Zero stands for an absent code. writeTo checks form.t1.f1 itself before calling, so this
     * zero is not written from there.
     */
    protected  short getCodRF(Rosto form) {
        if (form.t1.f1 != null) {
            return Translator.codigoRF2Short(form.t1.getF1());
        }

        return 0;
     } //get codRF

    /**
     * Reads the value stored by setCodCAE, and the cast assumes the map holds a String under this
     * key. It is passed to StringUtil.padChars with a space and the five-character width.
     */
    protected  String getCodCAE(Map fileData) {
        return StringUtil.padChars((String) fileData.get("codCAE"), ' ', CODCAE_LENGTH, false);

     } //get codCAE

    protected  String getVolNegocios(Map fileData) {
        return StringUtil.padChars((String) fileData.get("volNegocios"), ' ', VOLNEGOCIOS_LENGTH, false);
     } //get volNegocios

    protected  String getCodProf(Map fileData) {
        return StringUtil.padChars((String) fileData.get("codProf"), ' ', CODPROF_LENGTH, false);
     } //get codProf

    protected  String getDeclsEspeciais(Map fileData) {
        return StringUtil.padChars((String) fileData.get("declsEspeciais"), ' ', DECLSESPECIAIS_LENGTH, false);
     } //get declsEspeciais

    /**
     * Returns 0 when t6 has no F1. writeTo tests hasF1 before calling, so that 0 is not written
     * from there.
     */
    protected  byte getTipoDecl(Rosto form) {
        if (form.t6.hasF1) {
            return form.t6.getF1();
        }

        return 0;
     } //get tipoDecl

    /**
     * The representative's NIF lives in t7 slot F2, while getNifTOC reads slot F1 of the same
     * table. Swapping them would exchange the two numbers in the output.
     */
    protected  long getNifRepresentante(Rosto form) {
        if (form.t7.hasF2) {
            return form.t7.getF2();
        }

        return 0L;
     } //get nifRepresentante

    protected  long getNifTOC(Rosto form) {
        if (form.t7.hasF1) {
            return form.t7.getF1();
        }

        return 0L;
     } //get nifTOC

    /**
     * Rebuilt on each call by StringUtil.padSpaces from no input text at the 120-character width.
     */
    protected  String getFiller() {
            return StringUtil.padSpaces(null, FILLER_LENGTH);
     } //get filler

    protected void setTipoRegisto(String valueArg) {
        String value = valueArg;

        // A null or blank type is accepted without checking, so a record whose first three
        // characters are blank still parses.
        if (value == null || value.length() == 0) {
            return;
        }

        if ((value != null)&&(value.equals("003"))) {
            return;
        }

        // Any other value, for example "004", is rejected, and readFrom rewraps this message under
        // field index 1.
        throw new InvalidMessageException ("tipoRegisto tem valor fixo = 003 diferente do que se tentou atribuir: "+value);

     } //set tipoRegisto


    protected void setCodRF(String valueArg, Rosto form) {
        // Null means readFrom found the field zero, and the form keeps whatever F1 it already had.
        if (valueArg == null) {
            return;
        }

        // Only unsigned digits are accepted. Text that StringUtil.isSignedNumeric accepts gets its
        // own message naming the class and field, and any other non-digit text gets the generic
        // one.
        if (! StringUtil.isNumeric(valueArg) ) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("codRF - Valor indicado com sinal em campo sem sinal", Modelo10FileRegisto003V07.class.getSimpleName(), "codRF");
            }
            throw new InvalidMessageException("codRF contém um número inválido:"+valueArg);
        }

        // The field is at most four digits, so the value stays within short range (9999 < 32767).
        // Translator turns it into the string form that t1 stores.
        short value = Short.parseShort(valueArg);
        form.t1.setF1(Translator.codigoRF2String(value), false);
     } //set codRF


    protected void setCodCAE(String valueArg, Map fileData) {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        // The null-map check runs only when a value is present, so blank text fields with a null
        // map pass silently.
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // The value is trimmed before it is stored, so " 4511" is kept as "4511", and getCodCAE
        // passes it through padChars at five characters on write.
        fileData.put("codCAE", value.trim());
     } //set codCAE


    protected void setVolNegocios(String valueArg, Map fileData) {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        // This follows the same pattern as setCodCAE, under the volNegocios key that writeTo and
        // getVolNegocios look up.
        fileData.put("volNegocios", value.trim());
     } //set volNegocios


    protected void setCodProf(String valueArg, Map fileData) {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("codProf", value.trim());
     } //set codProf


    protected void setDeclsEspeciais(String valueArg, Map fileData) {
        String value = valueArg;

        if (value == null || value.length() == 0) {
            return;
        }
        if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
        }
        fileData.put("declsEspeciais", value.trim());
     } //set declsEspeciais


    protected void setTipoDecl(String valueArg, Rosto form) {
        if (valueArg == null) {
            return;
        }

        // This is a substring test against "1,2". For the one-character field read by readFrom,
        // only "1", "2" and "," pass it, and "," is then left to the numeric check below.
        if ("1,2".indexOf(valueArg) == -1) {
            throw new InvalidMessageException("tipoDecl contém um valor diferente dos possíveis (1,2):"+valueArg);
        }

        if (! StringUtil.isNumeric(valueArg) ) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("tipoDecl - Valor indicado com sinal em campo sem sinal", Modelo10FileRegisto003V07.class.getSimpleName(), "tipoDecl");
            }
            throw new InvalidMessageException("tipoDecl contém um número inválido:"+valueArg);
        }

        // Parsing "1" or "2" gives the byte 1 or 2, stored as t6 F1.
        byte value = Byte.parseByte(valueArg);
        form.t6.setF1(value, false);
     } //set tipoDecl


    protected void setNifRepresentante(String valueArg, Rosto form) {
        if (valueArg == null) {
            return;
        }

        if (! StringUtil.isNumeric(valueArg) ) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nifRepresentante - Valor indicado com sinal em campo sem sinal", Modelo10FileRegisto003V07.class.getSimpleName(), "nifRepresentante");
            }
            throw new InvalidMessageException("nifRepresentante contém um número inválido:"+valueArg);
        }

        // Nine digits fit easily in a long. The value goes to t7 slot F2, mirroring
        // getNifRepresentante.
        long value = Long.parseLong(valueArg);
        form.t7.setF2(value, false);
     } //set nifRepresentante


    protected void setNifTOC(String valueArg, Rosto form) {
        if (valueArg == null) {
            return;
        }

        if (! StringUtil.isNumeric(valueArg) ) {
            if (StringUtil.isSignedNumeric(valueArg)) {
                throw new InvalidMessageException("nifTOC - Valor indicado com sinal em campo sem sinal", Modelo10FileRegisto003V07.class.getSimpleName(), "nifTOC");
            }
            throw new InvalidMessageException("nifTOC contém um número inválido:"+valueArg);
        }

        long value = Long.parseLong(valueArg);
        // The TOC NIF goes to t7 slot F1, the slot that getNifTOC and writeTo read back.
        form.t7.setF1(value, false);
     } //set nifTOC



    /**
     * Read Modelo10FileRegisto003V07 parsing from a reader
     **/
    public void readFrom(VariableSizeReader reader, Rosto form) {
        // An empty map of its own, so the CAE, volume, profession and special-declaration fields
        // are checked but not kept.
        readFrom(reader, form, new HashMap());
    }

    /**
     * Read Modelo10FileRegisto003V07 parsing from a reader
     **/
    public void readFrom(VariableSizeReader reader, Rosto form, Map fileData) {
        // The 1-based index of the field being read goes into the wrapped error, so an invalid
        // tipoDecl, for example, is reported as field '7'.
        int currentField = 0;

        try {

            //tipoRegisto
            currentField++;
            // Each readString consumes its width from the reader, so these reads must stay in this
            // order and match the order in writeTo.
            String buffer = (reader.readString(TIPOREGISTO_LENGTH));
            if (!StringUtil.isEmpty(buffer)) {
                setTipoRegisto(buffer);
            } else {
                setTipoRegisto(null);
            }
            //codRF
            currentField++;
            buffer = (reader.readString(CODRF_LENGTH));
            // Numeric fields are tested with NumberUtil.isZero rather than isEmpty, so a zero
            // value is treated like an absent one and the setter receives null.
            if (!NumberUtil.isZero(buffer)) {
                setCodRF(buffer, form);
            } else {
                setCodRF(null, form);
            }
            //codCAE
            currentField++;
            buffer = (reader.readString(CODCAE_LENGTH));
            // A text field counts as absent only when StringUtil.isEmpty holds. Anything else is
            // passed on and trimmed by the setter.
            if (!StringUtil.isEmpty(buffer)) {
                setCodCAE(buffer, fileData);
            } else {
                setCodCAE(null, fileData);
            }
            //volNegocios
            currentField++;
            buffer = (reader.readString(VOLNEGOCIOS_LENGTH));
            if (!StringUtil.isEmpty(buffer)) {
                setVolNegocios(buffer, fileData);
            } else {
                setVolNegocios(null, fileData);
            }
            //codProf
            currentField++;
            buffer = (reader.readString(CODPROF_LENGTH));
            if (!StringUtil.isEmpty(buffer)) {
                setCodProf(buffer, fileData);
            } else {
                setCodProf(null, fileData);
            }
            //declsEspeciais
            currentField++;
            buffer = (reader.readString(DECLSESPECIAIS_LENGTH));
            if (!StringUtil.isEmpty(buffer)) {
                setDeclsEspeciais(buffer, fileData);
            } else {
                setDeclsEspeciais(null, fileData);
            }
            //tipoDecl
            currentField++;
            buffer = (reader.readString(TIPODECL_LENGTH));
            if (!NumberUtil.isZero(buffer)) {
                setTipoDecl(buffer, form);
            } else {
                setTipoDecl(null, form);
            }
            //nifRepresentante
            currentField++;
            buffer = (reader.readString(NIFREPRESENTANTE_LENGTH));
            if (!NumberUtil.isZero(buffer)) {
                setNifRepresentante(buffer, form);
            } else {
                setNifRepresentante(null, form);
            }
            //nifTOC
            currentField++;
            buffer = (reader.readString(NIFTOC_LENGTH));
            if (!NumberUtil.isZero(buffer)) {
                setNifTOC(buffer, form);
            } else {
                setNifTOC(null, form);
            }
            //filler (read and discarded)
            currentField++;
            // The 120 filler characters are read only to move the reader past the end of the
            // record, and their content is ignored.
            buffer = (reader.readString(FILLER_LENGTH));

        } catch (Exception e) {
            // Some exceptions carry no message, so toString is used instead.
            // InvalidMessageExceptions thrown by the setters are also wrapped again here, with the
            // field index added in front.
            String msg = e.getMessage()!=null? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'Modelo10FileRegisto003V07' : "+msg, e);
        }
    }

    /**
     * Write the Modelo10FileRegisto003V07 formatted representation to a writer
     **/
    public void writeTo(VariableSizeWriter writer, Rosto form) {
        // This delegates with an empty map, so writeTo writes the text fields as blanks of their
        // fixed width.
        writeTo(writer, form, new HashMap());
    }

    /**
     * Write the Modelo10FileRegisto003V07 formatted representation to a writer
     **/
    public void writeTo(VariableSizeWriter writer, Rosto form, Map fileData) {
        // The 1-based index of the field being written is shown in brackets in the error.
        int currentField = 0;
        try {

            //tipoRegisto
            currentField++;
            // This is always "003", so a record written here passes setTipoRegisto when it is read
            // back.
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            //codRF
            currentField++;
            
            if (form.t1.f1 != null) {
                // Math.abs widens the short to int, so an RF code of 123, for example, goes to
                // writeNumeric as 123 with width 4.
                writer.writeNumeric(Math.abs(getCodRF(form)), CODRF_LENGTH);
            } else {
                // An absent code is sent as an empty string with the same width argument, so the
                // field still gets its four positions.
                writer.writeNumeric("", CODRF_LENGTH);
            }

            //codCAE
            currentField++;
            
            // A null fileData fails here with a NullPointerException, which is wrapped below as
            // field [3].
            if (fileData.get("codCAE") == null) {
                writer.writeString("", CODCAE_LENGTH);
            } else {
                writer.writeString(getCodCAE(fileData), CODCAE_LENGTH);
            }

            //volNegocios
            currentField++;
            
            if (fileData.get("volNegocios") == null) {
                writer.writeString("", VOLNEGOCIOS_LENGTH);
            } else {
                writer.writeString(getVolNegocios(fileData), VOLNEGOCIOS_LENGTH);
            }

            //codProf
            currentField++;
            
            if (fileData.get("codProf") == null) {
                writer.writeString("", CODPROF_LENGTH);
            } else {
                writer.writeString(getCodProf(fileData), CODPROF_LENGTH);
            }

            //declsEspeciais
            currentField++;
            
            if (fileData.get("declsEspeciais") == null) {
                writer.writeString("", DECLSESPECIAIS_LENGTH);
            } else {
                writer.writeString(getDeclsEspeciais(fileData), DECLSESPECIAIS_LENGTH);
            }

            //tipoDecl
            currentField++;
            
            // The hasF1 flag decides absence here, not the value, so a stored 0 with hasF1 set is
            // still written as a number.
            if (form.t6.hasF1) {
                writer.writeNumeric(Math.abs(getTipoDecl(form)), TIPODECL_LENGTH);
            } else {
                writer.writeNumeric("", TIPODECL_LENGTH);
            }

            //nifRepresentante
            currentField++;
            
            // F2 holds the representative's NIF and F1 holds the TOC NIF, matching the setters
            // that readFrom uses.
            if (form.t7.hasF2) {
                writer.writeNumeric(Math.abs(getNifRepresentante(form)), NIFREPRESENTANTE_LENGTH);
            } else {
                writer.writeNumeric("", NIFREPRESENTANTE_LENGTH);
            }

            //nifTOC
            currentField++;
            
            if (form.t7.hasF1) {
                writer.writeNumeric(Math.abs(getNifTOC(form)), NIFTOC_LENGTH);
            } else {
                writer.writeNumeric("", NIFTOC_LENGTH);
            }

            //filler
            currentField++;
            // The filler closes the 163-character record.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception exp) {
            // Unlike readFrom, the message here always uses exp.toString(), which includes the
            // exception class name along with any message.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+exp.toString(), exp);
        }
    }

}
