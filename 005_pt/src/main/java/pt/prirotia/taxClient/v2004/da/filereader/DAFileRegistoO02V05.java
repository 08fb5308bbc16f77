/*
 * Maps one fixed-width "O02" record onto a single line of table 3 of an AnexoO, namely the line
 * whose position in form.t3.l1 is fixed by the constructor. On reading, the type code is only
 * checked, numLinha is kept as text in the fileData map, and nif and valorVendas become F1 and F2
 * of that line, creating the line if the list is too short. On writing, the same five fields are
 * produced in the same order, and any missing value becomes an empty numeric field. Any exception
 * along the way is rethrown as InvalidMessageException naming the 1-based field number.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoO;
import pt.prirotia.taxClient.v2004.da.data.anexoO.Table_3;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class DAFileRegistoO02V05 {
     public static final int TIPOREGISTO_LENGTH=3; //=String
     public static final int NUMLINHA_LENGTH=5; //=int
     public static final int NIF_LENGTH=9; //=long
     public static final int VALORVENDAS_LENGTH=11; //=long
     /**
      * The widths give a 172-character record: 3+5+9+11+144.
      */
     public static final int FILLER_LENGTH=144; //=String
	/**
	 * List position in form.t3.l1 used by getNif, getValorVendas, the setters and writeTo; it
	 * never changes after construction.
	 */
	private int index;
    /**
     * Constructor
     */
	 public DAFileRegistoO02V05(int index) {
        this.index = index;
    }
    /**
     * getFields Processing and Validation
     */
     protected String getTipoRegisto(){
         return "O02";
     }
     protected int getNumLinha(Map fileData){
         // Returns 0 when numLinha is absent. Otherwise the raw text read from the file is parsed,
         // and a NumberFormatException here becomes a field-2 error in writeTo.
         if(fileData.get("numLinha")==null)
            return 0;
         else
            return Integer.parseInt((String)fileData.get("numLinha"));
     }
     protected long getNif(AnexoO form){
         // If no line exists at index, get throws IndexOutOfBoundsException. A line without F1
         // yields 0.
         if(((Table_3.Line_1) form.t3.l1.get(index)).hasF1){
            return ((Table_3.Line_1) form.t3.l1.get(index)).getF1();
         }
         else
            return 0;
     }
     protected long getValorVendas(AnexoO form){
         if(((Table_3.Line_1) form.t3.l1.get(index)).hasF2){
            return ((Table_3.Line_1) form.t3.l1.get(index)).getF2();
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

         // Null or empty input is accepted with no effect, and only a different non-empty code
         // such as "O01" throws. The method stores nothing.
         if(value==null || value.length() == 0)
         {
         }
         else
         {
            if(value !=null && value.equals("O02"))
            {
            }
            else
            {
               throw new InvalidMessageException("tipoRegisto tem valor fixo = O02 diferente do que se tentou atribuir: "+value);
            }
         }
         return;
     }
     protected void setNumLinha(String valueArg, Map fileData){
          // A null value leaves the map untouched, so a blank field never clears an existing
          // numLinha entry.
          if (valueArg==null) return;
          if (fileData == null) {
            throw new RuntimeException("fileData is null!!");
          }
          fileData.put("numLinha", valueArg);
     }
     protected void setNif(String valueArg, AnexoO form){
         // Done before the null check so that even a zero or blank field leaves a line for writeTo
         // to access. For example, index 0 and an empty list give a new line at position 0.
         if(form.t3.l1.size()<index+1){
			form.t3.l1.add(index, new Table_3.Line_1());
		 }
         if (valueArg != null)
         {
            // "-42" is signed numeric and gets the "sign in unsigned field" message; text like
            // "12A" gets the generic invalid-number message.
            if (!StringUtil.isNumeric(valueArg))
            {
               if (StringUtil.isSignedNumeric(valueArg))
                  throw new InvalidMessageException("nif - Valor indicado com sinal em campo sem sinal", "DAFileRegistoO02V05", "nif");
               else
                  throw new InvalidMessageException("nif" + " contém um número inválido:" + valueArg);
            }

            // Nine digits stay below 10^9, well inside the range of a long.
            Long objectValue = new Long(valueArg);
			long value = objectValue.longValue();
            ((Table_3.Line_1) form.t3.l1.get(index)).setF1(value);
         }
     }
     protected void setValorVendas(String valueArg, AnexoO form){
         if(form.t3.l1.size()<index+1){
			form.t3.l1.add(index, new Table_3.Line_1());
		 }
         if (valueArg != null)
         {
            // The same validation as nif applies; eleven digits stay below 10^11, so the parse
            // cannot overflow.
            if (!StringUtil.isNumeric(valueArg))
            {
               if (StringUtil.isSignedNumeric(valueArg))
                  throw new InvalidMessageException("valorVendas - Valor indicado com sinal em campo sem sinal", "DAFileRegistoO02V05", "valorVendas");
               else
                  throw new InvalidMessageException("valorVendas" + " contém um número inválido:" + valueArg);
            }

            Long objectValue = new Long(valueArg);
			long value = objectValue.longValue();
            ((Table_3.Line_1) form.t3.l1.get(index)).setF2(value);
         }
     }

	/** readFrom method read data from the VariableSizeReader
     * Throws <code>InvalidMessageException</code> if an error occurs
     */
    public void readFrom(VariableSizeReader reader, AnexoO form) {
        // numLinha is kept in a scratch map and then discarded.
        readFrom(reader, form, new HashMap());
    }

    /** readFrom method read data from the VariableSizeReader
       * Throws <code>InvalidMessageException</code> if an error occurs
       */
     public void readFrom(VariableSizeReader reader, AnexoO form, Map fileData) {
        String buffer;
        // Counts fields from 1 so that the error message identifies which one failed.
        int currentField = 0;

        try {
            // Read 'tipoRegisto' of 'TIPOREGISTO_LENGTH' chars
            currentField++; //#01 tipoRegisto
            buffer = reader.readString(TIPOREGISTO_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setTipoRegisto(buffer);
            else
                setTipoRegisto(null);

            // Read 'numLinha' of 'NUMLINHA_LENGTH' chars
            currentField++; //#02 numLinha
            buffer = reader.readString(NUMLINHA_LENGTH);
            if (!StringUtil.isEmpty(buffer))
                setNumLinha(buffer,fileData);
            else
                setNumLinha(null,fileData);

            // Read 'nif' of 'NIF_LENGTH' chars
            currentField++; //#03 nif
            buffer = reader.readString(NIF_LENGTH);
            // A zero field is treated as absent, so the line gets no F1. On the next write it
            // comes out as an empty field, not as zeros.
            if (!NumberUtil.isZero(buffer)) // Read numeric field
                setNif(buffer,form);
            else
                setNif(null,form);

            // Read 'valorVendas' of 'VALORVENDAS_LENGTH' chars
            currentField++; //#04 valorVendas
            buffer = reader.readString(VALORVENDAS_LENGTH);
            if (!NumberUtil.isZero(buffer)) // Read numeric field
                setValorVendas(buffer,form);
            else
                setValorVendas(null,form);

            // Read 'filler' of 'FILLER_LENGTH' chars
            currentField++; //#05 filler
            // Read only so the reader ends exactly at the end of the 172-character record; the
            // value is ignored.
            buffer = reader.readString(FILLER_LENGTH);

        } catch (Exception e) {
            // Falls back to toString() when the exception has no message.
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            throw new InvalidMessageException("Error parsing field '"+currentField+"' in record 'DAFileRegistoO02V05' : "+msg);
        }
    }

    /** writeTo method write data to the VariableSizeWriter
     * Throws <code>InvalidMessageException</code> if an error occurs
     */
    public void writeTo(VariableSizeWriter writer, AnexoO form) {
        // No numLinha is known here, so field 2 is written empty.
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

            // Write field 'numLinha' of 'NUMLINHA_LENGTH' chars
            currentField++; // #02
            // Field 2 is written empty when fileData has no numLinha key.
            if(fileData.get("numLinha")==null)
                writer.writeNumeric("", NUMLINHA_LENGTH);
            else
                writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);

            // Write field 'nif' of 'NIF_LENGTH' chars
            currentField++; // #03
            // hasF1 chooses between the number and an empty field, and Math.abs keeps the unsigned
            // field free of a sign: -7 is written as 7.
            if(((Table_3.Line_1) form.t3.l1.get(index)).hasF1)
                writer.writeNumeric(Math.abs(getNif(form)), NIF_LENGTH);
            else
                writer.writeNumeric("", NIF_LENGTH);

            // Write field 'valorVendas' of 'VALORVENDAS_LENGTH' chars
            currentField++; // #04
            if(((Table_3.Line_1) form.t3.l1.get(index)).hasF2)
                writer.writeNumeric(Math.abs(getValorVendas(form)), VALORVENDAS_LENGTH);
            else
                writer.writeNumeric("", VALORVENDAS_LENGTH);

            // Write field 'filler' of 'FILLER_LENGTH' chars
            currentField++; // #05
            // The filler is always 144 spaces, because padSpaces is given null.
            writer.writeString(getFiller(), FILLER_LENGTH);

        } catch (Exception e) {
            // If fileData is null, fileData.get throws at field 2 and the message reads "Error
            // constructing string [2]: ...".
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+e.toString());
        }
    }
}
