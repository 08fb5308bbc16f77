/*
 * Converts one fixed-width text record of type "05" to and from table t6 of a Rosto form. Each
 * field is a run of digits, read and written in one fixed order, and each maps to one numbered
 * value of t6 (F20, F21, F23, F22, F24, F40, F61, F65, F67, F81, F91). readFrom reads each slice,
 * treats a zero slice as absent, and passes the text to a set method that checks it and stores it
 * in the form. writeTo walks the same order and uses the has-flags of t6 to choose between the
 * stored magnitude and an empty field. The class keeps no state of its own, so all data passes
 * through the Rosto argument.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Has no fields, so one instance can serve any number of forms. readFrom and writeTo must keep the
 * same field order and widths for a written record to read back.
 */
public class IVAFileRegistoB05 {

   /**
    * The fixed code that writeTo puts first in every record. setTipoRegisto checks read input
    * against the same literal, so the two must change together.
    */
   protected String getTipoRegisto(){
       return "05";
   }

    /**
     * Each get method returns the stored t6 value when its has-flag is set and 0 otherwise.
     * writeTo checks the flag itself before calling, so the 0 default is never written by this
     * class.
     */
    protected long getImobilizado(Rosto form){
        if (form.t6.hasF20){
            return form.t6.getF20();
        }else
            return 0;
    }
    protected long getExistTRed(Rosto form){
        if (form.t6.hasF21){
            return form.t6.getF21();
        }else
            return 0;
    }
    /**
     * Reads F23 while getExistTNor reads F22, so the field numbers do not follow the record's
     * field order.
     */
    protected long getExistTInt(Rosto form){
        if (form.t6.hasF23){
            return form.t6.getF23();
        }else
            return 0;
    }
    protected long getExistTNor(Rosto form){
        if (form.t6.hasF22){
            return form.t6.getF22();
        }else
            return 0;
    }
    protected long getOutrosBensServ(Rosto form){
        if (form.t6.hasF24){
            return form.t6.getF24();
        }else
            return 0;
    }
    protected long getRegMensTrimAn(Rosto form){
        if (form.t6.hasF40){
            return form.t6.getF40();
        }else
            return 0;
    }
    protected long getExcessoRepAnt(Rosto form){
        if (form.t6.hasF61){
            return form.t6.getF61();
        }else
            return 0;
    }
    protected long getAnexo1(Rosto form){
        if (form.t6.hasF65){
            return form.t6.getF65();
        }else
            return 0;
    }
    protected long getAnexo2(Rosto form){
        if (form.t6.hasF67){
            return form.t6.getF67();
        }else
            return 0;
    }
    protected long getRegFavSujPass(Rosto form){
        if (form.t6.hasF81){
            return form.t6.getF81();
        }else
            return 0;
    }
    /**
     * The last field of the record. Its value is read as given and is not checked against the
     * other fields here.
     */
    protected long getTotalFavSujPass(Rosto form){
        if (form.t6.hasF91){
            return form.t6.getF91();
        }else
            return 0;
    }



    /**
     * The record is 2 + 11 × 12 = 134 characters wide. Reader and writer both take these widths,
     * so changing one shifts every later field on both paths.
     */
    public final static int TIPOREGISTO_LENGTH = 2;
    public final static int IMOBILIZADO_LENGTH = 12;
    public final static int EXISTTRED_LENGTH = 12;
    public final static int EXISTTINT_LENGTH = 12;
    public final static int EXISTTNOR_LENGTH = 12;
    public final static int OUTROSBENSSERV_LENGTH = 12;
    public final static int REGMENSTRIMAN_LENGTH = 12;
    public final static int EXCESSOREPANT_LENGTH = 12;
    public final static int ANEXO1_LENGTH = 12;
    public final static int ANEXO2_LENGTH = 12;
    public final static int REGFAVSUJPASS_LENGTH = 12;
    public final static int TOTALFAVSUJPASS_LENGTH = 12;




