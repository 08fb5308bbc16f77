package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.prirotia.taxClient.v2014.irc.data.rosto.Table_9;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Descricao:
 *   RegistoRosto Tabela Q09 - linhas 396, 397A e 397B
 */
public class IRCOpensoftRegisto_Rosto_Q09 {
	
	/**
	 * Field widths: each value takes 12 characters and each NIF 9, so one position spans 63
	 * characters.
	 */
	public static final int VALPREJ396_LENGTH = 12;
	public static final int NIFPREJ396_LENGTH = 9;
	public static final int VALPREJ397A_LENGTH = 12;
	public static final int NIFPREJ397A_LENGTH = 9;
	public static final int VALPREJ397B_LENGTH = 12;
	public static final int NIFPREJ397B_LENGTH = 9;
	/**
	 * Index of the entry used in each of the l396, l397a and l397b lists.
	 */
	private int i;
	
	public IRCOpensoftRegisto_Rosto_Q09(int i) {
		this.i = i;
	}
	
	
	/** getters */
	
	protected long getValPrej396(Rosto context){
		// Returns 0 when the has-flag is false; writeTo checks the flag itself, so this 0 is not
		// what gets written.
		if (context.t9.l396.get(i).hasF396_8) {
			return context.t9.l396.get(i).getF396_8();
		}
		else {
			return 0;
		}
	}


	/**
	 * NIF/NIPC
	 */
	protected long getNifPrej396(Rosto context){
		if (context.t9.l396.get(i).hasF396_20) {
			return context.t9.l396.get(i).getF396_20();
		}
		else {
			return 0;
		}
	}

	
	protected long getValPrej397a(Rosto context){
		if (context.t9.l397a.get(i).hasF397_8a) {
			return context.t9.l397a.get(i).getF397_8a();
		}
		else {
			return 0;
		}
	}


	/**
	 * NIF/NIPC
	 */
	protected long getNifPrej397a(Rosto context){
		if (context.t9.l397a.get(i).hasF397_20a) {
			return context.t9.l397a.get(i).getF397_20a();
		}
		else {
			return 0;
		}
	}

	
	protected long getValPrej397b(Rosto context){
		if (context.t9.l397b.get(i).hasF397_8b) {
			return context.t9.l397b.get(i).getF397_8b();
		}
		else {
			return 0;
		}
	}


	/**
	 * NIF/NIPC
	 */
	protected long getNifPrej397b(Rosto context){
		if (context.t9.l397b.get(i).hasF397_20b) {
			return context.t9.l397b.get(i).getF397_20b();
		}
		else {
			return 0;
		}
	}

	
	/** setters */
	
