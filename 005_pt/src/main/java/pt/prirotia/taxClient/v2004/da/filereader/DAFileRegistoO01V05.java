package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Fixed-width record of 3+9+4+156 = 172 chars. Fields are read and written strictly in declaration
 * order, so the order of the steps in readFrom and writeTo must match this layout.
 */
public class DAFileRegistoO01V05 {
     public static final int TIPOREGISTO_LENGTH=3; //=String
     public static final int NIF_LENGTH=9; //=long
     public static final int EXERCICIO_LENGTH=4; //=short
     public static final int FILLER_LENGTH=156; //=String
    /**
     * getFields Processing and Validation
     */
     protected String getTipoRegisto(){
         return "O01";
     }
     /**
      * Returns 0 when the key is absent. A present value that is not a valid long makes
      * Long.parseLong throw NumberFormatException.
      */
     protected long getNif(Map fileData){
         if(fileData.get("nifDeclaracao")==null)
            return 0;
         else
            return Long.parseLong((String)fileData.get("nifDeclaracao"));
     }
     protected short getExercicio(Map fileData){
         if(fileData.get("anoDeclaracao")==null)
            return 0;
         else
            return Short.parseShort((String)fileData.get("anoDeclaracao"));
     }
     protected String getFiller(){
           // Blank filler. Its content is never kept on read, so the slot only keeps the record
           // length.
           return StringUtil.padSpaces(null, FILLER_LENGTH);
     }
    /**
     * setFields Processing and Validation
     */
     protected void setTipoRegisto(String valueArg){
         // Null or empty input is accepted silently. Any other value must be exactly "O01", or the
         // record is rejected.
         String value=valueArg;

         if(value==null || value.length() == 0)
         {
         }
         else
         {
            if(value !=null && value.equals("O01"))
            {
            }
            else
            {
               throw new InvalidMessageException("tipoRegisto tem valor fixo = O01 diferente do que se tentou atribuir: "+value);
            }
         }
         return;
     }
     protected void setNif(String valueArg, Map fileData){
          // A null value leaves any earlier "nifDeclaracao" entry in the map untouched rather than
          // clearing it.
          if (valueArg==null) return;
          if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
          }
          // Stored as the raw text read from the record, leading zeros included. getNif parses it
          // later.
          fileData.put("nifDeclaracao", valueArg);
     }
     protected void setExercicio(String valueArg, Map fileData){
          if (valueArg==null) return;
          if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
          }
          if (!StringUtil.isNumeric(valueArg)) throw new InvalidMessageException("exercicio cont\u00e9m um n\u00famero inv\u00e1lido:" + valueArg);
          fileData.put("anoDeclaracao", valueArg);
     }

    /** readFrom method read data from the VariableSizeReader
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void readFrom(VariableSizeReader reader) {
        // nif and exercicio are kept in a scratch map and then discarded.
        readFrom(reader, new HashMap());
    }

    /** readFrom method read data from the VariableSizeReader
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void readFrom(VariableSizeReader reader, Map fileData) {
        String buffer;
        int currentField = 0;

        try {
            // Read 'tipoRegisto' of 'TIPOREGISTO_LENGTH' chars
            currentField++; //#01 tipoRegisto
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            // Read 'nif' of 'NIF_LENGTH' chars
            currentField++; //#02 nif
            buffer = reader.readString(NIF_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNif(buffer,fileData);
            else
                setNif(null,fileData);

            // Read 'exercicio' of 'EXERCICIO_LENGTH' chars
            currentField++; //#03 exercicio
            buffer = reader.readString(EXERCICIO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setExercicio(buffer,fileData);
            else
                setExercicio(null,fileData);

            // Read 'filler' of 'FILLER_LENGTH' chars
            currentField++; //#04 filler
            // Read only to advance the reader past the filler; the value is discarded.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoO01V05' : "+msg);
        }
    }

    /** writeTo method write data to the VariableSizeWriter
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void writeTo(VariableSizeWriter writer) {
        // With an empty map, nif and exercicio are written as empty fields.
        writeTo(writer, new HashMap());
    }

     /** writeTo method write data to the VariableSizeWriter
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void writeTo(VariableSizeWriter writer, Map fileData) {
        int currentField = 0;

        try {
            // Write field 'tipoRegisto' of 'TIPOREGISTO_LENGTH' chars
            currentField++; // #01
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // Write field 'nif' of 'NIF_LENGTH' chars
            currentField++; // #02
            // A missing key writes an empty numeric field. Math.abs drops any sign so the field
            // stays unsigned.
            if(fileData.get("nifDeclaracao")==null)
                writer.writeNumeric("", NIF_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNif(fileData)), NIF_LENGTH);

            // Write field 'exercicio' of 'EXERCICIO_LENGTH' chars
            currentField++; // #03
            if(fileData.get("anoDeclaracao")==null)
                writer.writeNumeric("", EXERCICIO_LENGTH);
            else
                writer.writeNumeric(Math.abs(getExercicio(fileData)), EXERCICIO_LENGTH);

            // Write field 'filler' of 'FILLER_LENGTH' chars
            currentField++; // #04
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
     }
}