    /**
     * Null or empty text is accepted with no effect, exact "05" is accepted, and any other text
     * throws. For example, "06" fails with the fixed-value message. The method only checks and
     * never stores the code.
     */
    protected void setTipoRegisto(String text) {
        if (text != null && text.length() != 0) {
            if (text != null && text.equals("05")){
                return;
            }else{
               throw new InvalidMessageException("tipoRegisto tem valor fixo = 05 diferente do que se tentou atribuir: " + text);
            }
        }else{
           return; 
        }
           
    }
    /**
     * Each set method follows the same rule. Null means the field was absent or zero and leaves
     * the form untouched. Text that passes StringUtil.isNumeric is parsed and stored. Text that
     * fails but passes isSignedNumeric throws a sign error that names the record and field. Any
     * other text throws a generic invalid-number error.
     */
    protected void setImobilizado(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("imobilizado - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "imobilizado");
            else
               throw new InvalidMessageException("imobilizado contém um número inválido:" + text);
        }

        // At most 12 digits arrive from readFrom, and 999999999999 is far below Long.MAX_VALUE, so
        // parsing cannot overflow for input of that width. For example, "000000012345" becomes
        // 12345.
        long f20 = Long.parseLong(text);
        form.t6.setF20(f20,false);
        return;
    }
    protected void setExistTRed(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("existTRed - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "existTRed");
            else
               throw new InvalidMessageException("existTRed contém um número inválido:" + text);
        }

        long f21 = Long.parseLong(text);
        form.t6.setF21(f21,false);
        return;
    }
    protected void setExistTInt(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("existTInt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "existTInt");
            else
               throw new InvalidMessageException("existTInt contém um número inválido:" + text);
        }

        long f23 = Long.parseLong(text);
        form.t6.setF23(f23,false);
        return;
    }
    /**
     * The fifth field of the record is stored in F22, while the fourth (setExistTInt) goes to F23.
     */
    protected void setExistTNor(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("existTNor - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "existTNor");
            else
               throw new InvalidMessageException("existTNor contém um número inválido:" + text);
        }

        long f22 = Long.parseLong(text);
        form.t6.setF22(f22,false);
        return;
    }
    protected void setOutrosBensServ(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("outrosBensServ - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "outrosBensServ");
            else
               throw new InvalidMessageException("outrosBensServ contém um número inválido:" + text);
        }

        long f24 = Long.parseLong(text);
        form.t6.setF24(f24,false);
        return;
    }
    protected void setRegMensTrimAn(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("regMensTrimAn - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "regMensTrimAn");
            else
               throw new InvalidMessageException("regMensTrimAn contém um número inválido:" + text);
        }

        long f40 = Long.parseLong(text);
        form.t6.setF40(f40,false);
        return;
    }
    protected void setExcessoRepAnt(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("excessoRepAnt - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "excessoRepAnt");
            else
               throw new InvalidMessageException("excessoRepAnt contém um número inválido:" + text);
        }

        long f61 = Long.parseLong(text);
        form.t6.setF61(f61,false);
        return;
    }
    protected void setAnexo1(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("anexo1 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "anexo1");
            else
               throw new InvalidMessageException("anexo1 contém um número inválido:" + text);
        }

        long f65 = Long.parseLong(text);
        form.t6.setF65(f65,false);
        return;
    }
    protected void setAnexo2(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("anexo2 - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "anexo2");
            else
               throw new InvalidMessageException("anexo2 contém um número inválido:" + text);
        }

        long f67 = Long.parseLong(text);
        form.t6.setF67(f67,false);
        return;
    }
    /**
     * Same check-and-store rule as the others, but it targets F81.
     */
    protected void setRegFavSujPass(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("regFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "regFavSujPass");
            else
               throw new InvalidMessageException("regFavSujPass contém um número inválido:" + text);
        }

        long f81 = Long.parseLong(text);
        form.t6.setF81(f81,false);
        return;
    }
    protected void setTotalFavSujPass(String text, Rosto form){
        if ( text == null){
            return;
        }

        if (!StringUtil.isNumeric(text)){
            if (StringUtil.isSignedNumeric(text))
               throw new InvalidMessageException("totalFavSujPass - Valor indicado com sinal em campo sem sinal", "IVAFileRegistoB05", "totalFavSujPass");
            else
               throw new InvalidMessageException("totalFavSujPass contém um número inválido:" + text);
        }

        long f91 = Long.parseLong(text);
        form.t6.setF91(f91,false);
        return;
    }

   
    
