/*
 * Writes and checks one fixed-width record of type "004": a type code, sixteen one-character flags
 * and then filler, 172 characters in all (3 + 16 × 1 + 153). Every field has a fixed value: the
 * type code is "004", flag J is "1" and every other flag is "0". The write path takes each value
 * from a getter in field order and passes it to the writer with its width. The read path reads the
 * same widths in the same order and passes each value to a setter that only checks it against that
 * fixed value. Any failure on either path is rethrown as InvalidMessageException with the 1-based
 * position of the field being handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * The class has no instance fields besides constants, so nothing carries over between calls.
 * Because the getters and setters are protected and the class is not final, a subclass can
 * override them to change a field's fixed value.
 */
public class Modelo10FileRegisto004V08 {
	
	/* Definição de tamanho dos campos */
	public static final int TIPOREGISTO_LENGTH = 3;
	/**
	 * Each flag takes a single character, enough for the values "0" and "1" that the getters and
	 * setters use.
	 */
	public static final int ANEXOA_LENGTH = 1;
	public static final int ANEXOB_LENGTH = 1;
	public static final int ANEXOC_LENGTH = 1;
	public static final int ANEXOD_LENGTH = 1;
	public static final int ANEXOE_LENGTH = 1;
	public static final int ANEXOF_LENGTH = 1;
	public static final int ANEXOG_LENGTH = 1;
	public static final int ANEXOH_LENGTH = 1;
	public static final int ANEXOI_LENGTH = 1;
	public static final int ANEXOJ_LENGTH = 1;
	public static final int ANEXOL_LENGTH = 1;
	public static final int ANEXOM_LENGTH = 1;
	public static final int ANEXON_LENGTH = 1;
	public static final int ANEXOO_LENGTH = 1;
	public static final int ANEXOP_LENGTH = 1;
	public static final int ANEXOQ_LENGTH = 1;
	/**
	 * Fills the rest of the record after the type code and the flags; the read path never looks at
	 * its content.
	 */
	public static final int FILLER_LENGTH = 153;

	
	/**
	 * Each getter returns the constant its field must hold. writeTo is their only caller shown
	 * here, and the setter for the same field accepts exactly this value.
	 */
	protected String getTipoRegisto() {
    	return "004";
    }
	
	protected String getAnexoA() {
    	return "0";
    }
	
	protected String getAnexoB() {
    	return "0";
    }
	
	protected String getAnexoC() {
    	return "0";
    }
	
	protected String getAnexoD() {
    	return "0";
    }
	
	protected String getAnexoE() {
    	return "0";
    }
	
	protected String getAnexoF() {
    	return "0";
    }
	
	protected String getAnexoG() {
    	return "0";
    }
	
	protected String getAnexoH() {
    	return "0";
    }
	
	protected String getAnexoI() {
    	return "0";
    }

	/**
	 * J is the one flag fixed at "1". setAnexoJ expects the same value, so if only one of the two
	 * is changed, a record this class writes will fail when read back.
	 */
	protected String getAnexoJ() {
    	return "1";
    }

	protected String getAnexoL() {
    	return "0";
    }

	protected String getAnexoM() {
    	return "0";
    }
	
	protected String getAnexoN() {
    	return "0";
    }
	
	protected String getAnexoO() {
    	return "0";
    }
	
	protected String getAnexoP() {
    	return "0";
    }
	
	protected String getAnexoQ() {
    	return "0";
    }
	
	/**
	 * Built to FILLER_LENGTH characters with padSpaces; writeTo passes the same width to
	 * writeString.
	 */
	protected String getFiller() {
    	return StringUtil.padSpaces(null,FILLER_LENGTH);
    }

	
	/* Definição de setters */
	
