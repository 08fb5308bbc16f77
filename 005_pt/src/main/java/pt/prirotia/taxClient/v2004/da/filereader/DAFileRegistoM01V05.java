/*
 * Reads and writes the fixed-width M01 record, 172 characters: a 3-character type fixed to M01, a
 * 1-digit annex type, a 9-digit NIF, a 4-digit year and 155 characters of filler. The annex type
 * is held in the AnexoM form (t3 FR1 with its hasFR1 flag), while NIF and year are kept as text in
 * the fileData map under nifDeclaracao and anoDeclaracao. readFrom writes into the form and the
 * map, and writeTo pulls from both in the same field order. Any failure surfaces as
 * InvalidMessageException naming the field in progress.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoM;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoM01V05 implements DAFileRegistoM01 {


        
        public static final int TIPOREGISTO_LENGTH = 3;
        
                protected String getTipoRegisto (){
                    return "M01";
                }                    
            
                
        public static final int TIPOANEXOM_LENGTH = 1;
        
                /**
                 * Gives 0 without FR1, but writeTo checks hasFR1 first and writes a blank field
                 * instead of calling this.
                 */
                protected byte getTipoAnexoM (AnexoM form){
                    byte value;
                    if (form.t3.hasFR1)
                        value = form.t3.getFR1();
                    else
                        value = 0;
                    return value;
                }            
                
        public static final int NIF_LENGTH = 9;
        
                /**
                 * A missing key yields 0; otherwise the stored text is parsed, and non-digit text
                 * from setNif throws NumberFormatException, reported as field 3 by writeTo.
                 */
                protected long getNif (Map fileData){
                    if (fileData.get("nifDeclaracao")==null) return 0;
                    return Long.parseLong ((String)fileData.get("nifDeclaracao"));
                }            
                
        public static final int EXERCICIO_LENGTH = 4;
        
                /**
                 * Parses the stored year, which setExercicio only accepts when
                 * StringUtil.isNumeric passes; four digits fit a short.
                 */
                protected short getExercicio (Map fileData){
                    if (fileData.get("anoDeclaracao")==null) return 0;
                    return Short.parseShort ((String)fileData.get("anoDeclaracao"));
                }            
                
        /**
         * The filler takes the record to 172 characters: 3 + 1 + 9 + 4 + 155.
         */
        public static final int FILLER_LENGTH = 155;
        
                protected String getFiller (){
                    return StringUtil.padSpaces(null,FILLER_LENGTH);
                }                    
            

        /**
         * Null or empty input passes silently; anything else must be exactly M01.
         */
        protected void setTipoRegisto (String valueArg){
            String value = ((valueArg==null || valueArg.length()==0)?null:valueArg);
            if ((value==null ? false : !value.equals("M01")))
                throw new InvalidMessageException("tipoRegisto tem valor fixo = M01 diferente do que se tentou atribuir: "
                            + value  );
        }
            
            
                
        /**
         * A null argument means the field read as zero, so the form's FR1 is left unchanged.
         */
        protected void setTipoAnexoM (String valueArg, AnexoM form){
            if (valueArg==null) return;
            // The substring test against "1,2,3" lets a single 1, 2 or 3 through and throws for
            // other digits such as "7".
            if (!("1,2,3".indexOf(valueArg)!=-1))
                throw new InvalidMessageException(
                    "tipoAnexoM contém um valor diferente dos possíveis (1,2,3):" + valueArg); 
            if (StringUtil.isNumeric (valueArg))
            {
                // For example, "3" parses to byte 3 and is set as FR1 in the form's t3 table.
                byte value = Byte.parseByte (valueArg);
                form.t3.setFR1 (value);
            }            
            else 
            {
                if (StringUtil.isSignedNumeric(valueArg))
                    throw new InvalidMessageException ("tipoAnexoM - Valor indicado com sinal em campo sem sinal",
                        "DAFileRegistoM01V05","tipoAnexoM");
                else 
                    throw new InvalidMessageException(
                        "tipoAnexoM contém um número inválido:" + valueArg); 
            }
        }            
                
        /**
         * The NIF is stored unchecked; a non-numeric NIF only fails later, when writeTo parses it.
         */
        protected void setNif (String valueArg, Map fileData){
            if (valueArg==null) return;
	    if (fileData==null) throw new RuntimeException("fileData is null!!");
            fileData.put("nifDeclaracao",valueArg);
        }            
                
        /**
         * The year is checked with StringUtil.isNumeric before it is stored, so bad text fails
         * during the read, not during a later write.
         */
        protected void setExercicio (String valueArg, Map fileData){
            if (valueArg==null) return;
	    if (fileData==null) throw new RuntimeException("fileData is null!!");
            if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
            fileData.put("anoDeclaracao",valueArg);
        }            
                
        /**
         * Reads into an empty fileData, so the NIF and year are validated but not kept.
         */
        public void readFrom (VariableSizeReader reader, AnexoM form){
       	    readFrom(reader, form, new HashMap());
        }
        
        public void readFrom (VariableSizeReader reader, AnexoM form,Map fileData){
            // Each step raises currentField first, so a bad year reports "Error parsing field
            // '4'".
            int currentField = 0;
            try
            {
                String buffer;                
                currentField++;
                buffer = reader.readString(TIPOREGISTO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
                    setTipoRegisto (buffer);
                else 
		    setTipoRegisto (null);
                currentField++;
                buffer = reader.readString(TIPOANEXOM_LENGTH);
		// NumberUtil.isZero decides here rather than isEmpty, so a value treated as zero counts as
		// absent and is not validated against 1, 2 or 3.
		if(!NumberUtil.isZero(buffer))
                    setTipoAnexoM (buffer,form);               
                else
		    setTipoAnexoM (null,form);
		// The order of reads fixes the offsets, since the reader is consumed sequentially: NIF at
		// 4-12, then year at 13-16.
		currentField++;
                buffer = reader.readString(NIF_LENGTH);
		if(!StringUtil.isEmpty(buffer))
                    setNif (buffer,fileData);               
                else
		    setNif (null,fileData);
		currentField++;
                buffer = reader.readString(EXERCICIO_LENGTH);
		if(!StringUtil.isEmpty(buffer))
                    setExercicio (buffer,fileData);               
                else
		    setExercicio (null,fileData);
		// The filler is consumed without any check so the whole 172-character record is read.
		currentField ++;
		buffer = reader.readString (FILLER_LENGTH);
	    }
            catch (Exception e)
            {
                // The exception message is used if present, otherwise toString; setter failures
                // are re-wrapped with the field number.
                String msg = (e.getMessage()!=null?e.getMessage(): e.toString());
                throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'DAFileRegistoM01V05' : " + msg);
            }
        }
        
	public void writeTo (VariableSizeWriter writer, AnexoM form)
	{
		// Writing needs fileData for the NIF, so this overload passes an empty one: NIF and year
		// are written blank.
		writeTo (writer, form, new HashMap());
        }
	
	public void writeTo (VariableSizeWriter writer, AnexoM form, Map fileData)
	{
			int currentField = 0;
	        try
	        {
	            currentField ++;
                    
                    writer.writeString (getTipoRegisto(),TIPOREGISTO_LENGTH);
                    currentField ++;
                    
                    // FR1 is written only when hasFR1 is set; otherwise the 1-wide field is blank.
                    if (form.t3.hasFR1) 
			writer.writeNumeric (Math.abs (getTipoAnexoM(form)),TIPOANEXOM_LENGTH);
                    else 
                    	writer.writeNumeric ("",TIPOANEXOM_LENGTH);
                    currentField ++;
                    
                    // Missing keys give blank numeric fields; stored text is parsed and written
                    // through Math.abs, so "-5" becomes 5.
                    if (fileData.get("nifDeclaracao")==null) 
                    	writer.writeNumeric("",NIF_LENGTH);
                    else 
			writer.writeNumeric (Math.abs (getNif(fileData)),NIF_LENGTH);
                    currentField ++;
                    
                    if (fileData.get("anoDeclaracao")==null) 
                    	writer.writeNumeric("",EXERCICIO_LENGTH);
                    else 
			writer.writeNumeric (Math.abs (getExercicio(fileData)),EXERCICIO_LENGTH);
                    currentField ++;
                    
                    writer.writeString (getFiller(),FILLER_LENGTH);
                    

        		}
	        catch(Exception e)
	        {
	            // The bracketed value is the field being written, from 1 to 4.
	            throw new InvalidMessageException("Error constructing string ["+ currentField + "]: " + e.toString());
	        }
    		}
}
