package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 *
 * Implementation of the reader/writer to the DA record M05V05.
 *
 * Anexo M: campos dos quadros 6 e 7.
 *
 */
public class DAFileRegistoM05V05 implements DAFileRegistoM05 {

	/**
	 * Define o tamanho maximo para o campo_tipoRegisto.
	 * Tipo de dados = alfanumerico
	 * Campo com valor fixo
	 */
	public static final int TIPOREGISTO_LENGTH = 3;
	
	/**
	 * Define o tamanho maximo para o campo tipoAnexoM.
	 * Tipo de dados = numerico
	 */
    public static final int TIPOANEXOM_LENGTH = 1;
    
	/**
	 * Define o tamanho maximo para o campo_M41.
	 * Tipo de dados = numerico
	 */
    public static final int M41_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M42.
	 * Tipo de dados = numerico
	 */
    public static final int M42_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M43.
	 * Tipo de dados = numerico
	 */
    public static final int M43_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M44.
	 * Tipo de dados = numerico
	 */
    public static final int M44_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M45.
	 * Tipo de dados = numerico
	 */
    public static final int M45_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M46.
	 * Tipo de dados = numerico
	 */
    public static final int M46_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M47.
	 * Tipo de dados = numerico
	 */
    public static final int M47_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M48.
	 * Tipo de dados = numerico
	 */
    public static final int M48_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M49.
	 * Tipo de dados = numerico
	 */
    public static final int M49_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M50.
	 * Tipo de dados = numerico
	 */
    public static final int M50_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M51.
	 * Tipo de dados = numerico
	 */
    public static final int M51_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M52.
	 * Tipo de dados = numerico
	 */
    public static final int M52_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M53.
	 * Tipo de dados = numerico
	 */
    public static final int M53_LENGTH = 12;
    
	/**
	 * Define o tamanho maximo para o campo_M54.
	 * Tipo de dados = numerico
	 */
    public static final int M54_LENGTH = 12;
    
    
	/**
	 * Constructor
	 * 
	 * <p>Modelo 3 - Anexo M - Quadros 6 e 7</p>
	 */
	public DAFileRegistoM05V05() {
		// The class holds no state, so one instance can read and write any number of records.
		super();
	}

	/**
	 * Obtem o valor do atributo tipoRegisto: constante
	 */
	protected String getTipoRegisto() {
		//Value does NOT come from business logic. It is a constant.
		return "M05";
	}
	