	protected void setTipoRegisto(String newValue) {

		// Null or empty input is accepted and does nothing, because readFrom passes null whenever
		// the text it reads is empty. Only a non-empty value other than "004" is rejected.
		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("004")) {
		} else {
			// When called from readFrom, this exception is caught there and wrapped again, so the
			// caller sees the field position ahead of this text. For example, input "005" gives
			// "Error parsing field '1' ... : tipoRegisto tem valor fixo = 004 ...".
			throw new InvalidMessageException("tipoRegisto tem valor fixo = 004 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	/**
	 * Each flag setter follows the same pattern as setTipoRegisto: null or empty passes, "0"
	 * passes, and any other value, such as "1" or "X", throws.
	 */
	protected void setAnexoA(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoA tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoB(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoB tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoC(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoC tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoD(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoD tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoE(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoE tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoF(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoF tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoG(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoG tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoH(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoH tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	
	protected void setAnexoI(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoI tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	/**
	 * Unlike the other flags, this setter accepts "1", so reading "0" in this position throws and
	 * readFrom reports it as field 11.
	 */
	protected void setAnexoJ(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("1")) {
		} else {
			throw new InvalidMessageException("anexoJ tem valor fixo = 1 diferente do que se tentou atribuir: " + newValue);
		}
	}

	protected void setAnexoL(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoL tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	protected void setAnexoM(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoM tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	protected void setAnexoN(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoN tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}
	
	protected void setAnexoO(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoO tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}
	
	protected void setAnexoP(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoP tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}
	
	protected void setAnexoQ(String newValue) {

		if (newValue == null || newValue.length() == 0) {
		} else if (newValue != null && newValue.equals("0")) {
		} else {
			throw new InvalidMessageException("anexoQ tem valor fixo = 0 diferente do que se tentou atribuir: " + newValue);
		}
	}

	/**
	 * Delegates to the three-argument overload with a null map.
	 */
	public void readFrom(VariableSizeReader reader, Rosto formulario) {
		
		readFrom(reader, formulario, null);
	}
	
	/**
	 * Makes 18 reads with the declared widths, 172 characters in total, in the same order that
	 * writeTo writes them, so a record written by this class can be read back field by field.
	 */
	public void readFrom(VariableSizeReader reader, Rosto formulario, Map fileData) {
		
		// 1-based index of the field being read. It is incremented before each read so the catch
		// block can name the field that failed, from 1 for the type code to 18 for the filler.
		int i = 0;
		try {
    
			// TIPOREGISTO: 3
            ++i;
            String tipoRegisto = reader.readString(TIPOREGISTO_LENGTH);
                // Empty text is turned into null before the setter is called. The setters accept
                // null, so an empty field is never rejected.
                if (!StringUtil.isEmpty(tipoRegisto)) {
                    setTipoRegisto(tipoRegisto);
                } else {
                    // Passing null rather than the empty string sends the setter into its first
                    // branch, which does nothing.
                    setTipoRegisto(null);
                }
            
			// ANEXOA: 1
            ++i;
            String anexoA = reader.readString(ANEXOA_LENGTH);
                if (!StringUtil.isEmpty(anexoA)) {
                    setAnexoA(anexoA);
                } else {
                    setAnexoA(null);
                }
            
			// ANEXOB: 1
            ++i;
            String anexoB = reader.readString(ANEXOB_LENGTH);
                if (!StringUtil.isEmpty(anexoB)) {
                    setAnexoB(anexoB);
                } else {
                    setAnexoB(null);
                }
            
			// ANEXOC: 1
            ++i;
            String anexoC = reader.readString(ANEXOC_LENGTH);
                if (!StringUtil.isEmpty(anexoC)) {
                    setAnexoC(anexoC);
                } else {
                    setAnexoC(null);
                }
            
			// ANEXOD: 1
            ++i;
            String anexoD = reader.readString(ANEXOD_LENGTH);
                if (!StringUtil.isEmpty(anexoD)) {
                    setAnexoD(anexoD);
                } else {
                    setAnexoD(null);
                }
            
			// ANEXOE: 1
            ++i;
            String anexoE = reader.readString(ANEXOE_LENGTH);
                if (!StringUtil.isEmpty(anexoE)) {
                    setAnexoE(anexoE);
                } else {
                    setAnexoE(null);
                }
            
			// ANEXOF: 1
            ++i;
            String anexoF = reader.readString(ANEXOF_LENGTH);
                if (!StringUtil.isEmpty(anexoF)) {
                    setAnexoF(anexoF);
                } else {
                    setAnexoF(null);
                }
            
			// ANEXOG: 1
            ++i;
            String anexoG = reader.readString(ANEXOG_LENGTH);
                if (!StringUtil.isEmpty(anexoG)) {
                    setAnexoG(anexoG);
                } else {
                    setAnexoG(null);
                }
            
			// ANEXOH: 1
            ++i;
            String anexoH = reader.readString(ANEXOH_LENGTH);
                if (!StringUtil.isEmpty(anexoH)) {
                    setAnexoH(anexoH);
                } else {
                    setAnexoH(null);
                }
            
			// ANEXOI: 1
            ++i;
            String anexoI = reader.readString(ANEXOI_LENGTH);
                if (!StringUtil.isEmpty(anexoI)) {
                    setAnexoI(anexoI);
                } else {
                    setAnexoI(null);
                }
            
			// ANEXOJ: 1
            ++i;
            // This is field 11: "1" passes here, while "0" throws through setAnexoJ.
            String anexoJ = reader.readString(ANEXOJ_LENGTH);
                if (!StringUtil.isEmpty(anexoJ)) {
                    setAnexoJ(anexoJ);
                } else {
                    setAnexoJ(null);
                }
            
			// ANEXOL: 1
            ++i;
            String anexoL = reader.readString(ANEXOL_LENGTH);
                if (!StringUtil.isEmpty(anexoL)) {
                    setAnexoL(anexoL);
                } else {
                    setAnexoL(null);
                }
            
			// ANEXOM: 1
            ++i;
            String anexoM = reader.readString(ANEXOM_LENGTH);
                if (!StringUtil.isEmpty(anexoM)) {
                    setAnexoM(anexoM);
                } else {
                    setAnexoM(null);
                }
            
			// ANEXON: 1
            ++i;
            String anexoN = reader.readString(ANEXON_LENGTH);
                if (!StringUtil.isEmpty(anexoN)) {
                    setAnexoN(anexoN);
                } else {
                    setAnexoN(null);
                }

			// ANEXOO: 1
            ++i;
            String anexoO = reader.readString(ANEXOO_LENGTH);
                if (!StringUtil.isEmpty(anexoO)) {
                    setAnexoO(anexoO);
                } else {
                    setAnexoO(null);
                }
            
			// ANEXOP: 1
            ++i;
            String anexoP = reader.readString(ANEXOP_LENGTH);
                if (!StringUtil.isEmpty(anexoP)) {
                    setAnexoP(anexoP);
                } else {
                    setAnexoP(null);
                }
            
			// ANEXOQ: 1
            ++i;
            String anexoQ = reader.readString(ANEXOQ_LENGTH);
                if (!StringUtil.isEmpty(anexoQ)) {
                    setAnexoQ(anexoQ);
                } else {
                    setAnexoQ(null);
                }
            
			// FILLER: 153
            ++i;
            // The filler is read only so that the fields stay in step with writeTo; its 153
            // characters are not checked.
            String filler = reader.readString(FILLER_LENGTH);
                // Não faz nada com campos 'Filler'
            
		} catch (Exception e) {
			
			// Some exceptions carry no message, so toString is used to keep at least the exception
			// class in the text.
			String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
			// Wraps every failure, including the setters' own InvalidMessageException, with the
			// field index i and the record name, and keeps the original exception as the cause.
			throw new InvalidMessageException("Error parsing field '" + i + "' in record 'Modelo10FileRegisto004V08' : " + msg, e);
		}
	}

	
	/**
	 * Delegates to the three-argument overload with a null map.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto formulario) {
		
		writeTo(writer, formulario, null);
	}
	
	/**
	 * Writes the 18 fields in the order readFrom reads them, each taken from its getter, so
	 * overriding a getter changes the output without any change to this method.
	 */
	public void writeTo(VariableSizeWriter writer, Rosto formulario, Map fileData) {

		// Same 1-based field counter as in readFrom; for example, a failure while writing the
		// filler is reported as [18].
		int i=0;
		try {
            
			// TIPOREGISTO: 3
			++i;
			// The order of these calls sets the layout: the type code takes positions 1 to 3,
			// flags A to Q take 4 to 19, and the filler takes 20 to 172.
			writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            
			// ANEXOA: 1
			++i;
			writer.writeString(getAnexoA(), ANEXOA_LENGTH);
            
			// ANEXOB: 1
			++i;
			writer.writeString(getAnexoB(), ANEXOB_LENGTH);
            
			// ANEXOC: 1
			++i;
			writer.writeString(getAnexoC(), ANEXOC_LENGTH);
            
			// ANEXOD: 1
			++i;
			writer.writeString(getAnexoD(), ANEXOD_LENGTH);
            
			// ANEXOE: 1
			++i;
			writer.writeString(getAnexoE(), ANEXOE_LENGTH);
            
			// ANEXOF: 1
			++i;
			writer.writeString(getAnexoF(), ANEXOF_LENGTH);
            
			// ANEXOG: 1
			++i;
			writer.writeString(getAnexoG(), ANEXOG_LENGTH);
            
			// ANEXOH: 1
			++i;
			writer.writeString(getAnexoH(), ANEXOH_LENGTH);
            
			// ANEXOI: 1
			++i;
			writer.writeString(getAnexoI(), ANEXOI_LENGTH);
            
			// ANEXOJ: 1
			++i;
			// Field 11, the only flag written as "1".
			writer.writeString(getAnexoJ(), ANEXOJ_LENGTH);
            
			// ANEXOL: 1
			++i;
			writer.writeString(getAnexoL(), ANEXOL_LENGTH);
            
			// ANEXOM: 1
			++i;
			writer.writeString(getAnexoM(), ANEXOM_LENGTH);
            
			// ANEXON: 1
			++i;
			writer.writeString(getAnexoN(), ANEXON_LENGTH);
            
			// ANEXOO: 1
			++i;
			writer.writeString(getAnexoO(), ANEXOO_LENGTH);
            
			// ANEXOP: 1
			++i;
			writer.writeString(getAnexoP(), ANEXOP_LENGTH);
            
			// ANEXOQ: 1
			++i;
			writer.writeString(getAnexoQ(), ANEXOQ_LENGTH);
            
			// FILLER: 153
			++i;
			// Last field, so a failure here is reported with i equal to 18.
			writer.writeString(getFiller(), FILLER_LENGTH);
            
		} catch (Exception e) {
			
			// Uses toString rather than the message, so the text always names the exception class
			// even when the message is null; the original exception is kept as the cause.
			throw new InvalidMessageException("Error constructing string [" + i + "]: " + e.toString(), e);
		}

	}

}
