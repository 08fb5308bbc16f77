/*
 * Converts one type-402 fixed-width record to and from the F301 to F313 values held in the t3
 * table of an AnexoD form. readFrom takes the text for each field in a fixed order and with a
 * fixed length. It gives each piece to a setter, which checks the digits and stores the number in
 * form.t3. writeTo goes the other way: it checks each has-flag, then writes either the absolute
 * value from the matching getter or blanks, and ends with a blank filler. Fields are positional,
 * so the order of reads in readFrom must match the order of writes in writeTo and the length
 * constants. Any failure is rethrown as an InvalidMessageException that carries the 1-based index
 * of the field being handled.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Holds no instance state; all data lives in the AnexoD passed to each call, so one instance can
 * read or write any number of forms.
 */
public class IRCFileRegisto402 {

	/** 
     * tipoRegisto 
     * 
     * Type: String
     * Fixed value: "402", length 3
     */
	public static final int TIPOREGISTO_LENGTH = 3;
  
    /** 
     * pessoasColetUtilPubSolid_IsenDef 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH = 12;
  
    /** 
     * ativCulturaisSolidSocial_IsenDef 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH = 12;
  
    /** 
     * cooperativas_IsenDef 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int COOPERATIVAS_ISENDEF_LENGTH = 12;
  
    /** 
     * field304 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int FIELD304_LENGTH = 12;
  
    /** 
     * zonaFrancaMadeiraIlhaStaMaria_IsenDef 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH = 12;
  
    /** 
     * comissoesVitiviniculasReg_IsenDef 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int COMISSOESVITIVINICULASREG_ISENDEF_LENGTH = 12;
  
    /** 
     * entGestorasSistIntGestFluxosExpRes_IsenTemp 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH = 12;
  
    /** 
     * assocPubConfAssocSindicPatronais_IsenTemp 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH = 12;
  
    /** 
     * assocCientifInternacionais_IsenTemp 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH = 12;
  
    /** 
     * baldiosComunidadesLocais_IsenTemp 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH = 12;
  
    /** 
     * medApoioTranspRodovPassag_IsenTemp 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH = 12;
  
    /** 
     * field312 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int FIELD312_LENGTH = 12;
  
    /** 
     * empreiterirosArremaLucros 
     * 
     * Type: long, unsigned
     * Length: 12
     */
	public static final int EMPREITERIROSARREMALUCROS_LENGTH = 12;
  
    /** 
     * filler 
     * 
     * Type: String
     * Length: 12
     */
	public static final int FILLER_LENGTH = 12;
  
  /** Gets the 'tipoRegisto' column. 
     * fixedValue: "402" 
     * 
     * @return the tipoRegisto. 
     */
    protected String getTipoRegisto() {
    	// Fixed record code; writeTo puts it in the first 3 characters, and setTipoRegisto accepts
    	// only this exact text when reading.
    	return ("402");
    }
  
  /** Gets the 'pessoasColetUtilPubSolid_IsenDef' column. 
     * 
     * @return the pessoasColetUtilPubSolid_IsenDef. 
     */
    protected long getPessoasColetUtilPubSolid_IsenDef(AnexoD form) {
    	// Defaults to 0 when F301 is absent; writeTo tests hasF301 itself and writes blanks in
    	// that case, so this 0 never reaches the file as a declared zero.
    	long returnValue = 0;
		// The has-flag, not the value, decides presence, so a stored 0 with the flag set is still
		// returned and written as twelve zero digits.
		if (form.t3.hasF301) 
			returnValue = form.t3.getF301();
		return returnValue;
    }
  
  /** Gets the 'ativCulturaisSolidSocial_IsenDef' column. 
     * 
     * @return the ativCulturaisSolidSocial_IsenDef. 
     */
    protected long getAtivCulturaisSolidSocial_IsenDef(AnexoD form) {
    	// Same pattern as the F301 getter: 0 unless hasF302 is set, otherwise the stored F302
    	// value.
    	long returnValue = 0;
		if (form.t3.hasF302) 
			returnValue = form.t3.getF302();
		return returnValue;
    }
  
