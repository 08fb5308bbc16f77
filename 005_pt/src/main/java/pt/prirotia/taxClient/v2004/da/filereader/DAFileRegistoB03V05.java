/*
 * Maps one fixed-width record of type B03 between a text stream and table 3 (t3) of an AnexoB
 * form, in both directions. readFrom takes the fields from a VariableSizeReader in a fixed order,
 * using the *_LENGTH constants as widths. Each value goes to a setter that checks it and stores it
 * through form.t3.setFxxx. writeTo emits the same fields in the same order, using the
 * form.t3.hasFxxx flags and the getters to choose between a number and an empty field. B121 and
 * B122 carry a leading sign character, and the other numeric fields are unsigned. Any failure on
 * either side is rethrown as an InvalidMessageException that names the 1-based position of the
 * field being handled.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; every value is read from or written to the AnexoB passed to each call,
 * so one instance can serve any number of forms.
 */
public class DAFileRegistoB03V05
{
    /** Comprimento de TIPOREGISTO */
    public static final int TIPOREGISTO_LENGTH = 3;
    /** Comprimento de B110 */
    public static final int B110_LENGTH = 13;
    /** Comprimento de B111 */
    public static final int B111_LENGTH = 12;
    /** Comprimento de B112 */
    public static final int B112_LENGTH = 13;
    /** Comprimento de B113 */
    public static final int B113_LENGTH = 12;
    /** Comprimento de B114 */
    public static final int B114_LENGTH = 12;
    /** Comprimento de B115 */
    public static final int B115_LENGTH = 12;
    /** Comprimento de B116 */
    public static final int B116_LENGTH = 12;
    /** Comprimento de B117 */
    public static final int B117_LENGTH = 12;
    /** Comprimento de B118 */
    public static final int B118_LENGTH = 12;
    /** Comprimento de B119 */
    public static final int B119_LENGTH = 12;
    /** Comprimento de B120 */
    public static final int B120_LENGTH = 14;
    /** Comprimento de B121 */
    public static final int B121_LENGTH = 13;
    /** Comprimento de B122 */
    public static final int B122_LENGTH = 15;
    /** Comprimento de FILLER */
    public static final int FILLER_LENGTH = 5;

    // ------------------------------------------------------------------------
    // Getters
    // ------------------------------------------------------------------------

    /** TIPOREGISTO : Formato "AL(3)" - Obrigatório / Preenchimento Sistemático / Valor Fixo = 'B03' */
    protected String getTipoRegisto()
    {
        // Written first by writeTo so that a reader can identify the record; setTipoRegisto
        // rejects any other non-empty value when reading.
        return "B03";
    }

    /** B110 : Formato "N(13)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB110(AnexoB form)
    {
        // Returns 0 when hasF110 is false, so a result of 0 cannot tell "absent" from "zero".
        // writeTo therefore tests the flag itself instead of relying on this value.
        long result = 0;

        if(form.t3.hasF110){
        	result=form.t3.getF110();
        }
        return result;
    }

    /** B111 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB111(AnexoB form)
    {
        // Same pattern as getB110: the stored value if the flag is set, otherwise 0.
        long result = 0;

        if(form.t3.hasF111){
        	result= form.t3.getF111();
        }
        return result;
    }

    /** B112 : Formato "N(13)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB112(AnexoB form)
    {
        long result = 0;

        if(form.t3.hasF112){
        	result= form.t3.getF112();
        }
        return result;
    }

    /** B113 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB113(AnexoB form)
    {
        long result = 0;

        if(form.t3.hasF113){
        	result= form.t3.getF113();
        }
        return result;
    }

    /** B114 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB114(AnexoB form)
    {
        long result = 0;

        if(form.t3.hasF114){
        	result= form.t3.getF114();
        }
        return result;
    }

    /** B115 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB115(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF115){
        	result= form.t3.getF115();
        }
        return result;
    }
    /** B116 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    
    protected long getB116(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF116){
        	result= form.t3.getF116();
        }
        return result;
    }

    /** B117 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB117(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF117){
        	result= form.t3.getF117();
        }
        return result;
    }

    /** B118 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB118(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF118){
        	result= form.t3.getF118();
        }
        return result;
    }

    /** B119 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB119(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF119){
        	result= form.t3.getF119();
        }
        return result;
    }

    /** B120 : Formato "N(14)" - Condicionalmente Obrigatório / sem sinal / */
    protected long getB120(AnexoB form)
    {
        // B120 is the widest unsigned field (14 digits), but the getter works the same way as the
        // 12- and 13-digit ones.
        long result = 0;
        if(form.t3.hasF120){
        	result= form.t3.getF120();
        }
        return result;
    }