	/**
	 * Obtem o valor do atributo tipoAnexoM
	 */
	protected byte getTipoAnexoM(Map fileData) {
		// An absent key yields 0, which is never a valid type (only 1, 2 or 3), so 0 acts as "not
		// set".
		if(fileData.get("tipoAnexoM") == null){
			return 0;
		}
		
		// The map holds the raw text stored by setTipoAnexoM. A non-numeric entry throws
		// NumberFormatException here.
		byte valor = Byte.parseByte(
										(String)fileData.get("tipoAnexoM")
								   );
		
		return valor;
	}

	
	/**
	 * Obtem o valor do atributo M41 no campo M41.
	 */
	protected long getM41(AnexoM form) {
        // This returns 0 when the field was never set. Callers that must tell 0 apart from absent
        // check hasF41 themselves, as writeTo does.
        if (form.t6.hasF41){
    		return form.t6.getF41();
        }
		else{
    		return 0L;
		}
	}


	
	/**
	 * Obtem o valor do atributo M42 no campo M42.
	 */
	protected long getM42(AnexoM form) {
        if (form.t6.hasF42){
    		return form.t6.getF42();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M43 no campo M43.
	 */
	protected long getM43(AnexoM form) {
        if (form.t6.hasF43){
    		return form.t6.getF43();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M44 no campo M44.
	 */
	protected long getM44(AnexoM form) {
        if (form.t6.hasF44){
    		return form.t6.getF44();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M45 no campo M45.
	 */
	protected long getM45(AnexoM form) {
        // M45 to M54 belong to table t7, while M41 to M44 belong to t6.
        if (form.t7.hasF45){
    		return form.t7.getF45();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M46 no campo M46.
	 */
	protected long getM46(AnexoM form) {
        if (form.t7.hasF46){
    		return form.t7.getF46();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M47 no campo M47.
	 */
	protected long getM47(AnexoM form) {
        if (form.t7.hasF47){
    		return form.t7.getF47();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M48 no campo M48.
	 */
	protected long getM48(AnexoM form) {
        if (form.t7.hasF48){
    		return form.t7.getF48();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M49 no campo M49.
	 */
	protected long getM49(AnexoM form) {
        if (form.t7.hasF49){
    		return form.t7.getF49();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M50 no campo M50.
	 */
	protected long getM50(AnexoM form) {
        if (form.t7.hasF50){
    		return form.t7.getF50();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M51 no campo M51.
	 */
	protected long getM51(AnexoM form) {
        if (form.t7.hasF51){
    		return form.t7.getF51();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M52 no campo M52.
	 */
	protected long getM52(AnexoM form) {
        if (form.t7.hasF52){
    		return form.t7.getF52();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M53 no campo M53.
	 */
	protected long getM53(AnexoM form) {
        if (form.t7.hasF53){
    		return form.t7.getF53();
        }
		else{
    		return 0L;
		}
	}

	
	/**
	 * Obtem o valor do atributo M54 no campo M54.
	 */
	protected long getM54(AnexoM form) {
        if (form.t7.hasF54){
    		return form.t7.getF54();
        }
		else{
    		return 0L;
		}
	}

	
	
	/**
	 * Atribui o valor ao atributo tipoRegisto: constante
	 */
	protected void setTipoRegisto(String valueArg) {
		// Null and empty are both accepted without effect. Any other value must be exactly "M05",
		// so no padding or case variant is accepted.
		String value = valueArg;
		
		//Value does NOT come from business logic. It is a constant.
		if(value == null || value.length() == 0){
			return;
		}

		if(value != null && value.equals("M05")){
			return;
		}

		// Reached only for a non-empty value other than "M05". When thrown during readFrom, it is
		// rewrapped with field number 1.
		throw new InvalidMessageException(
			"tipoRegisto tem valor fixo = " 
			+ "M05" 
			+ " diferente do que se tentou atribuir: "
			+ value		
		);
	}

	
	/**
	 * Atribui o valor ao atributo tipoAnexoM.
	 */
	protected void setTipoAnexoM(String valueArg, Map fileData) {
		String value = valueArg;
		
		if(value == null){
			return;
		}

        // The check compares the parsed byte as text against "1,2,3". Only 1, 2 and 3 are found
        // there, so 0, 4 or a negative value such as "-1" throw. Text that is not a number throws
        // NumberFormatException from parseByte before the comparison.
        if("1,2,3".indexOf(
                String.valueOf(Byte.parseByte(value))
        ) == -1){
			throw new InvalidMessageException(
				"tipoAnexoM contém um valor diferente dos possíveis ("
				+ "1,2,3"
				+ "):"
				+ Byte.parseByte(value)
			);
        }

        
		// This check comes after validation, so an invalid value reports the value error even when
		// fileData is null.
		if(fileData == null){
			throw new RuntimeException("fileData is null!!");
		}
		
		// The original text is stored, not the parsed byte. getTipoAnexoM parses it again when
		// writing.
		fileData.put("tipoAnexoM", value);
	}

	
	/**
	 * Atribui o valor ao atributo M41 no campo M41.
	 */
	protected void setM41(String valueArg, AnexoM form) {
		// Same pattern for all fourteen amount setters. Null means absent and leaves the form
		// unchanged. A signed value gets a specific error that names the record and field. Any
		// other text that is not a number gets a generic error. Only unsigned digits reach the
		// parse.
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M41 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M41"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m41 contém um número inválido:" + value
                );
            }
        }

        // Twelve digits at most give 999,999,999,999, which fits easily in a long, so this cannot
        // overflow for a field read from the record.
        valueAsLong = Long.parseLong(value);
        // Setting the value presumably marks hasF41 as present, which writeTo relies on to write
        // it back.
        form.t6.setF41(valueAsLong);
	}
	
	/**
	 * Atribui o valor ao atributo M42 no campo M42.
	 */

	protected void setM42(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M42 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M42"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m42 contém um número inválido:" + value
                );
            }
        }

        // Same as M41: the digit check above guarantees the parse succeeds, and a 12-digit value
        // fits in a long.
        valueAsLong = Long.parseLong(value);
        form.t6.setF42(valueAsLong);
	}

    /**
	 * Atribui o valor ao atributo M43 no campo M43.
	 */

	protected void setM43(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M43 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M43"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m43 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t6.setF43(valueAsLong);
	}

    /**
	 * Atribui o valor ao atributo M44 no campo M44.
	 */

	protected void setM44(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M44 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M44"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m44 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t6.setF44(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M45 no campo M45.
	 */

	protected void setM45(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M45 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M45"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m45 contém um número inválido:" + value
                );
            }
        }

        // M45 is stored in t7. Moving it to t6 would break the matching hasF45 check in writeTo.
        valueAsLong = Long.parseLong(value);
        form.t7.setF45(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M46 no campo M46.
	 */

	protected void setM46(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M46 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M46"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m46 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF46(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M47 no campo M47.
	 */

	protected void setM47(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M47 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M47"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m47 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF47(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M48 no campo M48.
	 */

	protected void setM48(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M48 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M48"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m48 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF48(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M49 no campo M49.
	 */

	protected void setM49(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M49 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M49"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m49 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF49(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M50 no campo M50.
	 */

	protected void setM50(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M50 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M50"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m50 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF50(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M51 no campo M51.
	 */

	protected void setM51(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M51 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M51"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m51 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF51(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M52 no campo M52.
	 */

	protected void setM52(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M52 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M52"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m52 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF52(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M53 no campo M53.
	 */

	protected void setM53(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M53 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M53"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m53 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF53(valueAsLong);
	}
	
    /**
	 * Atribui o valor ao atributo M54 no campo M54.
	 */

	protected void setM54(String valueArg, AnexoM form) {
		String value = valueArg;
        long valueAsLong;

        if(value == null){
            return;
        }

        //basic format validations
        if(StringUtil.isNumeric(value)== false){
            //e.g.: value == "+1234", or "-1234", "43ab"
            if(StringUtil.isSignedNumeric(value)){
                //value == "+1234", or "-1234"
                throw new InvalidMessageException(
                        "M54 - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM05V05",
                        "M54"
                );
            }
            else{
                //value == "abcd43"
                throw new InvalidMessageException(
                        "m54 contém um número inválido:" + value
                );
            }
        }

        valueAsLong = Long.parseLong(value);
        form.t7.setF54(valueAsLong);
	}
	
    /**
     * Reads with an empty fileData map, so the tipoAnexoM field is validated but not kept.
     */
    public void readFrom(
            VariableSizeReader reader,
            AnexoM form
    ){
        this.readFrom(reader, form, new HashMap());
    }


	/**
	 * Reads one M05 record field by field in a fixed order: tipoRegisto, tipoAnexoM, then M41 to
	 * M54. Widths are 3 + 1 + 14 * 12 = 172 characters, so any change to a length constant or to
	 * the call order shifts every later field.
	 */
	public void readFrom(
		VariableSizeReader reader,
		AnexoM form,
		Map fileData
	){
		// This is a 1-based index of the field being parsed. It is incremented before each read,
		// so the error message names the field that failed, for example 3 for M41.
		int currentField = 0;
		
		try{
		
		  String buffer = null;
		
		  currentField++;
		  buffer = reader.readString(TIPOREGISTO_LENGTH); //atribuicao do valor lido
		  // An empty type is passed on as null. The setter accepts it silently instead of
		  // comparing it to "M05".
		  if(StringUtil.isEmpty(buffer) == false){
		   this.setTipoRegisto(buffer);
		  }
		  else{
		   this.setTipoRegisto(null);
		  }

		  currentField++;
		  buffer = reader.readString(TIPOANEXOM_LENGTH); //atribuicao do valor lido
		  // An empty tipoAnexoM is passed as null, so nothing is put into fileData. On write, the
		  // missing key then produces an empty numeric field.
		  if(StringUtil.isEmpty(buffer) == false){
		   this.setTipoAnexoM(buffer, fileData);
		  }
		  else{
		   this.setTipoAnexoM(null, fileData);
		  } 


		  currentField++;
		  buffer = reader.readString(M41_LENGTH); //numerico
		  // An all-zero field is treated as absent. The setter gets null and leaves the form
		  // untouched, so its has-flag keeps whatever value it had before the read.
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM41(buffer, form);
		  }
		  else{
		   this.setM41(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M42_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM42(buffer, form);
		  }
		  else{
		   this.setM42(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M43_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM43(buffer, form);
		  }
		  else{
		   this.setM43(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M44_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM44(buffer, form);
		  }
		  else{
		   this.setM44(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M45_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM45(buffer, form);
		  }
		  else{
		   this.setM45(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M46_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM46(buffer, form);
		  }
		  else{
		   this.setM46(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M47_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM47(buffer, form);
		  }
		  else{
		   this.setM47(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M48_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM48(buffer, form);
		  }
		  else{
		   this.setM48(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M49_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM49(buffer, form);
		  }
		  else{
		   this.setM49(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M50_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM50(buffer, form);
		  }
		  else{
		   this.setM50(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M51_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM51(buffer, form);
		  }
		  else{
		   this.setM51(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M52_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM52(buffer, form);
		  }
		  else{
		   this.setM52(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M53_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM53(buffer, form);
		  }
		  else{
		   this.setM53(null, form);
		  }

		  currentField++;
		  buffer = reader.readString(M54_LENGTH); //numerico
		  if(NumberUtil.isZero(buffer) == false){
		   this.setM54(buffer, form);
		  }
		  else{
		   this.setM54(null, form);
		  }

		}
		catch(Exception e){
			// Some exceptions carry no message, so the toString form is used to keep the cause
			// readable.
			String msg =
				  (e.getMessage() != null) ? e.getMessage() : e.toString();
			// Every failure is rethrown as InvalidMessageException, including
			// NumberFormatException from parsing and exceptions from the reader. Callers only need
			// to catch this one type.
			throw new InvalidMessageException(
				"Error parsing field '"
				+ String.valueOf(currentField)
				+ "' in record '"
				+ "DAFileRegistoM05V05"
				+ "' : "
				+ msg
			);
		}
	}

    /**
     * Writes without a fileData map. The tipoAnexoM step reads from the map, so this form depends
     * on a non-null map being handled there.
     */
    public void writeTo(
            VariableSizeWriter writer
            , AnexoM form
    ){
        this.writeTo(writer, form, null);
    }

	/**
	 * Writes the fields in the same order and with the same widths as readFrom reads them, so a
	 * written record can be read back.
	 */
	public void writeTo(
			VariableSizeWriter writer
			, AnexoM form
			, Map fileData
	){
		int currentField = 0;
		
		try{
		  
		  currentField++;
		  writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH); //alfanumerico

		  currentField++;
		  // The map is checked directly, not through getTipoAnexoM. That getter returns 0 when the
		  // key is absent, and 0 would otherwise be written as a real value.
		  if(fileData == null || fileData.get("tipoAnexoM") == null){
		   writer.writeNumeric("", TIPOANEXOM_LENGTH);
		  }
		  else{
		   // Math.abs promotes the byte to int. Accepted values are only 1 to 3, so the sign never
		   // changes anything here.
		   writer.writeNumeric(
		                       Math.abs(getTipoAnexoM(fileData)),
							   TIPOANEXOM_LENGTH);
		  }

		  currentField++;
          // The has-flag decides between a value and an empty field, so a form value of 0 with the
          // flag set is written as a number. On the way back, readFrom treats the all-zero field
          // as absent and leaves the flag unset, so a present 0 does not survive a write and a
          // read.
          if(form.t6.hasF41){
		   // The field is unsigned. Math.abs keeps a negative value set directly on the form from
		   // writing a sign. Setters fed from a file only ever store non-negative values.
		   writer.writeNumeric(Math.abs(getM41(form)), M41_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M41_LENGTH);
		  }

		  currentField++;
          if(form.t6.hasF42){
		   writer.writeNumeric(Math.abs(getM42(form)), M42_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M42_LENGTH);
		  }

		  currentField++;
          if(form.t6.hasF43){
		   writer.writeNumeric(Math.abs(getM43(form)), M43_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M43_LENGTH);
		  }

		  currentField++;
          if(form.t6.hasF44){
		   writer.writeNumeric(Math.abs(getM44(form)), M44_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M44_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF45){
		   writer.writeNumeric(Math.abs(getM45(form)), M45_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M45_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF46){
		   writer.writeNumeric(Math.abs(getM46(form)), M46_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M46_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF47){
		   writer.writeNumeric(Math.abs(getM47(form)), M47_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M47_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF48){
		   writer.writeNumeric(Math.abs(getM48(form)), M48_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M48_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF49){
		   writer.writeNumeric(Math.abs(getM49(form)), M49_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M49_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF50){
		   writer.writeNumeric(Math.abs(getM50(form)), M50_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M50_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF51){
		   writer.writeNumeric(Math.abs(getM51(form)), M51_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M51_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF52){
		   writer.writeNumeric(Math.abs(getM52(form)), M52_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M52_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF53){
		   writer.writeNumeric(Math.abs(getM53(form)), M53_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M53_LENGTH);
		  }

		  currentField++;
          if(form.t7.hasF54){
		   writer.writeNumeric(Math.abs(getM54(form)), M54_LENGTH);
          }
		  else{
		   writer.writeNumeric("", M54_LENGTH);
		  }

		}
		catch(Exception e){
			// The message carries the 1-based field index, for example [2] for tipoAnexoM. It uses
			// toString, so it includes the exception class.
			throw new InvalidMessageException(
				"Error constructing string ["
				+ String.valueOf(currentField)
				+ "]: "
				+ e.toString()
			);
		}
	}
}
