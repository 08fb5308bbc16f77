/*
 * Maps the 172-character L06 record onto the r1 and l57 to l63 values of an AnexoL form: r1 and
 * l57 to l59 sit in table t7, l60 in t8, and l61 to l63 in t9. readFrom reads the slices from a
 * VariableSizeReader in a fixed order and feeds each one to a set method that validates it and
 * stores it. writeTo emits the same slices in the same order to a VariableSizeWriter, choosing
 * between the stored value and an empty slice by each has flag. Both methods wrap any exception in
 * an InvalidMessageException that carries the 1-based number of the field in progress.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoL;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * No instance fields are declared, so each call depends only on the reader or writer and the form
 * it is given.
 */
public class DAFileRegistoL06V05 implements DAFileRegistoL06{


    /* ****************************************************************** */
    /* ************** Constantes de definição dos campos **************** */
    /* ****************************************************************** */
    public static final int TIPOREGISTO_LENGTH = 3;
    public static final int R1_LENGTH = 1;
    /**
     * The amounts l57 to l63 take 12 digits each, so at most 999999999999 is parsed, which is far
     * below the limit of a long.
     */
    public static final int L57_LENGTH = 12;
    public static final int L58_LENGTH = 12;
    public static final int L59_LENGTH = 12;
    public static final int L60_LENGTH = 12;
    public static final int L61_LENGTH = 12;
    public static final int L62_LENGTH = 12;
    public static final int L63_LENGTH = 12;
    /**
     * The record width is 3 + 1 + 7 × 12 + 84 = 172 characters. Both directions use these
     * constants, so any change resizes reads and writes alike.
     */
    public static final int FILLER_LENGTH = 84;


    /* ****************************************************************** */
    /* ******************** Métodos get e set base ********************** */
    /* ****************************************************************** */

    /**
     * tipoRegisto
     *
     */
      protected String getTipoRegisto(){
          // writeTo always writes this fixed type, and setTipoRegisto rejects any other non-empty
          // type on read.
          return "L06";
      }

    /**
     * r1 - Anexo L, Tabela 7
     *
     */
      protected byte getR1(AnexoL form){
        // This falls back to 0 when hasFR1 is false. writeTo tests the flag itself first and
        // writes an empty slice in that case, so the 0 is not used there.
        if(form.t7.hasFR1) {
            return form.t7.getFR1();
        } else {
            return 0;
        }
      }

    /**
     * l57 - Anexo L, Tabela 7
     *
     */
      protected long getL57(AnexoL form){
        if(form.t7.hasF57) {
            return form.t7.getF57();
        } else {
            return 0;
        }
      }

    /**
     * l58 - Anexo L, Tabela 7
     *
     */
      protected long getL58(AnexoL form){
        if(form.t7.hasF58) {
            return form.t7.getF58();
        } else {
            return 0;
        }
      }

    /**
     * l59 - Anexo L, Tabela 7
     *
     */
      protected long getL59(AnexoL form){
        if(form.t7.hasF59) {
            return form.t7.getF59();
        } else {
            return 0;
        }
      }

    /**
     * l60 - Anexo L, Tabela 8
     *
     */
      protected long getL60(AnexoL form){
        if(form.t8.hasF60) {
            return form.t8.getF60();
        } else {
            return 0;
        }
      }

    /**
     * l61 - Anexo L, Tabela 9
     *
     */
      protected long getL61(AnexoL form){
        if(form.t9.hasF61) {
            return form.t9.getF61();
        } else {
            return 0;
        }
      }

    /**
     * l62 - Anexo L, Tabela 9
     *
     */
      protected long getL62(AnexoL form){
        if(form.t9.hasF62) {
            return form.t9.getF62();
        } else {
            return 0;
        }
      }

    /**
     * l63 - Anexo L, Tabela 9
     *
     */
      protected long getL63(AnexoL form){
        if(form.t9.hasF63) {
            return form.t9.getF63();
        } else {
            return 0;
        }
      }

