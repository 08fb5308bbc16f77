package pt.prirotia.taxClient.v2014.irc.opensoftreader;

import java.util.Map;

import pt.prirotia.taxClient.v2014.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2014.irc.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;

/**
 * Class responsavel pela escrita/leitura dos campos da
 * instancia "break" de movimentos do quadro 9
 */
public class IRCOpensoftRegisto_Rosto_Q09Enhanced extends IRCOpensoftRegisto_Rosto_Q09 {

    /**
     * Same line index the superclass receives; the write methods use it to pick the entry in the
     * l396, l397a and l397b lists, so it must match the index given to super.
     */
    private int index;
    
    public IRCOpensoftRegisto_Rosto_Q09Enhanced( int i ) {
        super(i);
        index = i;
    }
    
	/*
	* Methods to read the table fields DE:
		f396_8 - Valor do pré;
		f396_20 - NIF do sujeito passivo;
	*/
    
    public void readFroml396(final VariableSizeReader reader, Rosto form, Map fileData) {
    	
    	//Declare variables used internally
    	int currentField = 0;

    	try {
    		String buffer;

    		//# -------------------
    		//# f396_8
			currentField++;
    		// Fixed width 12; the read order and widths must match writeTol396 exactly or every
    		// later field shifts.
    		buffer = reader.readString(12);
    		// An all-zero field is treated as absent and passed on as null rather than as the
    		// value zero.
    		if (!NumberUtil.isZero(buffer)) {
    			setValPrej396((String)buffer, form);
    		} else {
    			setValPrej396((String) null, form);
    		}


    		//# -------------------
    		//# f396_20
			currentField++;
    		// Width 9 follows the 12-character value, mirroring the write order.
    		buffer = reader.readString(9);
    		if (!NumberUtil.isZero(buffer)) {
    			setNifPrej396((String)buffer, form);
    		} else {
    			setNifPrej396((String) null, form);
    		}




    	} catch (Exception e) {
    		String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
    		// currentField reports 1 for the value and 2 for the NIF, so the message points at the
    		// field that failed.
    		throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCOpensoftRegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    	}
    }
    
	/*
	* Methods to read the table fields DE:
		f397_8a - Valor do pré;
		f397_20a - NIF do sujeito passivo;
	*/
    
    public void readFroml397a(final VariableSizeReader reader, Rosto form, Map fileData) {
    	
    	//Declare variables used internally
    	int currentField = 0;

    	try {
    		String buffer;

    		//# -------------------
    		//# f397_8a
			currentField++;
    		buffer = reader.readString(12);
    		if (!NumberUtil.isZero(buffer)) {
    			// Zero is stored as null here too; a zero value therefore comes back unset after a
    			// round trip.
    			setValPrej397a((String)buffer, form);
    		} else {
    			setValPrej397a((String) null, form);
    		}


    		//# -------------------
    		//# f397_20a
			currentField++;
    		buffer = reader.readString(9);
    		// Width 9, read right after the 12-character value of the same line.
    		if (!NumberUtil.isZero(buffer)) {
    			setNifPrej397a((String)buffer, form);
    		} else {
    			setNifPrej397a((String) null, form);
    		}




    	} catch (Exception e) {
    		String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
    		throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCOpensoftRegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    	}
    }
    
	/*
	* Methods to read the table fields DE:
		f397_8b - Valor do pré;
		f397_20b - NIF do sujeito passivo;
	*/
    
    public void readFroml397b(final VariableSizeReader reader, Rosto form, Map fileData) {
    	
    	//Declare variables used internally
    	int currentField = 0;

    	try {
    		String buffer;

    		//# -------------------
    		//# f397_8b
			currentField++;
    		buffer = reader.readString(12);
    		// Same layout as the 397a line: 12 characters of value, then 9 of NIF.
    		if (!NumberUtil.isZero(buffer)) {
    			setValPrej397b((String)buffer, form);
    		} else {
    			setValPrej397b((String) null, form);
    		}


    		//# -------------------
    		//# f397_20b
			currentField++;
    		buffer = reader.readString(9);
    		if (!NumberUtil.isZero(buffer)) {
    			setNifPrej397b((String)buffer, form);
    		} else {
    			setNifPrej397b((String) null, form);
    		}




    	} catch (Exception e) {
    		String msg = (e.getMessage() != null ? e.getMessage() : e.toString());
    		throw new pt.prirotia.taxClient.v2014.common.data.InvalidMessageException("Error parsing field '" + currentField + "' in record '" + "IRCOpensoftRegisto_Rosto_Q09Enhanced" + "' : " + msg, e);
    	}
    }