  /** Gets the 'cooperativas_IsenDef' column. 
     * 
     * @return the cooperativas_IsenDef. 
     */
    protected long getCooperativas_IsenDef(AnexoD form) {
    	// Returns F303 only when hasF303 is set; otherwise 0, which writeTo never writes because
    	// it checks the same flag.
    	long returnValue = 0;
		if (form.t3.hasF303) 
			returnValue = form.t3.getF303();
		return returnValue;
    }
  
  /** Gets the 'field304' column. 
     * 
     * @return the field304. 
     */
    protected long getField304(AnexoD form) {
    	// Same present-or-zero rule, applied to F304.
    	long returnValue = 0;
		if (form.t3.hasF304) 
			returnValue = form.t3.getF304();
		return returnValue;
    }
  
  /** Gets the 'zonaFrancaMadeiraIlhaStaMaria_IsenDef' column. 
     * 
     * @return the zonaFrancaMadeiraIlhaStaMaria_IsenDef. 
     */
    protected long getZonaFrancaMadeiraIlhaStaMaria_IsenDef(AnexoD form) {
    	// Same present-or-zero rule, applied to F305.
    	long returnValue = 0;
		if (form.t3.hasF305) 
			returnValue = form.t3.getF305();
		return returnValue;
    }
  
  /** Gets the 'comissoesVitiviniculasReg_IsenDef' column. 
     * 
     * @return the comissoesVitiviniculasReg_IsenDef. 
     */
    protected long getComissoesVitiviniculasReg_IsenDef(AnexoD form) {
    	// Same present-or-zero rule, applied to F306.
    	long returnValue = 0;
		if (form.t3.hasF306) 
			returnValue = form.t3.getF306();
		return returnValue;
    }
  
  /** Gets the 'entGestorasSistIntGestFluxosExpRes_IsenTemp' column. 
     * 
     * @return the entGestorasSistIntGestFluxosExpRes_IsenTemp. 
     */
    protected long getEntGestorasSistIntGestFluxosExpRes_IsenTemp(AnexoD form) {
    	// Same present-or-zero rule, applied to F307.
    	long returnValue = 0;
		if (form.t3.hasF307) 
			returnValue = form.t3.getF307();
		return returnValue;
    }
  
  /** Gets the 'assocPubConfAssocSindicPatronais_IsenTemp' column. 
     * 
     * @return the assocPubConfAssocSindicPatronais_IsenTemp. 
     */
    protected long getAssocPubConfAssocSindicPatronais_IsenTemp(AnexoD form) {
    	// Same present-or-zero rule, applied to F308.
    	long returnValue = 0;
		if (form.t3.hasF308) 
			returnValue = form.t3.getF308();
		return returnValue;
    }
  
  /** Gets the 'assocCientifInternacionais_IsenTemp' column. 
     * 
     * @return the assocCientifInternacionais_IsenTemp. 
     */
    protected long getAssocCientifInternacionais_IsenTemp(AnexoD form) {
    	// Same present-or-zero rule, applied to F309.
    	long returnValue = 0;
		if (form.t3.hasF309) 
			returnValue = form.t3.getF309();
		return returnValue;
    }
  
  /** Gets the 'baldiosComunidadesLocais_IsenTemp' column. 
     * 
     * @return the baldiosComunidadesLocais_IsenTemp. 
     */
    protected long getBaldiosComunidadesLocais_IsenTemp(AnexoD form) {
    	// Same present-or-zero rule, applied to F310.
    	long returnValue = 0;
		if (form.t3.hasF310) 
			returnValue = form.t3.getF310();
		return returnValue;
    }
  
  /** Gets the 'medApoioTranspRodovPassag_IsenTemp' column. 
     * 
     * @return the medApoioTranspRodovPassag_IsenTemp. 
     */
    protected long getMedApoioTranspRodovPassag_IsenTemp(AnexoD form) {
		// Same present-or-zero rule, applied to F311.
		long returnValue = 0;
		if (form.t3.hasF311)
			returnValue = form.t3.getF311();
		return returnValue;
	}
  