    /**
     * Passes null for the map. The three-argument form never reads it.
     */
    public void readFrom(VariableSizeReader ptCustomReader,Rosto form){
        readFrom(ptCustomReader, form, null);
    }

    /**
     * Reads the fields in sequence from the reader's current position, so the caller must place
     * the reader at the start of this record. Fields already stored stay in the form if a later
     * field fails.
     */
    public void readFrom(VariableSizeReader ptCustomReader,Rosto form, Map fileData){

        // A 1-based index of the field being handled. It is bumped before each read, so the error
        // message names the field that failed.
        int counter = 0;
        String value = "";
        try{

            counter++;
            value = ptCustomReader.readString(TIPOREGISTO_LENGTH);
            // An empty type code becomes null, which setTipoRegisto accepts. A record with a blank
            // code therefore still parses.
            if (!(StringUtil.isEmpty(value))){
                setTipoRegisto(value);
            }else{
                setTipoRegisto(null);
            }

            counter++;
            value = ptCustomReader.readString(IMOBILIZADO_LENGTH);
            // A slice that NumberUtil.isZero reports as zero goes to the setter as null. The
            // setter then returns without touching F20, so its has-flag keeps the state it had
            // before this read.
            if (!(NumberUtil.isZero(value))){
                setImobilizado(value, form);
            }else{
                setImobilizado(null, form);
            }

            counter++;
            value = ptCustomReader.readString(EXISTTRED_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setExistTRed(value, form);
            }else{
                setExistTRed(null, form);
            }

            counter++;
            // The fourth field is stored in F23 and the fifth in F22. writeTo uses the same order,
            // so swapping these reads alone would exchange the two values on every read.
            value = ptCustomReader.readString(EXISTTINT_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setExistTInt(value, form);
            }else{
                setExistTInt(null, form);
            }

            counter++;
            value = ptCustomReader.readString(EXISTTNOR_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setExistTNor(value, form);
            }else{
                setExistTNor(null, form);
            }

            counter++;
            value = ptCustomReader.readString(OUTROSBENSSERV_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setOutrosBensServ(value, form);
            }else{
                setOutrosBensServ(null, form);
            }

            counter++;
            value = ptCustomReader.readString(REGMENSTRIMAN_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setRegMensTrimAn(value, form);
            }else{
                setRegMensTrimAn(null, form);
            }

            counter++;
            value = ptCustomReader.readString(EXCESSOREPANT_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setExcessoRepAnt(value, form);
            }else{
                setExcessoRepAnt(null, form);
            }

            counter++;
            value = ptCustomReader.readString(ANEXO1_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setAnexo1(value, form);
            }else{
                setAnexo1(null, form);
            }

            counter++;
            value = ptCustomReader.readString(ANEXO2_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setAnexo2(value, form);
            }else{
                setAnexo2(null, form);
            }

            counter++;
            value = ptCustomReader.readString(REGFAVSUJPASS_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setRegFavSujPass(value, form);
            }else{
                setRegFavSujPass(null, form);
            }

            counter++;
            // The last read. The reader then sits just past this record's 134 characters.
            value = ptCustomReader.readString(TOTALFAVSUJPASS_LENGTH);
            if (!(NumberUtil.isZero(value))){
                setTotalFavSujPass(value, form);
            }else{
                setTotalFavSujPass(null, form);
            }

        }catch (Exception e) {
            // Some exceptions carry no message, so the exception's own text stands in to keep the
            // report non-empty.
            String exceptionText = (e.getMessage()!=null?e.getMessage():e.toString());
            // Every failure, including the setters' own InvalidMessageException, is wrapped again
            // with the field index. For example, bad text in the third slice gives "Error parsing
            // field '3' in record 'IVAFileRegistoB05' : ..." and keeps the cause.
            throw new InvalidMessageException("Error parsing field '" + counter + "' in record 'IVAFileRegistoB05' : " + exceptionText, e);
        }
    }
    /**
     * Passes null for the map. The three-argument form never reads it.
     */
    public void writeTo(VariableSizeWriter ptCustomWriter, Rosto form){
        writeTo(ptCustomWriter, form, null);
    }