	/*
	* Methods to write the table fields DE:
		val(396.8) - Valor do pré;
		NIPC(396.20) - NIF do sujeito passivo;
	*/	
    //------------------------------------------------------------------------------------------------------------------------
    
    public void writeTol396(VariableSizeWriter buff, Rosto form, Map fileData) {
    	// Internal variables    			
        int currentField = 0;
        try {
            //------------------------------
            //# f396_8
			currentField++;
      		// Reads the flag from the entry at this instance's index, so a missing entry ends up
      		// as the InvalidMessageException below.
      		if(form.t9.l396.get(index).hasF396_8){
    			// The sign is dropped: a value of -500 is written as 500 in the 12-character
    			// field.
    			buff.writeNumeric(java.lang.Math.abs(getValPrej396(form)),12);
    		} else {
    			// An unset field is still written at full width so the positions of the fields
    			// that follow stay fixed.
    			buff.writeNumeric("",12);
    		}
			
			//# -------------------
            //# f396_20
			currentField++;
      		if(form.t9.l396.get(index).hasF396_20){
    			// Width 9 must match the read side in readFroml396.
    			buff.writeNumeric(java.lang.Math.abs(getNifPrej396(form)),9);
    		} else {
    			buff.writeNumeric("",9);
    		}
			
		} catch (Exception e) {            
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
    }
	
	/*
	* Methods to write the table fields DE:
		val(397.8a) - Valor do pré;
		NIPC(397.20a) - NIF do sujeito passivo;
	*/	
    //------------------------------------------------------------------------------------------------------------------------
    
    public void writeTol397a(VariableSizeWriter buff, Rosto form, Map fileData) {
    	// Internal variables    			
        int currentField = 0;
        try {
            //------------------------------
            //# f397_8a
			currentField++;
      		// Same rule as writeTol396, applied to the l397a entry at this index.
      		if(form.t9.l397a.get(index).hasF397_8a){
    			buff.writeNumeric(java.lang.Math.abs(getValPrej397a(form)),12);
    		} else {
    			buff.writeNumeric("",12);
    		}
			
			//# -------------------
            //# f397_20a
			currentField++;
      		if(form.t9.l397a.get(index).hasF397_20a){
    			buff.writeNumeric(java.lang.Math.abs(getNifPrej397a(form)),9);
    		} else {
    			buff.writeNumeric("",9);
    		}
			
		} catch (Exception e) {            
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
    }
	
	/*
	* Methods to write the table fields DE:
		val(397.8b) - Valor do pré;
		NIPC(397.20b) - NIF do sujeito passivo;
	*/	
    //------------------------------------------------------------------------------------------------------------------------
    
    public void writeTol397b(VariableSizeWriter buff, Rosto form, Map fileData) {
    	// Internal variables    			
        int currentField = 0;
        try {
            //------------------------------
            //# f397_8b
			currentField++;
      		// Same rule as writeTol396, applied to the l397b entry at this index.
      		if(form.t9.l397b.get(index).hasF397_8b){
    			buff.writeNumeric(java.lang.Math.abs(getValPrej397b(form)),12);
    		} else {
    			buff.writeNumeric("",12);
    		}
			
			//# -------------------
            //# f397_20b
			currentField++;
      		if(form.t9.l397b.get(index).hasF397_20b){
    			buff.writeNumeric(java.lang.Math.abs(getNifPrej397b(form)),9);
    		} else {
    			buff.writeNumeric("",9);
    		}
			
		} catch (Exception e) {            
			throw new InvalidMessageException("Error constructing string [" + currentField + "]: " + e.toString(), e);
		}
    }
    
}
