/*
 * Converts one fixed-width C04 record between text and the table-4 fields of an AnexoC form
 * (form.t4). readFrom takes the fields from a VariableSizeReader in a fixed order: a 3-character
 * type tag, ten unsigned numbers (C123 to C132, 11 or 12 characters each), two signed 12-character
 * numbers (C133, C134) and a 33-character filler, 172 characters in all. writeTo emits the same
 * layout in the same order from the form's values and has-flags. Both keep a field counter n so
 * any failure is rethrown as an InvalidMessageException naming the field position, 1 to 14.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Description: <br>
 * Registo tipo C04
 *
 */
public class DAFileRegistoC04V04 {
        /**
         * Width of the type tag; readFrom and writeTo use the literal 3 rather than this constant,
         * as they do for every width below, so changing a constant alone does not change the
         * layout.
         */
        public static final int TIPOREGISTO_LENGTH = 3;
    /**
     * Description: <br>
     * O campo tem o valor fixo 'C04'.
     *
     */
    protected String getTipoRegisto() {
        // writeTo always writes this tag, and setTipoRegisto rejects any other non-empty tag on
        // read.
        return "C04";
    }

    public static final int C123_LENGTH = 11;
    /**
     * Returns F123 when hasF123 is set, else 0; both branches assign, so the initial -1 is never
     * returned. Within this file it is only called after hasF123 has been checked.
     */
    protected long getC123( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF123)
            returnValue = form.t4.getF123();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C124_LENGTH = 11;
    /**
     * Same pattern as getC123, for F124.
     */
    protected long getC124( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF124)
            returnValue = form.t4.getF124();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C125_LENGTH = 11;
    /**
     * Same pattern as getC123, for F125.
     */
    protected long getC125( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF125)
            returnValue = form.t4.getF125();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C126_LENGTH = 11;
    /**
     * Same pattern as getC123, for F126.
     */
    protected long getC126( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF126)
            returnValue = form.t4.getF126();
        else
            returnValue = 0;
        return returnValue;
    }

    /**
     * C127 is one of the 12-character unsigned fields; most of the others are 11.
     */
    public static final int C127_LENGTH = 12;
    /**
     * Same pattern as getC123, for F127.
     */
    protected long getC127( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF127)
            returnValue = form.t4.getF127();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C128_LENGTH = 11;
    /**
     * Same pattern as getC123, for F128.
     */
    protected long getC128( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF128)
            returnValue = form.t4.getF128();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C129_LENGTH = 11;
    /**
     * Same pattern as getC123, for F129.
     */
    protected long getC129( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF129)
            returnValue = form.t4.getF129();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C130_LENGTH = 11;
    /**
     * Same pattern as getC123, for F130.
     */
    protected long getC130( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF130)
            returnValue = form.t4.getF130();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C131_LENGTH = 11;
    /**
     * Same pattern as getC123, for F131.
     */
    protected long getC131( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF131)
            returnValue = form.t4.getF131();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C132_LENGTH = 12;
    /**
     * Same pattern as getC123, for F132, written into 12 characters.
     */
    protected long getC132( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF132)
            returnValue = form.t4.getF132();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C133_LENGTH = 12;
    /**
     * Returns the signed F133, or 0 when absent; writeTo splits the result into a sign character
     * and an 11-character magnitude.
     */
    protected long getC133( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF133)
            returnValue = form.t4.getF133();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int C134_LENGTH = 12;
    /**
     * Same as getC133, for the signed F134.
     */
    protected long getC134( AnexoC form ) {
        long returnValue =-1L;
        if (form.t4.hasF134)
            returnValue = form.t4.getF134();
        else
            returnValue = 0;
        return returnValue;
    }

    public static final int FILLER_LENGTH = 33;
    /**
     * Supplies the 33-character filler that writeTo places at the end of the record.
     */
    protected String getFiller() {
        return StringUtil.padSpaces(null,33);
    }
    /**
     * Only validates, storing nothing: null or empty input is accepted silently, which is how
     * readFrom passes a blank tag, and any other value except "C04" throws.
     */
    protected void setTipoRegisto( String valueArg){
        String value=valueArg;
        if ( value != null && value.length()!=0 ) {
            if(!(value!=null&&value.equals("C04"))){
                throw new InvalidMessageException( "tipoRegisto tem valor fixo = C04 diferente do que se tentou atribuir: "+value);
            }
        }
    }
    /**
     * A null argument leaves form.t4 untouched, so the field keeps whatever state it had.
     * Non-numeric text throws, with a separate message when the text is a signed number such as
     * "-5", since C123 has no sign.
     */
    protected void setC123( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C123 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C123");
                else
                    throw new InvalidMessageException( "c123 contém um número inválido:"+valueArg);
            }
            // Leading zeros are harmless here: Long.parseLong("00000001234") gives 1234, which is
            // then stored through setF123.
            value = Long.parseLong( valueArg );
            form.t4.setF123(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F124.
     */
    protected void setC124( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C124 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C124");
                else
                    throw new InvalidMessageException( "c124 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF124(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F125.
     */
    protected void setC125( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C125 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C125");
                else
                    throw new InvalidMessageException( "c125 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF125(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F126.
     */
    protected void setC126( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C126 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C126");
                else
                    throw new InvalidMessageException( "c126 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF126(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F127.
     */
    protected void setC127( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C127 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C127");
                else
                    throw new InvalidMessageException( "c127 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF127(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F128.
     */
    protected void setC128( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C128 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C128");
                else
                    throw new InvalidMessageException( "c128 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF128(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F129.
     */
    protected void setC129( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C129 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C129");
                else
                    throw new InvalidMessageException( "c129 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF129(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F130.
     */
    protected void setC130( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C130 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C130");
                else
                    throw new InvalidMessageException( "c130 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF130(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F131.
     */
    protected void setC131( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C131 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C131");
                else
                    throw new InvalidMessageException( "c131 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF131(value);
        }
    }
    /**
     * Same validation and storing as setC123, for F132.
     */
    protected void setC132( String valueArg,AnexoC form){
        long value =-1L;
        if ( valueArg != null ) {
            // verifica se de facto é so numerico
            if (!StringUtil.isNumeric(valueArg)) {
                // comeca a verificar quais os erros
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException( "C132 - Valor indicado com sinal em campo sem sinal",
                                                       "DAFileRegistoC04V04", "C132");
                else
                    throw new InvalidMessageException( "c132 contém um número inválido:"+valueArg);
            }
            value = Long.parseLong( valueArg );
            form.t4.setF132(value);
        }
    }
    /**
     * Signed counterpart of the unsigned setters: text that StringUtil.isSignedNumeric rejects
     * throws, and null leaves F133 untouched. readFrom has already reduced the raw field to a form
     * such as "-1500" or "00000001500" before calling this.
     */
    protected void setC133( String valueArg,AnexoC form){
        long value = -1L;
        if ( valueArg != null ) {
            // verifica se de facto é numerico sinalizado
            if (StringUtil.isSignedNumeric(valueArg)){
                // se tiver sinal '-', retira os zeros à esquerda
                if (valueArg.indexOf('-') != -1){
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
            } else
                throw new InvalidMessageException( "c133 contém um número inválido:"+valueArg);
            // Long.parseLong accepts a leading '-', so "-1500" becomes -1500.
            value = Long.parseLong( valueArg );
            form.t4.setF133(value);
        }
    }
     /**
      * Same handling as setC133, for F134.
      */
     protected void setC134( String valueArg,AnexoC form){
        long value = -1L;
        if ( valueArg != null ) {
            // verifica se de facto é numerico sinalizado
            if (StringUtil.isSignedNumeric(valueArg)){
                // se tiver sinal '-', retira os zeros à esquerda
                if (valueArg.indexOf('-') != -1){
                    valueArg = StringUtil.trimLeft(valueArg, '0');
                }
            } else
                throw new InvalidMessageException( "c134 contém um número inválido:"+valueArg);
            value = Long.parseLong( valueArg );
            form.t4.setF134(value);
        }
    }

    /**
     * Convenience overload that reads with no parameter map.
     */
    public void readFrom( VariableSizeReader source,AnexoC form) {
        readFrom(source, form, null);
    }

    /**
     * Each readString call takes the next slice of the source, so the order and widths below must
     * match writeTo exactly, or every later field shifts. Setters run as fields are read, so a
     * failure part way leaves the earlier fields already stored in the form.
     */
    public void readFrom( VariableSizeReader source,AnexoC form,Map param) {
        // Stays 0 only if a failure happens before the first field is reached; otherwise it names
        // the field being handled when an exception occurs.
        int n = 0;
        try {
            // TipoRegisto
            String value = null;
            n=1;
            value = source.readString(3);
            // A blank tag is passed as null, which setTipoRegisto accepts without complaint.
            if(StringUtil.isEmpty(value)){
                this.setTipoRegisto(null);
            } else {
                this.setTipoRegisto(value);
            }

            // C123
            n=2;
            value = source.readString(11);
            // A value NumberUtil.isZero reports as zero is passed as null, so the setter leaves
            // F123 as it was; on read, a zero field and an absent one are therefore treated the
            // same.
            if(NumberUtil.isZero(value)){
                this.setC123(null,form);
            } else {
                this.setC123(value,form);
            }

            // C124
            n=3;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC124(null,form);
            } else {
                this.setC124(value,form);
            }

            // C125
            n=4;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC125(null,form);
            } else {
                this.setC125(value,form);
            }

            // C126
            n=5;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC126(null,form);
            } else {
                this.setC126(value,form);
            }

            // C127
            n=6;
            // C127 takes 12 characters, matching the width writeTo uses for it.
            value = source.readString(12);
            if(NumberUtil.isZero(value)){
                this.setC127(null,form);
            } else {
                this.setC127(value,form);
            }

            // C128
            n=7;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC128(null,form);
            } else {
                this.setC128(value,form);
            }

            // C129
            n=8;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC129(null,form);
            } else {
                this.setC129(value,form);
            }

            // C130
            n=9;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC130(null,form);
            } else {
                this.setC130(value,form);
            }

            // C131
            n=10;
            value = source.readString(11);
            if(NumberUtil.isZero(value)){
                this.setC131(null,form);
            } else {
                this.setC131(value,form);
            }

            // C132
            n=11;
            // C132 also takes 12 characters.
            value = source.readString(12);
            if(NumberUtil.isZero(value)){
                this.setC132(null,form);
            } else {
                this.setC132(value,form);
            }

            // C133
            n=12;

            // The signed fields hold a sign character followed by 11 digits. For example
            // "+00000001500" becomes "00000001500", while "-00000001500" becomes "-" + "1500" =
            // "-1500". An empty string would make charAt(0) throw, which the catch below wraps
            // with field number 12.
            value = source.readString(12);
            if ( value != null ) {
                // verifica o sinal
                if (value.charAt(0) == '+') // deve ser tirado o '+'
                    value = value.substring(1,value.length());
                else if (value.charAt(0) == '-'){ // Tem o sinal '-'
                    // If every digit after '-' is zero, trimLeft leaves just "-", which is then
                    // read as zero. Other values reach setC133 and go to Long.parseLong.
                    value = "-"+StringUtil.trimLeft(value.substring(1,value.length()), '0');
                    if (value.length() == 1)
                        value = "0";
                } else // there shouldn't be numbers with no sign
                    throw new InvalidMessageException(
                         "C133 - Valor indicado sem sinal em campo com sinal!",
                         "DAFileRegistoC04V04", "C133");
            }
            // After normalisation, both "0" and an all-zero unsigned string are zero, so F133 is
            // left untouched in those cases.
            if(NumberUtil.isZero(value)){
                this.setC133(null,form);
            } else {
                this.setC133(value,form);
            }

            // C134
            n=13;

            // C134 gets the same sign handling as C133; for example "-00000000042" becomes "-42".
            value = source.readString(12);
            if ( value != null ) {
                // verifica o sinal
                if (value.charAt(0) == '+') // deve ser tirado o '+'
                    value = value.substring(1,value.length());
                else if (value.charAt(0) == '-'){ // Tem o sinal '-'
                    value = "-"+StringUtil.trimLeft(value.substring(1,value.length()), '0');
                    // A lone "-" means the digits were all zeros, so it is replaced by "0" and
                    // then treated as zero.
                    if (value.length() == 1)
                        value = "0";
                } else // there shouldn't be numbers with no sign
                    throw new InvalidMessageException(
                         "C134 - Valor indicado sem sinal em campo com sinal!",
                         "DAFileRegistoC04V04", "C134");
            }
            if(NumberUtil.isZero(value)){
                this.setC134(null,form);
            } else {
                this.setC134(value,form);
            }

            // FILLER
            n=14;
            // The filler is read only to consume its 33 characters; its content is neither checked
            // nor stored.
            value = source.readString(33);
        }
        catch (Exception e) {
            // Some exceptions carry no message, so toString supplies at least the exception class
            // name.
            String errorString = e.getMessage();
            if(errorString==null)
                errorString=e.toString();
            // Every failure, including an InvalidMessageException thrown by a setter, is rewrapped
            // here. For example, bad text in C125 surfaces as "Error parsing field '4' ...".
            throw new InvalidMessageException("Error parsing field '" + n
                                              + "' in record 'DAFileRegistoC04V04' : " //$NON-NLS-2$
                                              + errorString); //$NON-NLS-1$
        }
    }
    /**
     * Convenience overload that writes with no parameter map.
     */
    public void writeTo( VariableSizeWriter target,AnexoC form) {
        writeTo(target, form, null);
    }

    /**
     * Emits the same 14 fields, in the same order and widths, that readFrom consumes, so a record
     * written here can be read back field for field.
     */
    public void writeTo( VariableSizeWriter target,AnexoC form,Map param){
        int n=0;
        try{
             // TipoRegisto
            n=1;
            target.writeString(this.getTipoRegisto(), 3);

             // C123
            n=2;
            // Unsigned fields are written as absolute values, so an F123 of -50 is written as 50.
            // An absent field is still written as an empty 11-character numeric so that later
            // fields keep their positions.
            if (form.t4.hasF123 )
                target.writeNumeric(Math.abs( this.getC123(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C124
            n=3;
            if (form.t4.hasF124 )
                target.writeNumeric(Math.abs( this.getC124(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C125
            n=4;
            if (form.t4.hasF125 )
                target.writeNumeric(Math.abs( this.getC125(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C126
            n=5;
            if (form.t4.hasF126 )
                target.writeNumeric(Math.abs( this.getC126(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C127
            n=6;
            if (form.t4.hasF127 )
                target.writeNumeric(Math.abs( this.getC127(form) ), 12);
            else
                target.writeNumeric( "", 12 );

         // C128
            n=7;
            if (form.t4.hasF128 )
                target.writeNumeric(Math.abs( this.getC128(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C129
            n=8;
            if (form.t4.hasF129 )
                target.writeNumeric(Math.abs( this.getC129(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C130
            n=9;
            if (form.t4.hasF130 )
                target.writeNumeric(Math.abs( this.getC130(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C131
            n=10;
            if (form.t4.hasF131 )
                target.writeNumeric(Math.abs( this.getC131(form) ), 11);
            else
                target.writeNumeric( "", 11 );

         // C132
            n=11;
            if (form.t4.hasF132 )
                target.writeNumeric(Math.abs( this.getC132(form) ), 12);
            else
                target.writeNumeric( "", 12 );

         // C133
            n=12;
            // A signed value takes one sign character plus an 11-character magnitude, the 12
            // characters readFrom expects. For example, -1500 writes "-" and then 1500; zero gets
            // "+".
            if (form.t4.hasF133 ) {
                // verifies signal
                if (this.getC133(form) >= 0)
                    target.writeNumeric( "+", 1); // escreve o sinal
                else target.writeNumeric("-", 1);
                // escreve o modulo do numero
                target.writeNumeric(Math.abs( this.getC133(form) ), 11);
            } else {
                // An absent value still writes "+" and a blank magnitude; readFrom requires a
                // leading sign and would otherwise throw for C133.
                target.writeNumeric("+", 1);
                target.writeNumeric( "", 11 );
            }

         // C134
            n=13;
            // Same sign-and-magnitude output as C133, for F134.
            if (form.t4.hasF134 ) {
                // verifies signal
                if (this.getC134(form) >= 0)
                    target.writeNumeric( "+", 1); // escreve o sinal
                else target.writeNumeric("-", 1);
                // escreve o modulo do numero
                target.writeNumeric(Math.abs( this.getC134(form) ), 11);
            } else {
                // An absent C134 is written as "+" and a blank magnitude, for the same reason as
                // C133.
                target.writeNumeric("+", 1);
                target.writeNumeric( "", 11 );
            }

         // FILLER
            n=14;
            // The filler closes the record, bringing it to 172 characters.
            target.writeString(this.getFiller(), 33);
        }
        catch (Exception e) {
            // Unlike readFrom, the wrapped text always uses toString, which includes the exception
            // class name, together with the field number in brackets.
            throw new InvalidMessageException("Error constructing string [" //$NON-NLS-1$
					  + n
					  + "]: " + e.toString()); //$NON-NLS-1$
	}
    }
}