    /** B121 : Formato "N(13)" - Condicionalmente Obrigatório / Assinalado c/ sinal / */
    protected long getB121(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF121){
        	// Unlike the unsigned getters, this value may be negative; writeTo reads its sign to
        	// choose the leading '+' or '-'.
        	result=form.t3.getF121() ; 
        }
        return result;
    }

    /** B122 : Formato "N(15)" - Condicionalmente Obrigatório / Assinalado c/ sinal / */
    protected long getB122(AnexoB form)
    {
        long result = 0;
        if(form.t3.hasF122){
        	// Same as getB121: a signed value, or 0 when hasF122 is false.
        	result= form.t3.getF122();
        }
        return result;
    }

    /** FILLER : Formato "AL(5)" - Obrigatório / Preenchimento Sistemático / */
    protected String getFiller()
    {
        String result = null;
        // The filler carries no data and is only sized to FILLER_LENGTH, so the record ends at its
        // fixed width.
        result = StringUtil.padSpaces(result, FILLER_LENGTH);
        return result;
    }

    // ------------------------------------------------------------------------
    // Setters
    // ------------------------------------------------------------------------
    /** TIPOREGISTO : Formato "AL(3)" - Obrigatório / Preenchimento Sistemático / Valor Fixo = 'B03' */
    protected void setTipoRegisto(String value) {
        // A null or empty type is accepted without error, which readFrom relies on for a blank
        // type field. Only a non-empty value other than "B03" throws; for example "B04" fails and
        // "" passes.
        if ((value != null) && !(value.length() == 0)) {
            if ((value == null) || !value.equals("B03")) {
                throw new InvalidMessageException("tipoRegisto tem valor fixo = B03" +
                                                  " diferente do que se tentou atribuir: " + value);
            }
        }
    }

    /** B110 : Formato "N(13)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB110(String valueArg, AnexoB form)
    {
    	String value = valueArg;
        // Null means the field is absent (readFrom passes null for all-zero fields). Nothing is
        // stored in that case, so form.t3 keeps whatever it held before.
        if(value != null){        	
	        // The value is first checked as plain digits. Inside that branch, a value that is
	        // numeric only with a sign (for example "+000000000005") gets a specific error naming
	        // this record and field B110. Any other non-digit text falls through to the generic
	        // invalid-number error.
	        if (!StringUtil.isNumeric(value)) {
	        	if(StringUtil.isSignedNumeric(value)){
	        		throw new InvalidMessageException("B110 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoB03V05", "B110");
	        	}
	
	            throw new InvalidMessageException("b110 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                              + value);
	        }
	        // After the digit check, parseLong cannot fail on format; 13 digits are well within
	        // the range of a long.
	        long  valueNumber = Long.parseLong(value);                       
	        form.t3.setF110(valueNumber);
        }
    }

    /** B111 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB111(String valueArg, AnexoB form)
    {
    	// Same validation as setB110: null skips the field, a signed value gets its own error, and
    	// any other non-digit text gets the generic one.
    	String value = valueArg;
        if(value != null){
	        if (!StringUtil.isNumeric(value)) {
	        	if(StringUtil.isSignedNumeric(value)){
	        		throw new InvalidMessageException("B111 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoB03V05", "B111");
	        	}
	            throw new InvalidMessageException("b111 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                              + value);
	        }
	        long  valueNumber = Long.parseLong(value);                        	
	        form.t3.setF111(valueNumber);
        }
    }

    /** B112 : Formato "N(13)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB112(String valueArg, AnexoB form)
    {
    	// Same unsigned validation and storage as setB110, applied to B112 (13 digits).
    	String value = valueArg;
        if(value != null){        	
            if (!StringUtil.isNumeric(value)) {
            	if (StringUtil.isSignedNumeric(value)) {
            		throw new InvalidMessageException("B112 - Valor indicado com sinal em campo sem sinal",
                            "DAFileRegistoB03V05", "B112");                	
                } 

                throw new InvalidMessageException("b112 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
                                                  + value);
            }
            long  valueNumber = Long.parseLong(value);
            form.t3.setF112(valueNumber);
        }
    }

    /** B113 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB113(String valueArg, AnexoB form)
    {
    		// Same unsigned validation as setB110; only the field code in the messages and the t3
    		// setter differ.
    		String value = valueArg;
            if(value != null){        	
            	
    	            if (!StringUtil.isNumeric(value)) {
    	            	if (StringUtil.isSignedNumeric(value)) {
    	            		throw new InvalidMessageException("B113 - Valor indicado com sinal em campo sem sinal",
    	                            "DAFileRegistoB03V05", "B113");                	
    	                } 
    	
    	                throw new InvalidMessageException("b113 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
    	                                                  + value);
    	            }
    	            long  valueNumber = Long.parseLong(value);
    	            form.t3.setF113(valueNumber);
            }
    }
    /** B114 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB114(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, storing into F114.
    	String value = valueArg;
        if(value != null){
        	
	            if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B114 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B114");                	
	                } 
	                throw new InvalidMessageException("b114 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);
	            form.t3.setF114(valueNumber);

        }
    }

    /** B115 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB115(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, storing into F115.
    	String value = valueArg;
        if(value != null){        	
         	            if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B115 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B115");                	
	                }             	
	            	
	                throw new InvalidMessageException("b115 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);
	            form.t3.setF115(valueNumber);
        }
    }

    /** B116 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB116(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, storing into F116.
    	String value = valueArg;
        if(value != null){        	
         	          
	            if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B116 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B116");                	
	                }             	
		        		  
	            	
	                throw new InvalidMessageException("b116 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);
	            form.t3.setF116(valueNumber);
        }
    }

    /** B117 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB117(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, storing into F117.
    	String value = valueArg;
        if(value != null){        	
                if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B117 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B117");                	
	                }             
		        	
	            	
	                throw new InvalidMessageException("b117 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);                        
	            form.t3.setF117(valueNumber);
        }
    }

    /** B118 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB118(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, storing into F118.
    	String value = valueArg;
        if(value != null){        	
        		  
        			 
                if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B118 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B118");                	
	                }            
		        			 	
	            	
	                throw new InvalidMessageException("b118 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);                        	
	            form.t3.setF118(valueNumber);
        }
    }

    /** B119 : Formato "N(12)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB119(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, storing into F119.
    	String value = valueArg;
        if(value != null){

                if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B119 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B119");                	
	                }  
	               	            	
	                throw new InvalidMessageException("b119 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);
	                        	
	            form.t3.setF119(valueNumber);
        }
    }

    /** B120 : Formato "N(14)" - Condicionalmente Obrigatório / sem sinal / */
    protected void setB120(String valueArg, AnexoB form)
    {
    	// Same unsigned validation as setB110, for the 14-digit B120.
    	String value = valueArg;
    	 if(value != null){
    		 if (!StringUtil.isNumeric(value)) {
	            	if (StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("B120 - Valor indicado com sinal em campo sem sinal",
	                            "DAFileRegistoB03V05", "B120");                	
	                }              	
		        	
	            	
	                throw new InvalidMessageException("b120 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	            }
	            long  valueNumber = Long.parseLong(value);
	                               
	        	form.t3.setF120(valueNumber);

        }
    }

    /** B121 : Formato "N(13)" - Condicionalmente Obrigatório / Assinalado c/ sinal / */
    protected void setB121(String valueArg, AnexoB form)
    {
    	 String value = valueArg;
    	 if(value != null){
	        // For this signed field, isSignedNumeric is the only format check. The unsigned
	        // fields' special "sign in unsigned field" error has no counterpart here.
	        if (!StringUtil.isSignedNumeric(value)) {
	                throw new InvalidMessageException("b121 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
	                                                  + value);
	         }
	            else{    
	            	/* ao se trabalhar com value como string, e se o value tiver sinal negativo, e parte do valor for zero temos
	            	 * que remover os zeros da string para não ficar com value tipo: -00000000028* como pre requisito para
	            	 * converter o value string para numero
	            	 * */
	            	if (value.indexOf('-')!=-1) {
	            		value=StringUtil.trimLeft(value, '0');
					}
					 
				// parseLong accepts a leading minus. For example, the "-28" that readFrom produces
				// from the raw field "-000000000028" becomes -28.
				long  valueNumber = Long.parseLong(value);
	            form.t3.setF121(valueNumber);
	            }
    	 }
    }

   

    /** B122 : Formato "N(15)" - Condicionalmente Obrigatório / Assinalado c/ sinal / */
    protected void setB122(String valueArg, AnexoB form)
    {
    	String value = valueArg;
        if(value != null){

	                // Same signed handling as setB121: the value must pass isSignedNumeric and is
	                // then parsed with its sign.
	                if (!StringUtil.isSignedNumeric(value)) {
	            		throw new InvalidMessageException("b122 cont\u00E9m um n\u00FAmero inv\u00E1lido:"
		                                              + value);
		            }else{
		            	if (value.indexOf('-')!=-1) {
		            		value=StringUtil.trimLeft(value, '0');
						}
		                        	
			            // parseLong keeps the sign, so a value such as "-15" is stored as -15 in
			            // F122.
			            long  valueNumber = Long.parseLong(value);
			            form.t3.setF122(valueNumber);	            
	            }
        }        
    }

    // ------------------------------------------------------------------------
    // Instance Methods (Read/Write)
    // ------------------------------------------------------------------------

    /**
     * Processa um registo, a partir do INPUT "in".
     */
    public void readFrom(VariableSizeReader in, AnexoB form){
    	// Convenience overload that delegates with a null Map.
    	readFrom(in,form,null);
    }
    /**
     * Reads the fields strictly in record order, so each readString call consumes exactly the
     * width of the field it stands for. Changing the order or a width shifts every field after it.
     */
    public void readFrom(VariableSizeReader in, AnexoB form, Map r)
    {
        // Counts the field being processed, starting at 1 for the record type. The catch block
        // reports it, for example 13 for B121 and 15 for the filler.
        int currentField = 0;
        String line = null;        
        try {
            currentField++;
            line = in.readString(TIPOREGISTO_LENGTH);
            // Quando lê é feito trim ao valor. Logo posteriormente ele verifica se aquele valor vazio. Para nao dar return
        	// estamos a meter null para ele ver que o valor é null e da mesma forma.
            if (!StringUtil.isEmpty(line)) {            	
                setTipoRegisto(line);
            }else{            	
            	setTipoRegisto(null);
            }

            currentField++;
            line = in.readString(B110_LENGTH);
            // An all-zero field is treated as absent and passed on as null, so the setter stores
            // nothing. For example, "0000000000000" leaves F110 (and its flag) unchanged rather
            // than storing 0.
            if (!NumberUtil.isZero(line)) {
                setB110(line, form);
            }else{
            	setB110(null, form);
            }



            currentField++;
            // Each unsigned field below follows the B110 pattern with its own width: non-zero text
            // goes to the setter for validation, and zero is passed as null.
            line = in.readString(B111_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB111(line, form);
            }else{
            	setB111(null, form);
            }

            currentField++;
            line = in.readString(B112_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB112(line, form);
            }else{
            	setB112(null, form);
            }

            currentField++;
            line = in.readString(B113_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB113(line, form);
            }else{
            	setB113(null, form);
            }

            currentField++;
            line = in.readString(B114_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB114(line, form);
            }else{
            	setB114(null, form);
            }

            currentField++;
            line = in.readString(B115_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB115(line, form);
            }else{
            	setB115(null, form);
            }

            currentField++;
            line = in.readString(B116_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB116(line, form);
            }else{
            	setB116(null, form);
            }

            currentField++;
            line = in.readString(B117_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB117(line, form);
            }else{
            	setB117(null, form);
            }

            currentField++;
            line = in.readString(B118_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB118(line, form);
            }else{
            	setB118(null, form);
            }

            currentField++;
            line = in.readString(B119_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB119(line, form);
            }else{
            	setB119(null, form);
            }

            currentField++;
            line = in.readString(B120_LENGTH);
            if (!NumberUtil.isZero(line)) {
                setB120(line, form);
            }else{
            	setB120(null, form);
            }

            currentField++;
            // B121 is 13 characters, with the sign in the first position and 12 digits after it.
            // The sign is normalised before the zero test so that isZero and the setter see a
            // plain number.
            line = in.readString(B121_LENGTH);
                
            // An empty string here would make charAt throw; the outer catch then reports it as an
            // error in field 13.
            if (line!=null) {
                //so sinal - retira sinal
               if(line.charAt(0) == '+'){
            	   // A '+' is dropped, leaving only the digits. For example, "+000000000012"
            	   // becomes "000000000012".
            	   line=line.substring(1, line.length());
                }else if (line.charAt(0) == '-') {
	                	   
             	   //vem so com o sinal
             	   //tem que tirar todos os zeros do valor para nao dar problemas ao converter string para numero 
             	   line=line.substring(1, line.length());
             	   // For a '-', the sign is removed, leading zeros are trimmed and the minus is
             	   // put back. For example, "-000000000028" becomes "28" and then "-28". If every
             	   // digit is zero, the result is "0", so "-000000000000" is treated as absent
             	   // just like "+000000000000".
             	   line = StringUtil.trimLeft(line, '0');
             	   line=(line.length() == 0) ? "0" : "-"+line;
                }else {
   	                // A first character other than '+' or '-' is rejected, because this field must
   	                // always be signed.
   	                throw new InvalidMessageException("B121 - Valor indicado sem sinal em campo com sinal!",
	                                  "DAFileRegistoB03V05", "B121");
				}
            }
           
	                
	                
            // After normalisation, a zero value (for example "000000000000" from "+000000000000")
            // is passed as null, so F121 is not set.
            if (!NumberUtil.isZero(line)) {
                
                setB121(line, form);
               
            }else{
            	setB121(null, form);
            }

            currentField++;
            // B122 is 15 characters (a sign plus 14 digits) and is normalised exactly as B121
            // above.
            line = in.readString(B122_LENGTH);
            if (line!=null) {
                if(line.charAt(0) == '+'){
              	   //vem so com o sinal
              	   line=line.substring(1, line.length());
                    
                  }else if (line.charAt(0) == '-') {
              	   //vem so com o sinal
              	   //tem que tirar todos os zeros do valor para nao dar problemas ao converter string para numero
              	   line=line.substring(1, line.length());
              	   line = StringUtil.trimLeft(line, '0');
              	   line=(line.length() == 0) ? "0" : "-"+line;
                   
                 //  continua com o line como string + o sinal '-'
  				}
                    else {
     	                // Same rejection as for B121 when the first character is not a sign; this
     	                // is reported for field 14.
     	                throw new InvalidMessageException("B122 - Valor indicado sem sinal em campo com sinal!",
	                                  "DAFileRegistoB03V05", "B122");	                    
   				}
            }
           

            // Zero after normalisation means absent, as for every other numeric field.
            if (!NumberUtil.isZero(line)) {
                
        		
        		  setB122(line, form); 
        		
	                
            }else{
            	setB122(null, form);
            }

            currentField++;
            // Only consumes the 5 filler characters so the reader ends at the record's last
            // position; their content is not checked or kept.
            line = in.readString(FILLER_LENGTH);
        
        } catch (Exception e) {
            // Some exceptions have no message, so the fallback to toString keeps the error text
            // non-empty. Validation errors raised by the setters are also rewrapped here, with the
            // field position added.
            String msg = (e.getMessage() != null)? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '" + currentField +
                                              "' in record 'DAFileRegistoB03V05' : " + msg);
        }
    }

    // ------------------------------------------------------------------------

    /** Exporta o registo para o OUTPUT "out" */
    public void writeTo(VariableSizeWriter writer, AnexoB form){
    	// Convenience overload that delegates with a null Map.
    	writeTo(writer,form,null);
    }
    public void writeTo(VariableSizeWriter out, AnexoB form, Map r)
    {
        // Counts the field position in the same way as readFrom, so an error in either direction
        // reports the same field number.
        int currentField = 0;

        try {
            currentField++;
            out.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            currentField++;
            // The flag, not the getter's value, decides what is written; a stored 0 with the flag
            // set is written as a number, and an unset field is written empty.
            if(form.t3.hasF110){
            	// Math.abs drops any sign before writing the unsigned field, so a stored -5 would
            	// be written as 5.
            	out.writeNumeric(Math.abs(getB110(form)), B110_LENGTH);
            }else{
            	// An absent field is written as an empty string padded to the field's full width
            	// by the writer, so the fields after it stay aligned.
            	out.writeNumeric("", B110_LENGTH);
            }

            currentField++;
            // The remaining unsigned fields follow the same flag-then-value pattern as B110, each
            // with its own width constant.
            if(form.t3.hasF111){
            	out.writeNumeric(Math.abs(getB111(form)), B111_LENGTH);
            }else{
            	out.writeNumeric("", B111_LENGTH);
            }

            currentField++;
            if(form.t3.hasF112){
            	out.writeNumeric(Math.abs(getB112(form)), B112_LENGTH);
            }else{
            	out.writeNumeric("", B112_LENGTH);
            }

            currentField++;
            if(form.t3.hasF113){
            	out.writeNumeric(Math.abs(getB113(form)), B113_LENGTH);
            }else{
            	out.writeNumeric("", B113_LENGTH);
            }

            currentField++;
            if(form.t3.hasF114){
            	out.writeNumeric(Math.abs(getB114(form)), B114_LENGTH);
            }else{
            	out.writeNumeric("", B114_LENGTH);
            }

            currentField++;
            if(form.t3.hasF115){
            	out.writeNumeric(Math.abs(getB115(form)), B115_LENGTH);
            }else{
            	out.writeNumeric("", B115_LENGTH);
            }

            currentField++;
            if(form.t3.hasF116){
            	out.writeNumeric(Math.abs(getB116(form)), B116_LENGTH);
            }else{
            	out.writeNumeric("", B116_LENGTH);
            }

            currentField++;
            if(form.t3.hasF117){
            	out.writeNumeric(Math.abs(getB117(form)), B117_LENGTH);
            }else{
            	out.writeNumeric("", B117_LENGTH);
            }

            currentField++;
            if(form.t3.hasF118){
            	out.writeNumeric(Math.abs(getB118(form)), B118_LENGTH);
            }else{
            	out.writeNumeric("", B118_LENGTH);
            }

            currentField++;
            if(form.t3.hasF119){
            	out.writeNumeric(Math.abs(getB119(form)), B119_LENGTH);
            }else{
            	out.writeNumeric("", B119_LENGTH);
            }

            currentField++;
            // B120 uses the 14-digit width; otherwise it is written like the other unsigned
            // fields.
            if(form.t3.hasF120){
            	out.writeNumeric(Math.abs(getB120(form)), B120_LENGTH);
            }else{
            	out.writeNumeric("", B120_LENGTH);
            }

            currentField++;
            if(form.t3.hasF121){
            	// A signed field is written as one sign character followed by the magnitude in the
            	// remaining 12 positions. For example, -28 becomes "-" followed by 28 padded to
            	// 12, for 13 characters in total. Zero gets a '+'.
            	if(getB121(form)>=0){
            		out.writeNumeric("+",1);
            	}else{
            		out.writeNumeric("-",1);
            	}
            	out.writeNumeric(Math.abs(getB121(form)), B121_LENGTH-1);
            }else{
            	// An absent signed field still gets a '+' followed by an empty 12-character
            	// number, keeping the field at B121_LENGTH.
            	out.writeNumeric("+", 1);
            	out.writeNumeric("", B121_LENGTH-1);
            }

            currentField++;
            if(form.t3.hasF122){
            	// Same sign-then-magnitude layout as B121, but the magnitude takes 14 positions
            	// (B122_LENGTH-1).
            	if(getB122(form)>=0){
            		out.writeNumeric("+",1);
            	}else{
            		out.writeNumeric("-",1);
            	}
            	out.writeNumeric(Math.abs(getB122(form)), B122_LENGTH-1);
            }else{
            	// An absent B122 is written as '+' plus an empty 14-character number.
            	out.writeNumeric("+", 1);
            	out.writeNumeric("", B122_LENGTH-1);
            }

            currentField++;
            // The filler is written last to complete the fixed 172-character record.
            out.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // The message names only the field position and the cause, for example "[13]" for a
            // failure while writing B121.
            throw new InvalidMessageException("Error constructing string [" + currentField + "]: " +
                                              e.toString());
        }
    }
}