	protected void setValPrej396(String valueArg, Rosto context) {
		
		// Line does not exist yet. Make ready..
		if (context.t9.l396.size() < i + 1 ) {
			// add(i, …) only succeeds when the list size equals i, so positions must be filled in
			// order from 0; skipping one throws IndexOutOfBoundsException.
			context.t9.l396.add(i, new Table_9.Line_396());
		}

		// The entry is created before this check, so an all-zero field still yields an entry, with
		// the field left unset.
		if (valueArg == null) return;
			

		// The field is unsigned: a value accepted as signed but not as unsigned gets the
		// sign-specific error, and anything else that is not numeric gets the generic one.
		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("valPrej396 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q09", "valPrej396");
			} else {
				throw new InvalidMessageException("valPrej396 contém um número inválido:" + valueArg);
			}
		}
		// Parsed as a long, e.g. "000000001500" gives 1500.
		long value = Long.parseLong(valueArg);
		context.t9.l396.get(i).setF396_8(value, false);
	}
	
	
	/**
	 * NIF/NIPC
	 */
	protected void setNifPrej396(String valueArg, Rosto context) {

		// Line does not exist yet. Make ready..
		if (context.t9.l396.size() < i + 1 ) {
			// Same in-order creation rule as in setValPrej396; whichever setter runs first for
			// index i creates the entry.
			context.t9.l396.add(i, new Table_9.Line_396());
		}

		if (valueArg == null) return;
			

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nifPrej396 - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q09", "nifPrej396");
			} else {
				throw new InvalidMessageException("nifPrej396 contém um número inválido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		context.t9.l396.get(i).setF396_20(value, false);
	}
	
	
	protected void setValPrej397a(String valueArg, Rosto context) {
		
		// Line does not exist yet. Make ready..
		if (context.t9.l397a.size() < i + 1 ) {
			context.t9.l397a.add(i, new Table_9.Line_397a());
		}

		if (valueArg == null) return;
			

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("valPrej397a - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q09", "valPrej397a");
			} else {
				throw new InvalidMessageException("valPrej397a contém um número inválido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		context.t9.l397a.get(i).setF397_8a(value, false);
	}
	
	
	/**
	 * NIF/NIPC
	 */
	protected void setNifPrej397a(String valueArg, Rosto context) {
		
		// Line does not exist yet. Make ready..
		if (context.t9.l397a.size() < i + 1 ) {
			context.t9.l397a.add(i, new Table_9.Line_397a());
		}

		if (valueArg == null) return;
			

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nifPrej397a - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q09", "nifPrej397a");
			} else {
				throw new InvalidMessageException("nifPrej397a contém um número inválido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		context.t9.l397a.get(i).setF397_20a(value, false);
	}
	
	
	protected void setValPrej397b(String valueArg, Rosto context) {
		
		// Line does not exist yet. Make ready..
		if (context.t9.l397b.size() < i + 1 ) {
			// Same creation and validation again, on the l397b list.
			context.t9.l397b.add(i, new Table_9.Line_397b());
		}

		if (valueArg == null) return;
			

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("valPrej397b - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q09", "valPrej397b");
			} else {
				throw new InvalidMessageException("valPrej397b contém um número inválido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		context.t9.l397b.get(i).setF397_8b(value, false);
	}
	
	
	/**
	 * NIF/NIPC
	 */
	protected void setNifPrej397b(String valueArg, Rosto context) {
		
		// Line does not exist yet. Make ready..
		if (context.t9.l397b.size() < i + 1 ) {
			context.t9.l397b.add(i, new Table_9.Line_397b());
		}

		if (valueArg == null) return;
			

		if (!StringUtil.isNumeric(valueArg)) {
			if (StringUtil.isSignedNumeric(valueArg)) {
				throw new InvalidMessageException("nifPrej397b - Valor indicado com sinal em campo sem sinal", "IRCOpensoftRegisto_Rosto_Q09", "nifPrej397b");
			} else {
				throw new InvalidMessageException("nifPrej397b contém um número inválido:" + valueArg);
			}
		}
		long value = Long.parseLong(valueArg);
		context.t9.l397b.get(i).setF397_20b(value, false);
	}

	
	/** readers */
	public void readFrom(
	        final VariableSizeReader aReader,
	        final Rosto context) {

	    // Passes null for fileData, which this class never reads.
	    readFrom(aReader, context, null);

	}
	
	public void readFrom(
	        final VariableSizeReader aReader,
	        final Rosto context,
	        final Map fileData) {

	    // Counts fields 1 to 6, e.g. a failure on the 397A NIF reports '4'.
	    int currentField = 0;
	    
	    try {
	    	String buffer;

	    	
	    	/** 396 VALPREJ396 */
			currentField++;
			// Fixed-width read; a buffer that NumberUtil.isZero accepts is passed on as null,
			// leaving the entry without this field.
			buffer = aReader.readString(VALPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej396(buffer, context);
			} else {
				setValPrej396(null, context);
			} 

			/** 396 NIFPREJ396 */
			currentField++;
			buffer = aReader.readString(NIFPREJ396_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej396(buffer, context);
			} else {
				setNifPrej396(null, context);
			} 

			/** 397A VALPREJ397A */
			currentField++;
			buffer = aReader.readString(VALPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej397a(buffer, context);
			} else {
				setValPrej397a(null, context);
			} 

			/** 397A NIFPREJ397A */
			currentField++;
			buffer = aReader.readString(NIFPREJ397A_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej397a(buffer, context);
			} else {
				setNifPrej397a(null, context);
			} 

			/** 397B VALPREJ397B */
			currentField++;
			buffer = aReader.readString(VALPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setValPrej397b(buffer, context);
			} else {
				setValPrej397b(null, context);
			} 

			/** 397B NIFPREJ397B */
			currentField++;
			buffer = aReader.readString(NIFPREJ397B_LENGTH);
			if (!NumberUtil.isZero(buffer)) {
				setNifPrej397b(buffer, context);
			} else {
				setNifPrej397b(null, context);
			} 

			
	    } catch (final Exception e) {

	        final String msg = e.getMessage() != null ? e.getMessage() :
	            e.toString();
	        // Validation errors thrown by the setters are wrapped again here, so their text
	        // appears inside this message.
	        throw new InvalidMessageException(
	                "Error parsing field '" + currentField +
	                "' in record 'IRCOpensoftRegisto_Rosto_Q09' : "
	                + msg, e);
	    }

	}
	
	/** writers */
	
	public void writeTo(VariableSizeWriter aWriter, Rosto context) {
		// fileData is unused, so null is passed.
		writeTo(aWriter, context, null);
	}
	
	public void writeTo(VariableSizeWriter aWriter, Rosto context, Map fileData) {
		
	    int currentField = 0;
		try {

			/** 396 VALPREJ396 */
			currentField++;
			// The has-flag, not the value, decides between a number and a blank field, so a stored
			// 0 with its flag set is written as a number.
			if (context.t9.l396.get(i).hasF396_8) {
				aWriter.writeNumeric(Math.abs(getValPrej396(context)), VALPREJ396_LENGTH);
			} 
			else {
				// An unset field is written blank across its full 12-character width.
				aWriter.writeNumeric("", VALPREJ396_LENGTH);
			}

			/** 396 NIFPREJ396 */
			currentField++;
			if (context.t9.l396.get(i).hasF396_20) {
				aWriter.writeNumeric(Math.abs(getNifPrej396(context)), NIFPREJ396_LENGTH);
			} 
			else {
				aWriter.writeNumeric("", NIFPREJ396_LENGTH);
			}

			/** 397A VALPREJ397A */
			currentField++;
			if (context.t9.l397a.get(i).hasF397_8a) {
				aWriter.writeNumeric(Math.abs(getValPrej397a(context)), VALPREJ397A_LENGTH);
			} 
			else {
				aWriter.writeNumeric("", VALPREJ397A_LENGTH);
			}

			/** 397A NIFPREJ397A */
			currentField++;
			if (context.t9.l397a.get(i).hasF397_20a) {
				aWriter.writeNumeric(Math.abs(getNifPrej397a(context)), NIFPREJ397A_LENGTH);
			} 
			else {
				aWriter.writeNumeric("", NIFPREJ397A_LENGTH);
			}

			/** 397B VALPREJ397B */
			currentField++;
			if (context.t9.l397b.get(i).hasF397_8b) {
				aWriter.writeNumeric(Math.abs(getValPrej397b(context)), VALPREJ397B_LENGTH);
			} 
			else {
				aWriter.writeNumeric("", VALPREJ397B_LENGTH);
			}

			/** 397B NIFPREJ397B */
			currentField++;
			if (context.t9.l397b.get(i).hasF397_20b) {
				aWriter.writeNumeric(Math.abs(getNifPrej397b(context)), NIFPREJ397B_LENGTH);
			} 
			else {
				aWriter.writeNumeric("", NIFPREJ397B_LENGTH);
			}

			
		} catch (final Exception e) {

	        // Any failure, including IndexOutOfBoundsException from a missing list entry, is
	        // wrapped with the field number in brackets.
	        throw new InvalidMessageException(
	                "Error constructing string [" + currentField + "]: "
	                + e.toString(), e);
		}
	}
    
}
