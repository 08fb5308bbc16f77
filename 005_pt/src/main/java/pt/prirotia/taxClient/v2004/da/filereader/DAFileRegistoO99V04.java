package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoO;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * Trailer record of 3+5+14+150 = 172 chars, matching the other records. The total goes into the
 * table itself, not into a row.
 */
public class DAFileRegistoO99V04 {
     public static final int TIPOREGISTO_LENGTH=3; //=String
     public static final int NUMREGISTOS_LENGTH=5; //=int
     public static final int TOTALVENDAS_LENGTH=14; //=long
     public static final int FILLER_LENGTH=150; //=String
    /**
     * getFields Processing and Validation
     */
     protected String getTipoRegisto(){
         return "O99";
     }
     /**
      * Returns 0 when the key is absent. A present value that is not a valid int makes
      * Integer.parseInt throw NumberFormatException.
      */
     protected int getNumRegistos(Map fileData){
         if(fileData.get("numRegistos")==null)
            return 0;
         else
            return Integer.parseInt((String)fileData.get("numRegistos"));
     }
     protected long getTotalVendas(AnexoO form){
         // hasF3 tells a real zero total apart from an unset one. This getter returns 0 in both
         // cases.
         if(form.t3.hasF3){
            return form.t3.getF3();
         }
         else
            return 0;
     }
     protected String getFiller(){
           return StringUtil.padSpaces(null, FILLER_LENGTH);
     }
    /**
     * setFields Processing and Validation
     */
     protected void setTipoRegisto(String valueArg){
         String value=valueArg;

         if(value==null || value.length() == 0)
         {
         }
         else
         {
            if(value !=null && value.equals("O99"))
            {
            }
            else
            {
               throw new InvalidMessageException("tipoRegisto tem valor fixo = O99 diferente do que se tentou atribuir: "+value);
            }
         }
         return;
     }
     protected void setNumRegistos(String valueArg, Map fileData){
          if (valueArg==null) return;
          if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
          }
          // Stored as the raw text read from the record, leading zeros included. getNumRegistos
          // parses it later.
          fileData.put("numRegistos", valueArg);
     }
     protected void setTotalVendas(String valueArg, AnexoO form){
         // Null, which is what an all-zero field becomes, leaves F3 and hasF3 as they were, so an
         // earlier total is kept.
         if (valueArg != null)
         {
            // Only unsigned digits are accepted. A signed value gets its own message so a sign in
            // an unsigned field can be told apart from garbage.
            if (!StringUtil.isNumeric(valueArg))
            {
               if (StringUtil.isSignedNumeric(valueArg))
                  throw new InvalidMessageException("totalVendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoO99V04", "totalVendas");
               else
                  throw new InvalidMessageException("totalVendas" + " contém um número inválido:" + valueArg);
            }

            Long objectValue = new Long(valueArg);
			long value = objectValue.longValue();
            form.t3.setF3(value);
         }
     }
    /** readFrom method read data from the VariableSizeReader
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void readFrom(VariableSizeReader reader, AnexoO form) {
        // numRegistos is kept in a scratch map and then discarded.
        readFrom(reader, form, new HashMap());
    }

    /** readFrom method read data from the VariableSizeReader
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void readFrom(VariableSizeReader reader, AnexoO form, Map fileData) {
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

            // Read 'numRegistos' of 'NUMREGISTOS_LENGTH' chars
            currentField++; //#02 numRegistos
            buffer = reader.readString(NUMREGISTOS_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumRegistos(buffer,fileData);
            else
                setNumRegistos(null,fileData);

            // Read 'totalVendas' of 'TOTALVENDAS_LENGTH' chars
            currentField++; //#03 totalVendas
            buffer = reader.readString(TOTALVENDAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) // Read numeric field
                setTotalVendas(buffer,form);
            else
                setTotalVendas(null,form);

            // Read 'filler' of 'FILLER_LENGTH' chars
            currentField++; //#04 filler
            // Read only to keep the reader aligned; the value is discarded.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoO99V04' : "+msg);
        }
    }

    /** writeTo method write data to the VariableSizeWriter
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void writeTo(VariableSizeWriter writer, AnexoO form) {
        // With an empty map, numRegistos is written as an empty field.
        writeTo(writer, form, new HashMap());
    }

      /** writeTo method write data to the VariableSizeWriter
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void writeTo(VariableSizeWriter writer, AnexoO form, Map fileData) {
        int currentField = 0;

        try {
            // Write field 'tipoRegisto' of 'TIPOREGISTO_LENGTH' chars
            currentField++; // #01
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);

            // Write field 'numRegistos' of 'NUMREGISTOS_LENGTH' chars
            currentField++; // #02
            if(fileData.get("numRegistos")==null)
                writer.writeNumeric("", NUMREGISTOS_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumRegistos(fileData)), NUMREGISTOS_LENGTH);

            // Write field 'totalVendas' of 'TOTALVENDAS_LENGTH' chars
            currentField++; // #03
            // Writes an empty field when the total is unset. Math.abs drops any sign so the field
            // stays unsigned.
            if(form.t3.hasF3)
                writer.writeNumeric(Math.abs(getTotalVendas(form)), TOTALVENDAS_LENGTH);
            else
                writer.writeNumeric("", TOTALVENDAS_LENGTH);

            // Write field 'filler' of 'FILLER_LENGTH' chars
            currentField++; // #04
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
    }
}