  /** Gets the 'field312' column. 
     * 
     * @return the field312. 
     */
    protected long getField312(AnexoD form) {
    	// Same present-or-zero rule, applied to F312.
    	long returnValue = 0;
		if (form.t3.hasF312) 
			returnValue = form.t3.getF312();
		return returnValue;
    }
  
  /** Gets the 'empreiterirosArremaLucros' column. 
     * 
     * @return the empreiterirosArremaLucros. 
     */
    protected long getEmpreiterirosArremaLucros(AnexoD form) {
    	// Same present-or-zero rule, applied to F313; writeTo handles an absent F313 differently
    	// from the other fields.
    	long returnValue = 0;
		if (form.t3.hasF313) 
			returnValue = form.t3.getF313();
		return returnValue;
    }
  
  /** Gets the 'filler' column. 
     * 
     * @return the filler, all spaces. 
     */
    protected String getFiller() {
    	// Builds the blank filler by padding null to FILLER_LENGTH; writeTo writes it as the last
    	// 12 characters of the record.
    	return (StringUtil.padSpaces(null, FILLER_LENGTH));
    }
  
  /** Sets the 'tipoRegisto' column.
     *
     * @param valueText The tipoRegisto. 
     */
    protected void setTipoRegisto(String valueText) { 
            
    	// Null or empty means the type field was blank on read, because readFrom passes null when
    	// StringUtil.isEmpty holds; that case is accepted without error.
    	if (valueText == null || valueText.length() == 0)
			return;
    	else if (valueText != null && valueText.equals("402")) { 
            // The code matches, and nothing is stored because the value is fixed and comes from
            // getTipoRegisto on write.
            return;
    	} else { 
            // Any other code, for example "401", rejects the whole record; readFrom then wraps
            // this exception with field index 1.
            throw new InvalidMessageException("tipoRegisto tem valor fixo = " + "402" + " diferente do que se tentou atribuir: " + valueText); 
    	} 
    }  
    /** Sets the 'pessoasColetUtilPubSolid_IsenDef' column.
     *
     * @param valueText The pessoasColetUtilPubSolid_IsenDef
     */
    protected void setPessoasColetUtilPubSolid_IsenDef(String valueText, AnexoD form) {
        // Stays 0 only until parsing; a null input returns before anything reaches the form.
        long value = 0;
    	// Null is how readFrom signals a blank field; returning here skips setF301, so this method
    	// leaves the form unchanged.
    	if (valueText == null)
			return;   
		// The sign check runs only after the plain numeric test fails: a signed value such as
		// "-00000000012" gets a message naming the record and field, while other text such as
		// "12A" gets the generic invalid-number message.
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("pessoasColetUtilPubSolid_IsenDef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "pessoasColetUtilPubSolid_IsenDef");
			else
				throw new InvalidMessageException("pessoasColetUtilPubSolid_IsenDef contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        // Twelve digits hold at most 999,999,999,999, well inside the long range, so a full-width
        // field cannot overflow Long.parseLong; for example "000000001500" is stored as 1500.
        form.t3.setF301(value, false);
    }
  
    /** Sets the 'ativCulturaisSolidSocial_IsenDef' column.
     *
     * @param valueText The ativCulturaisSolidSocial_IsenDef
     */
    protected void setAtivCulturaisSolidSocial_IsenDef(String valueText, AnexoD form) {
        // Same validation as the F301 setter: null leaves the form alone, signed or non-numeric
        // text throws, digits are parsed and stored in F302.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("ativCulturaisSolidSocial_IsenDef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "ativCulturaisSolidSocial_IsenDef");
			else
				throw new InvalidMessageException("ativCulturaisSolidSocial_IsenDef contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF302(value, false);
    }
  
    /** Sets the 'cooperativas_IsenDef' column.
     *
     * @param valueText The cooperativas_IsenDef
     */
    protected void setCooperativas_IsenDef(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F303.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("cooperativas_IsenDef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "cooperativas_IsenDef");
			else
				throw new InvalidMessageException("cooperativas_IsenDef contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF303(value, false);
    }
  
    /** Sets the 'field304' column.
     *
     * @param valueText The field304
     */
    protected void setField304(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F304.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("field304 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "field304");
			else
				throw new InvalidMessageException("field304 contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF304(value, false);
    }
  
    /** Sets the 'zonaFrancaMadeiraIlhaStaMaria_IsenDef' column.
     *
     * @param valueText The zonaFrancaMadeiraIlhaStaMaria_IsenDef
     */
    protected void setZonaFrancaMadeiraIlhaStaMaria_IsenDef(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F305.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("zonaFrancaMadeiraIlhaStaMaria_IsenDef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "zonaFrancaMadeiraIlhaStaMaria_IsenDef");
			else
				throw new InvalidMessageException("zonaFrancaMadeiraIlhaStaMaria_IsenDef contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF305(value, false);
    }
  
    /** Sets the 'comissoesVitiviniculasReg_IsenDef' column.
     *
     * @param valueText The comissoesVitiviniculasReg_IsenDef
     */
    protected void setComissoesVitiviniculasReg_IsenDef(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F306.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("comissoesVitiviniculasReg_IsenDef - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "comissoesVitiviniculasReg_IsenDef");
			else
				throw new InvalidMessageException("comissoesVitiviniculasReg_IsenDef contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF306(value, false);
    }
  
    /** Sets the 'entGestorasSistIntGestFluxosExpRes_IsenTemp' column.
     *
     * @param valueText The entGestorasSistIntGestFluxosExpRes_IsenTemp
     */
    protected void setEntGestorasSistIntGestFluxosExpRes_IsenTemp(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F307.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("entGestorasSistIntGestFluxosExpRes_IsenTemp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "entGestorasSistIntGestFluxosExpRes_IsenTemp");
			else
				throw new InvalidMessageException("entGestorasSistIntGestFluxosExpRes_IsenTemp contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF307(value, false);
    }
  
    /** Sets the 'assocPubConfAssocSindicPatronais_IsenTemp' column.
     *
     * @param valueText The assocPubConfAssocSindicPatronais_IsenTemp
     */
    protected void setAssocPubConfAssocSindicPatronais_IsenTemp(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F308.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("assocPubConfAssocSindicPatronais_IsenTemp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "assocPubConfAssocSindicPatronais_IsenTemp");
			else
				throw new InvalidMessageException("assocPubConfAssocSindicPatronais_IsenTemp contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF308(value, false);
    }
  
    /** Sets the 'assocCientifInternacionais_IsenTemp' column.
     *
     * @param valueText The assocCientifInternacionais_IsenTemp
     */
    protected void setAssocCientifInternacionais_IsenTemp(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F309.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("assocCientifInternacionais_IsenTemp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "assocCientifInternacionais_IsenTemp");
			else
				throw new InvalidMessageException("assocCientifInternacionais_IsenTemp contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF309(value, false);
    }
  
    /** Sets the 'baldiosComunidadesLocais_IsenTemp' column.
     *
     * @param valueText The baldiosComunidadesLocais_IsenTemp
     */
    protected void setBaldiosComunidadesLocais_IsenTemp(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F310.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("baldiosComunidadesLocais_IsenTemp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "baldiosComunidadesLocais_IsenTemp");
			else
				throw new InvalidMessageException("baldiosComunidadesLocais_IsenTemp contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF310(value, false);
    }
  
    /** Sets the 'medApoioTranspRodovPassag_IsenTemp' column.
     *
     * @param valueText The medApoioTranspRodovPassag_IsenTemp
     */
    protected void setMedApoioTranspRodovPassag_IsenTemp(String valueText, AnexoD form) {
		// Same validation as the F301 setter; a valid value is stored in F311.
		long value = 0;
		if (valueText == null)
			return;
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("medApoioTranspRodovPassag_IsenTemp - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "medApoioTranspRodovPassag_IsenTemp");
			else
				throw new InvalidMessageException("medApoioTranspRodovPassag_IsenTemp contém um número inválido:" + valueText);
		} else
			value = Long.parseLong(valueText);
		form.t3.setF311(value, false);
	}
  
    /** Sets the 'field312' column.
     *
     * @param valueText The field312
     */
    protected void setField312(String valueText, AnexoD form) {
        // Same validation as the F301 setter; a valid value is stored in F312.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("field312 - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "field312");
			else
				throw new InvalidMessageException("field312 contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF312(value, false);
    }
  
    /** Sets the 'empreiterirosArremaLucros' column.
     *
     * @param valueText The empreiterirosArremaLucros
     */
    protected void setEmpreiterirosArremaLucros(String valueText, AnexoD form) {
        // Same validation as the F301 setter; readFrom sends null here for text that
        // NumberUtil.isZero judges to be zero, so F313 is set only for other values.
        long value = 0;
    	if (valueText == null)
			return;   
		if (!StringUtil.isNumeric(valueText)) {
			if (StringUtil.isSignedNumeric(valueText))
				throw new InvalidMessageException("empreiterirosArremaLucros - Valor indicado com sinal em campo sem sinal", "IRCFileRegisto402", "empreiterirosArremaLucros");
			else
				throw new InvalidMessageException("empreiterirosArremaLucros contém um número inválido:" + valueText); 
		} else 
			value = Long.parseLong(valueText);         
        form.t3.setF313(value, false);
    }
  
    /**
     * Convenience overload that passes null for the row map.
     */
    public void readFrom(VariableSizeReader fr, AnexoD form) {
		readFrom(fr, form, null);
	}
	
	/**
	 * Expects the reader to be positioned at the start of a 402 record. It consumes the fields
	 * strictly in declaration order, and each read advances the reader by that field's fixed
	 * length.
	 */
	public void readFrom(VariableSizeReader fr, AnexoD form, Map rowData) {
		
		String text;
		// Counts fields from 1 and is incremented before each read, so an error reports the field
		// being parsed; for example, a bad cooperativas value reports 4.
		int fieldIndex = 0;
		try {
			fieldIndex++; 
		    // The record code takes the first 3 characters and is checked before any amount is
		    // stored.
		    text = fr.readString(TIPOREGISTO_LENGTH);
		    // Empty text becomes null, which setTipoRegisto accepts without checking the code.
		    if(!StringUtil.isEmpty(text)) {
		        this.setTipoRegisto(text);
		    } else {
		        this.setTipoRegisto(null);
		    }  
		    fieldIndex++; 
		    text = fr.readString(PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH);
		    // Exactly twelve spaces means the field is absent: the setter gets null and leaves
		    // F301 as it was. Any other text goes to the setter, which throws on anything but
		    // digits.
		    if(text != null && !text.equals("            ")) {
		        this.setPessoasColetUtilPubSolid_IsenDef(text,form);
		    } else {
		        this.setPessoasColetUtilPubSolid_IsenDef(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
		    // Same blank-or-parse rule, for the F302 position.
		    if(text != null && !text.equals("            ")) {
		        this.setAtivCulturaisSolidSocial_IsenDef(text,form);
		    } else {
		        this.setAtivCulturaisSolidSocial_IsenDef(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(COOPERATIVAS_ISENDEF_LENGTH);
		    // Same blank-or-parse rule, for the F303 position.
		    if(text != null && !text.equals("            ")) {
		        this.setCooperativas_IsenDef(text,form);
		    } else {
		        this.setCooperativas_IsenDef(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(FIELD304_LENGTH);
		    // Same blank-or-parse rule, for the F304 position.
		    if(text != null && !text.equals("            ")) {
		        this.setField304(text,form);
		    } else {
		        this.setField304(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
		    // Same blank-or-parse rule, for the F305 position.
		    if(text != null && !text.equals("            ")) {
		        this.setZonaFrancaMadeiraIlhaStaMaria_IsenDef(text,form);
		    } else {
		        this.setZonaFrancaMadeiraIlhaStaMaria_IsenDef(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
		    // Same blank-or-parse rule, for the F306 position.
		    if(text != null && !text.equals("            ")) {
		        this.setComissoesVitiviniculasReg_IsenDef(text,form);
		    } else {
		        this.setComissoesVitiviniculasReg_IsenDef(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
		    // Same blank-or-parse rule, for the F307 position.
		    if(text != null && !text.equals("            ")) {
		        this.setEntGestorasSistIntGestFluxosExpRes_IsenTemp(text,form);
		    } else {
		        this.setEntGestorasSistIntGestFluxosExpRes_IsenTemp(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
		    // Same blank-or-parse rule, for the F308 position.
		    if(text != null && !text.equals("            ")) {
		        this.setAssocPubConfAssocSindicPatronais_IsenTemp(text,form);
		    } else {
		        this.setAssocPubConfAssocSindicPatronais_IsenTemp(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
		    // Same blank-or-parse rule, for the F309 position.
		    if(text != null && !text.equals("            ")) {
		        this.setAssocCientifInternacionais_IsenTemp(text,form);
		    } else {
		        this.setAssocCientifInternacionais_IsenTemp(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
		    // Same blank-or-parse rule, for the F310 position.
		    if(text != null && !text.equals("            ")) {
		        this.setBaldiosComunidadesLocais_IsenTemp(text,form);
		    } else {
		        this.setBaldiosComunidadesLocais_IsenTemp(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
		    // Same blank-or-parse rule, for the F311 position.
		    if(text != null && !text.equals("            ")) {
		        this.setMedApoioTranspRodovPassag_IsenTemp(text,form);
		    } else {
		        this.setMedApoioTranspRodovPassag_IsenTemp(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(FIELD312_LENGTH);
		    // Same blank-or-parse rule, for the F312 position.
		    if(text != null && !text.equals("            ")) {
		        this.setField312(text,form);
		    } else {
		        this.setField312(null,form);
		    } 
		    fieldIndex++; 
		    text = fr.readString(EMPREITERIROSARREMALUCROS_LENGTH);
		    // Unlike the fields before it, this one is tested with NumberUtil.isZero instead of
		    // the twelve-space check. Text judged zero takes the null path, so F313 is not set;
		    // other text still goes through digit validation.
		    if(!NumberUtil.isZero(text)) {
		        this.setEmpreiterirosArremaLucros(text,form);
		    } else {
		        this.setEmpreiterirosArremaLucros(null,form);
		    } 
		    fieldIndex++; 
		    // Consumes the trailing filler so the reader ends after the full 171 characters (3 +
		    // 13×12 + 12).
		    text = fr.readString(FILLER_LENGTH);
	    
		} catch (Exception e) {
		    // Some exceptions, such as a NullPointerException from a form without t3, can have a
		    // null message; toString is used then so the wrapped text still says what failed.
		    String message = e.getMessage() != null ? e.getMessage() : e.toString();
		    // This also catches the InvalidMessageExceptions thrown by the setters and wraps them
		    // again, so the caller always sees the field index, with the original kept as the
		    // cause.
		    throw new InvalidMessageException("Error parsing field '" + fieldIndex + "' in record 'IRCFileRegisto402' : " + message, e);
		}
	}
    
	/**
	 * Convenience overload that passes null for the row map.
	 */
	public void writeTo(VariableSizeWriter fw, AnexoD form) {
	    writeTo(fw, form, null);
	}
	
	/**
	 * Writes fields in the same order and with the same lengths that readFrom reads them, so
	 * written output can be read back into a form.
	 */
	public void writeTo(VariableSizeWriter fw, AnexoD form, Map rowData) {
		
		// Numbered the same way as in readFrom, so a field index means the same field in read and
		// write errors.
		int fieldIndex = 0;
		try {
			fieldIndex++; 
			// The fixed code always comes first; nothing from the form affects it.
			fw.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
			fieldIndex++; 
			// When F301 is present, its absolute value is written so the unsigned field never
			// holds a minus sign; for example, -2500 is written as 2500 in 12 positions. When
			// absent, twelve spaces are written, which readFrom reads back as absent.
			if (form.t3.hasF301) fw.writeNumeric(Math.abs(getPessoasColetUtilPubSolid_IsenDef(form)), PESSOASCOLETUTILPUBSOLID_ISENDEF_LENGTH); 
			else fw.writeString("            ", ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F302.
			if (form.t3.hasF302) fw.writeNumeric(Math.abs(getAtivCulturaisSolidSocial_IsenDef(form)), ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
			else fw.writeString("            ", ATIVCULTURAISSOLIDSOCIAL_ISENDEF_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F303.
			if (form.t3.hasF303) fw.writeNumeric(Math.abs(getCooperativas_IsenDef(form)), COOPERATIVAS_ISENDEF_LENGTH); 
			else fw.writeString("            ", COOPERATIVAS_ISENDEF_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F304.
			if (form.t3.hasF304) fw.writeNumeric(Math.abs(getField304(form)), FIELD304_LENGTH);
			else fw.writeString("            ", FIELD304_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F305.
			if (form.t3.hasF305) fw.writeNumeric(Math.abs(getZonaFrancaMadeiraIlhaStaMaria_IsenDef(form)), ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
			else fw.writeString("            ", ZONAFRANCAMADEIRAILHASTAMARIA_ISENDEF_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F306.
			if (form.t3.hasF306) fw.writeNumeric(Math.abs(getComissoesVitiviniculasReg_IsenDef(form)), COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
			else fw.writeString("            ", COMISSOESVITIVINICULASREG_ISENDEF_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F307.
			if (form.t3.hasF307) fw.writeNumeric(Math.abs(getEntGestorasSistIntGestFluxosExpRes_IsenTemp(form)), ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
			else fw.writeString("            ", ENTGESTORASSISTINTGESTFLUXOSEXPRES_ISENTEMP_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F308.
			if (form.t3.hasF308) fw.writeNumeric(Math.abs(getAssocPubConfAssocSindicPatronais_IsenTemp(form)), ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
			else fw.writeString("            ", ASSOCPUBCONFASSOCSINDICPATRONAIS_ISENTEMP_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F309.
			if (form.t3.hasF309) fw.writeNumeric(Math.abs(getAssocCientifInternacionais_IsenTemp(form)), ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
			else fw.writeString("            ", ASSOCCIENTIFINTERNACIONAIS_ISENTEMP_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F310.
			if (form.t3.hasF310) fw.writeNumeric(Math.abs(getBaldiosComunidadesLocais_IsenTemp(form)), BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
			else fw.writeString("            ", BALDIOSCOMUNIDADESLOCAIS_ISENTEMP_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F311.
			if (form.t3.hasF311) fw.writeNumeric(Math.abs(getMedApoioTranspRodovPassag_IsenTemp(form)), MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
			else fw.writeString("            ", MEDAPOIOTRANSPRODOVPASSAG_ISENTEMP_LENGTH);
			fieldIndex++; 
			// Present-or-blank rule as above, for F312.
			if (form.t3.hasF312) fw.writeNumeric(Math.abs(getField312(form)), FIELD312_LENGTH);
			else fw.writeString("            ", FIELD312_LENGTH);
			fieldIndex++; 
			// A present F313 is written as its absolute value. An absent one goes through
			// writeNumeric with an empty string rather than twelve spaces, which matches readFrom
			// testing this field with NumberUtil.isZero instead of the blank check.
			if (form.t3.hasF313) fw.writeNumeric(Math.abs(getEmpreiterirosArremaLucros(form)), EMPREITERIROSARREMALUCROS_LENGTH);
			else fw.writeNumeric("", EMPREITERIROSARREMALUCROS_LENGTH);
			fieldIndex++; 
			// The filler comes last, making the record 3 + 13×12 + 12 = 171 characters when each
			// write fills its given length.
			fw.writeString(getFiller(), FILLER_LENGTH);
				
		} catch (Exception e) {
			// Uses toString, which always includes the exception class, so no null-message
			// fallback is needed here; the cause is kept for the stack trace.
			throw new InvalidMessageException("Error constructing string [" + fieldIndex + "]: " + e.toString(), e);
		}
	}
	
}