    /**
     * filler
     *
     */
      protected String getFiller(){
        // StringUtil.padSpaces builds the 84-character padding from null; writeTo places it last
        // in the record.
        return StringUtil.padSpaces(null, FILLER_LENGTH);
    }

    /**
     * tipoRegisto
     *
     */
    protected void setTipoRegisto(String vTipoRegisto) {
        // An empty or null type is allowed because readFrom maps an empty slice to null. Otherwise
        // only the exact text L06 passes, and lowercase l06 is rejected.
        if(vTipoRegisto == null || vTipoRegisto.length() == 0){
            // empty value is accepted
        } else if(vTipoRegisto == null || !vTipoRegisto.equals("L06")) {
          // When this is raised during readFrom, the outer handler reports it as a failure in
          // field 1.
          throw new InvalidMessageException("tipoRegisto tem valor fixo = L06 diferente do que se tentou atribuir: "+vTipoRegisto);
        }
    }

    /**
     * r1
     *
     */
    protected void setR1(String vR1, AnexoL form) {
        // A null argument stands for a zero slice and leaves the form's r1 untouched.
        if(vR1 != null){
            // The test looks for the text inside "1,2". The digits 1 and 2 pass, a comma also
            // passes and falls to the numeric check, and values like 0, 3 or 12 fail here.
            if("1,2".indexOf(vR1) == -1){
                throw new InvalidMessageException("r1 contém um valor diferente dos possíveis (1,2):"+vR1);
            } else if(!StringUtil.isNumeric(vR1)){
                if(StringUtil.isSignedNumeric(vR1)) {
                    throw new InvalidMessageException("R1 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "R1");
                } else throw new InvalidMessageException("r1 contém um número inválido:"+vR1);
            }
            byte r1;
            r1 = Byte.parseByte(vR1);
            form.t7.setFR1(r1);
        }
    }

    /**
     * l57
     *
     */
    protected void setL57(String vL57, AnexoL form) {
        if(vL57 != null){
            // Plain digits are required. Text that isSignedNumeric accepts is reported with the
            // L57 sign message, and any other non-digit text with the generic one.
            if(!StringUtil.isNumeric(vL57)){
                if(StringUtil.isSignedNumeric(vL57)) {
                    throw new InvalidMessageException("L57 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L57");
                } else throw new InvalidMessageException("l57 contém um número inválido:"+vL57);
            }
            long l57;
            l57 = Long.parseLong(vL57);
            // Because null skips this store, a zero slice on read never clears an l57 already held
            // in t7. Every amount setter below follows the same rule.
            form.t7.setF57(l57);
        }
    }

    /**
     * l58
     *
     */
    protected void setL58(String vL58, AnexoL form) {
        if(vL58 != null){
            if(!StringUtil.isNumeric(vL58)){
                if(StringUtil.isSignedNumeric(vL58)) {
                    throw new InvalidMessageException("L58 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L58");
                } else throw new InvalidMessageException("l58 contém um número inválido:"+vL58);
            }
            long l58;
            l58 = Long.parseLong(vL58);
            form.t7.setF58(l58);
        }
    }

    /**
     * l59
     *
     */
    protected void setL59(String vL59, AnexoL form) {
        if(vL59 != null){
            if(!StringUtil.isNumeric(vL59)){
                if(StringUtil.isSignedNumeric(vL59)) {
                    throw new InvalidMessageException("L59 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L59");
                } else throw new InvalidMessageException("l59 contém um número inválido:"+vL59);
            }
            long l59;
            l59 = Long.parseLong(vL59);
            form.t7.setF59(l59);
        }
    }

    /**
     * l60
     *
     */
    protected void setL60(String vL60, AnexoL form) {
        if(vL60 != null){
            if(!StringUtil.isNumeric(vL60)){
                if(StringUtil.isSignedNumeric(vL60)) {
                    throw new InvalidMessageException("L60 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L60");
                } else throw new InvalidMessageException("l60 contém um número inválido:"+vL60);
            }
            long l60;
            l60 = Long.parseLong(vL60);
            form.t8.setF60(l60);
        }
    }

    /**
     * l61
     *
     */
    protected void setL61(String vL61, AnexoL form) {
        if(vL61 != null){
            if(!StringUtil.isNumeric(vL61)){
                if(StringUtil.isSignedNumeric(vL61)) {
                    throw new InvalidMessageException("L61 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L61");
                } else throw new InvalidMessageException("l61 contém um número inválido:"+vL61);
            }
            long l61;
            l61 = Long.parseLong(vL61);
            form.t9.setF61(l61);
        }
    }

    /**
     * l62
     *
     */
    protected void setL62(String vL62, AnexoL form) {
        if(vL62 != null){
            if(!StringUtil.isNumeric(vL62)){
                if(StringUtil.isSignedNumeric(vL62)) {
                    throw new InvalidMessageException("L62 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L62");
                } else throw new InvalidMessageException("l62 contém um número inválido:"+vL62);
            }
            long l62;
            l62 = Long.parseLong(vL62);
            form.t9.setF62(l62);
        }
    }

    /**
     * l63
     *
     */
    protected void setL63(String vL63, AnexoL form) {
        if(vL63 != null){
            if(!StringUtil.isNumeric(vL63)){
                if(StringUtil.isSignedNumeric(vL63)) {
                    throw new InvalidMessageException("L63 - Valor indicado com sinal em campo sem sinal", "DAFileRegistoL06V05", "L63");
                } else throw new InvalidMessageException("l63 contém um número inválido:"+vL63);
            }
            long l63;
            l63 = Long.parseLong(vL63);
            form.t9.setF63(l63);
        }
    }

    /**
     * Método de leitura dos valores a partir de UM ficheiro
     *
     */
    public void readFrom(VariableSizeReader reader, AnexoL form)  {
        readFrom(reader, form, null);
    }

    /**
     * Método de leitura dos valores a partir de UM ficheiro
     *
     */
    public void readFrom(VariableSizeReader reader, AnexoL form, Map fileData)  {
        // currentField is declared before the try so that the catch can still read it.
        String currentStr = null;
        int currentField = 0;

        // readString consumes exactly the requested width, so the blocks must keep this order for
        // each slice to line up with its field.
        try {
          currentField++;
          currentStr = reader.readString(TIPOREGISTO_LENGTH);
          // A blank type slice is passed as null and accepted; any other type must be L06.
          if (!StringUtil.isEmpty(currentStr)) {
              setTipoRegisto(currentStr);
          } else {
              setTipoRegisto(null);
          }

          currentField++;
          currentStr = reader.readString(R1_LENGTH);
          // A 0 digit is read as absent and is not validated, so r1 ends up unchanged, 1 or 2.
          if (!NumberUtil.isZero(currentStr)) {
              setR1(currentStr, form);
          } else {
              setR1(null, form);
          }

          currentField++;
          currentStr = reader.readString(L57_LENGTH);
          // When NumberUtil.isZero reports the slice as zero, null is passed on. For example, an
          // l57 slice of 000000000000 changes neither l57 nor its has flag.
          if (!NumberUtil.isZero(currentStr)) {
              setL57(currentStr, form);
          } else {
              setL57(null, form);
          }

          currentField++;
          currentStr = reader.readString(L58_LENGTH);
          if (!NumberUtil.isZero(currentStr)) {
              setL58(currentStr, form);
          } else {
              setL58(null, form);
          }

          currentField++;
          currentStr = reader.readString(L59_LENGTH);
          if (!NumberUtil.isZero(currentStr)) {
              setL59(currentStr, form);
          } else {
              setL59(null, form);
          }

          currentField++;
          currentStr = reader.readString(L60_LENGTH);
          if (!NumberUtil.isZero(currentStr)) {
              setL60(currentStr, form);
          } else {
              setL60(null, form);
          }

          currentField++;
          currentStr = reader.readString(L61_LENGTH);
          if (!NumberUtil.isZero(currentStr)) {
              setL61(currentStr, form);
          } else {
              setL61(null, form);
          }

          currentField++;
          currentStr = reader.readString(L62_LENGTH);
          if (!NumberUtil.isZero(currentStr)) {
              setL62(currentStr, form);
          } else {
              setL62(null, form);
          }

          currentField++;
          currentStr = reader.readString(L63_LENGTH);
          if (!NumberUtil.isZero(currentStr)) {
              setL63(currentStr, form);
          } else {
              setL63(null, form);
          }

          currentField++;
          // The last 84 characters are consumed so the reader ends past the record; the filler
          // text is discarded without validation.
          currentStr = reader.readString(FILLER_LENGTH);

        }
        catch(Exception e) {
          // The exception's message is used when present, otherwise its toString.
          String et = e.getMessage() != null ? e.getMessage() : e.toString();
          // Numbering starts at 1 with the type, so a failing l58 slice yields field 4 in the
          // DAFileRegistoL06V05 message.
          throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoL06V05' : " + et);
        }
    }

    /**
     * Método de escrita dos valores para UM ficheiro
     *
     */
    public void writeTo(VariableSizeWriter writer, AnexoL form)  {
        writeTo(writer,form,null);
    }

    /**
     * Método de escrita dos valores para UM ficheiro
     *
     */
    public void writeTo(VariableSizeWriter writer, AnexoL form, Map fileData)  {
        // Positions are counted as in readFrom, so read and write errors for the same field show
        // the same number.
        int currentField = 0;

        try {
          currentField++;
          // The form never supplies the type; L06 is always written.
          writer.writeString(this.getTipoRegisto(), TIPOREGISTO_LENGTH);

          currentField++;
          // When the has flag is false, writeNumeric gets an empty string instead of the 0 that
          // getR1 would return.
          if(form.t7.hasFR1){
          // The layout has no sign position, so Math.abs strips any sign; a stored -2 would come
          // out as 2.
          writer.writeNumeric(Math.abs(getR1(form)), R1_LENGTH);
          }else{
              writer.writeNumeric("", R1_LENGTH);
          }

          currentField++;
          if(form.t7.hasF57){
          // For the amounts, Math.abs means a stored -1500 is written as 1500 in the 12-character
          // slice, and the sign is lost.
          writer.writeNumeric(Math.abs(getL57(form)), L57_LENGTH);
          }else{
              writer.writeNumeric("", L57_LENGTH);
          }

          currentField++;
          if(form.t7.hasF58){
          writer.writeNumeric(Math.abs(getL58(form)), L58_LENGTH);
          }else{
              writer.writeNumeric("", L58_LENGTH);
          }

          currentField++;
          if(form.t7.hasF59){
          writer.writeNumeric(Math.abs(getL59(form)), L59_LENGTH);
          }else{
              writer.writeNumeric("", L59_LENGTH);
          }

          currentField++;
          if(form.t8.hasF60){
          writer.writeNumeric(Math.abs(getL60(form)), L60_LENGTH);
          }else{
              writer.writeNumeric("", L60_LENGTH);
          }

          currentField++;
          if(form.t9.hasF61){
          writer.writeNumeric(Math.abs(getL61(form)), L61_LENGTH);
          }else{
              writer.writeNumeric("", L61_LENGTH);
          }

          currentField++;
          if(form.t9.hasF62){
          writer.writeNumeric(Math.abs(getL62(form)), L62_LENGTH);
          }else{
              writer.writeNumeric("", L62_LENGTH);
          }

          currentField++;
          if(form.t9.hasF63){
          writer.writeNumeric(Math.abs(getL63(form)), L63_LENGTH);
          }else{
              writer.writeNumeric("", L63_LENGTH);
          }

          currentField++;
          // The filler pads the record to the same 172-character width that readFrom reads.
          writer.writeString(this.getFiller(), FILLER_LENGTH);

        }
        catch(Exception e) {
          // This message takes toString rather than the message and shows only the position in
          // brackets, for example [3] for l57.
          throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
    }
}