    /**
     * Writes all twelve fields in the same order and widths that readFrom expects. The counter
     * marks the failing field in the error text.
     */
    public void writeTo(VariableSizeWriter ptCustomWriter, Rosto form, Map fileData){

        int counter = 0;
        try{
                counter++;
                // Always writes the fixed "05", whatever type code was read earlier.
                ptCustomWriter.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);


                counter++;
                // A set flag writes the magnitude of the value, so -150 is written as 150, which
                // keeps the field unsigned as the set methods demand on read. A clear flag writes
                // an empty numeric field, so absent and zero values stay distinct in the output.
                if (form.t6.hasF20){
                    ptCustomWriter.writeNumeric(Math.abs(getImobilizado(form)), IMOBILIZADO_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", IMOBILIZADO_LENGTH);
                }
                counter++;
                if (form.t6.hasF21){
                    ptCustomWriter.writeNumeric(Math.abs(getExistTRed(form)), EXISTTRED_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", EXISTTRED_LENGTH);
                }
                counter++;
                // Fourth position, F23. It must stay before F22 to match readFrom.
                if (form.t6.hasF23){
                    ptCustomWriter.writeNumeric(Math.abs(getExistTInt(form)), EXISTTINT_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", EXISTTINT_LENGTH);
                }
                counter++;
                // Fifth position, F22.
                if (form.t6.hasF22){
                    ptCustomWriter.writeNumeric(Math.abs(getExistTNor(form)), EXISTTNOR_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", EXISTTNOR_LENGTH);
                }
                counter++;
                if (form.t6.hasF24){
                    ptCustomWriter.writeNumeric(Math.abs(getOutrosBensServ(form)), OUTROSBENSSERV_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", OUTROSBENSSERV_LENGTH);
                }
                counter++;
                if (form.t6.hasF40){
                    ptCustomWriter.writeNumeric(Math.abs(getRegMensTrimAn(form)), REGMENSTRIMAN_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", REGMENSTRIMAN_LENGTH);
                }
                counter++;
                if (form.t6.hasF61){
                    ptCustomWriter.writeNumeric(Math.abs(getExcessoRepAnt(form)), EXCESSOREPANT_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", EXCESSOREPANT_LENGTH);
                }
                counter++;
                if (form.t6.hasF65){
                    ptCustomWriter.writeNumeric(Math.abs(getAnexo1(form)), ANEXO1_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", ANEXO1_LENGTH);
                }
                counter++;
                if (form.t6.hasF67){
                    ptCustomWriter.writeNumeric(Math.abs(getAnexo2(form)), ANEXO2_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", ANEXO2_LENGTH);
                }
                counter++;
                if (form.t6.hasF81){
                    ptCustomWriter.writeNumeric(Math.abs(getRegFavSujPass(form)), REGFAVSUJPASS_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", REGFAVSUJPASS_LENGTH);
                }
                counter++;
                // The final field closes the record. No separator or line end is written here, so
                // the caller handles any framing between records.
                if (form.t6.hasF91){
                    ptCustomWriter.writeNumeric(Math.abs(getTotalFavSujPass(form)), TOTALFAVSUJPASS_LENGTH);
                }else{
                    ptCustomWriter.writeNumeric("", TOTALFAVSUJPASS_LENGTH);
                }

        }catch (Exception e) {
            // Wraps any writer or form failure with the 1-based field index. For example, a
            // failure while writing the F20 value reports [2], because the type code is field 1.
            throw new InvalidMessageException("Error constructing string [" + counter + "]: " + e.toString(), e);
        }
    }

}
