/*
 * Maps one fixed-width record of type 82 to and from the line at index in table 1B (list l2) of an
 * AnexoCampo41R form. Layout and flow match record 81, but data lands in Table_1B.Line_2 instead
 * of Table_1A. readFrom reads seven fields in order and routes each through a validating setter
 * into that line, except the line number, which goes into the fileData map under "numLinha".
 * writeTo emits the fields back from the getters in the same order. The widths sum to 134
 * characters, so constants, read order and write order must change together.
 */
package pt.prirotia.taxClient.v2013.iva.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2013.iva.data.AnexoCampo41R;
import pt.prirotia.taxClient.v2013.iva.data.anexoCampo41R.Table_1B;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

/**
 * ----------------------------------------<br>
 * Tipo registo: 82 (valor fixo) - order=1<br>
 * dataType: String<br>
 */
public class IVAFileRegistoCampo41R82
{
        /**
         * Widths in file order. Sequential reading puts artigo at offset 7, NIF at 9, base at 18,
         * IVA at 30 and the filler at 42.
         */
        public static final int TIPOREGISTO_LENGTH = 2;
        
        public static final int NUMLINHA_LENGTH = 5;
        
        public static final int ARTIGO_LENGTH = 2;
        
        public static final int NIF_LENGTH = 9;
        
        public static final int BASE_LENGTH = 12;
        
        public static final int IVA_LENGTH = 12;
        
        
        public static final int FILLER_LENGTH = 92;
    
    
    //Index of the line within the multileveled record
    private int index;
    
    /**
     * Each instance handles only the line at this index of t1B.l2.
     */
    public IVAFileRegistoCampo41R82(int index)
    {
        this.index = index;
    }
    
    /**
     * Fixed code written by writeTo and enforced by setTipoRegisto.
     */
    protected String getTipoRegisto()
    {
        return "82";
    }

    /**
     * Returns 0 if no "numLinha" entry exists. Otherwise it parses the stored string, which throws
     * if that string is not a plain integer.
     */
    protected int getNumLinha(Map fileData)
    {
        if (fileData.get("numLinha") == null){
          return 0;
        }
        return Integer.parseInt((String) fileData.get("numLinha"));
    }

    /**
     * The getters index into t1B.l2 without creating lines, so the line must exist. Numeric fields
     * whose has flag is false come back as 0.
     */
    protected String getArtigo(AnexoCampo41R form)
    {
        if (((Table_1B.Line_2)form.t1B.l2.get(index)).f1!=null){
          return ((Table_1B.Line_2)form.t1B.l2.get(index)).getF1();
        }else{
          return null;
        }
    }

    protected long getNIF(AnexoCampo41R form)
    {
        if (((Table_1B.Line_2)form.t1B.l2.get(index)).hasF2){
          return ((Table_1B.Line_2)form.t1B.l2.get(index)).getF2();
        }else{
          return 0l;
        }
    }

    protected long getBase(AnexoCampo41R form)
    {
        if (((Table_1B.Line_2)form.t1B.l2.get(index)).hasF3){
          return ((Table_1B.Line_2)form.t1B.l2.get(index)).getF3();
        }else{
          return 0l;
        }
    }

    protected long getIva(AnexoCampo41R form)
    {
        if (((Table_1B.Line_2)form.t1B.l2.get(index)).hasF4){
          return ((Table_1B.Line_2)form.t1B.l2.get(index)).getF4();
        }else{
          return 0l;
        }
    }

    /**
     * The width 92 matches FILLER_LENGTH, the trailing unused part of the record.
     */
    protected String getFiller()
    {
        String filler = null;
        return StringUtil.padSpaces(filler, 92);
    }

    
    /**
     * Validation only: null or empty passes silently, and anything but "82" is rejected. Nothing
     * is stored, since the class itself fixes the type.
     */
    protected void setTipoRegisto(String value)
    {
        if ( value == null || value.length() == 0 ) { return; }
        if (value!= null && !value.equals("82") ) {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 82 diferente do que se tentou atribuir: " + value);
        }
    }

    /**
     * Line number lives in the shared fileData map, not in the form; the two-argument readFrom
     * passes an empty one.
     */
    protected void setNumLinha(String value, Map fileData)
    {
        // A null value keeps whatever "numLinha" the map already holds.
        if ( value == null ) { return; }
        if ( fileData == null ) {
            throw new RuntimeException("fileData is null!!");
        } 
        
        fileData.put("numLinha", value);
    }

    protected void setArtigo(String value, AnexoCampo41R form)
    {
        // A blank artigo returns before any line is created; otherwise the trimmed value becomes
        // F1.
        if ( value == null || value.length() == 0 ) { return; }
        // Adds a new Line_2 only when the list is shorter than index+1. For example, index 0 on an
        // empty list inserts the first line; existing lines are updated in place.
        if (form.t1B.l2.size() < index+1){
          form.t1B.l2.add(index, new Table_1B.Line_2());
        }
        if (value != null){
          ((Table_1B.Line_2)form.t1B.l2.get(index)).setF1(value.trim(), false);
        }
    }

    /**
     * The line is created even for a null strValue, so a record whose artigo is blank and amounts
     * are zero still leaves an empty line at index.
     */
    protected void setNIF(String strValue, AnexoCampo41R form)
    {
        long value = 0;
        if (form.t1B.l2.size() < index+1){
          form.t1B.l2.add(index, new Table_1B.Line_2());
        }
        if (strValue != null){
          // Input that isSignedNumeric accepts but isNumeric rejects gets the sign-specific error;
          // any other non-numeric text gets the generic one.
          if ( !StringUtil.isNumeric(strValue) ) {
            if ( StringUtil.isSignedNumeric(strValue) ) {
              throw new InvalidMessageException("NIF - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo41R82","NIF");
            }
            throw new InvalidMessageException("NIF contém um número inválido:" + strValue);
          }
          value = Long.parseLong(strValue);
          ((Table_1B.Line_2)form.t1B.l2.get(index)).setF2(value, false);
        }
    }

    /**
     * Same pattern as setNIF for the base amount, kept in F3.
     */
    protected void setBase(String strValue, AnexoCampo41R form)
    {
        long value = 0;
        if (form.t1B.l2.size() < index+1){
          form.t1B.l2.add(index, new Table_1B.Line_2());
        }
        if (strValue != null){
          if ( !StringUtil.isNumeric(strValue) ) {
            if ( StringUtil.isSignedNumeric(strValue) ) {
              throw new InvalidMessageException("base - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo41R82","base");
            }
            throw new InvalidMessageException("base contém um número inválido:" + strValue);
          }
          value = Long.parseLong(strValue);
          ((Table_1B.Line_2)form.t1B.l2.get(index)).setF3(value, false);
        }
    }

    /**
     * Same pattern for the IVA amount, kept in F4; parsing uses Long.parseLong like the other
     * numeric setters.
     */
    protected void setIva(String strValue, AnexoCampo41R form)
    {
        long value = 0;
        if (form.t1B.l2.size() < index+1){
          form.t1B.l2.add(index, new Table_1B.Line_2());
        }
        if (strValue != null){
          if ( !StringUtil.isNumeric(strValue) ) {
            if ( StringUtil.isSignedNumeric(strValue) ) {
              throw new InvalidMessageException("iva - Valor indicado com sinal em campo sem sinal","IVAFileRegistoCampo41R82","iva");
            }
            throw new InvalidMessageException("iva contém um número inválido:" + strValue);
          }
          value = Long.parseLong(strValue);
          ((Table_1B.Line_2)form.t1B.l2.get(index)).setF4(value, false);
        }
    }

    /**
     * Uses a throwaway map, so the line number read here is lost to the caller.
     */
    public void readFrom(VariableSizeReader reader, AnexoCampo41R form)
    {
        readFrom(reader, form, new HashMap());
    }
    public void readFrom(VariableSizeReader reader, AnexoCampo41R form, Map fileData)
    {
        String buffer = null;
        // currentField runs 1 to 7 in read order, so a failure on the base amount, for example, is
        // reported as field 5.
        int currentField = 0;
        try {
        currentField++;
        buffer = reader.readString(TIPOREGISTO_LENGTH);
        // An empty buffer reaches the setter as null, which it treats as absent.
        if ( !StringUtil.isEmpty(buffer) )
            setTipoRegisto(buffer);
        else 
            setTipoRegisto(null);
        
        currentField++;
        buffer = reader.readString(NUMLINHA_LENGTH);
        if ( !StringUtil.isEmpty(buffer) )
            setNumLinha(buffer, fileData);
        else 
            setNumLinha(null, fileData);
        
        currentField++;
        buffer = reader.readString(ARTIGO_LENGTH);
        if ( !StringUtil.isEmpty(buffer) )
            setArtigo(buffer, form);
        else 
            setArtigo(null, form);
        
        currentField++;
        buffer = reader.readString(NIF_LENGTH);
        // A zero amount becomes null, so the field stays unset and writeTo later takes the empty
        // branch for it.
        if ( !NumberUtil.isZero(buffer) )
            setNIF(buffer, form);
        else 
            setNIF(null, form);
        
        currentField++;
        buffer = reader.readString(BASE_LENGTH);
        if ( !NumberUtil.isZero(buffer) )
            setBase(buffer, form);
        else 
            setBase(null, form);
        
        currentField++;
        buffer = reader.readString(IVA_LENGTH);
        if ( !NumberUtil.isZero(buffer) )
            setIva(buffer, form);
        else 
            setIva(null, form);
        
        currentField++;
        // The filler is read only to move the reader to the record's end; its text is dropped.
        buffer = reader.readString(FILLER_LENGTH);
        } catch (Exception e) {
        // Any failure, including a wrong record type, is rewrapped with the field number and the
        // original exception as cause.
        String msg = e.getMessage() != null ? e.getMessage() : e.toString();
        throw new InvalidMessageException("Error parsing field '" + currentField + "' in record 'IVAFileRegistoCampo41R82' : " + msg, e);
        }
    }

    public void writeTo(VariableSizeWriter writer, AnexoCampo41R form)
    {
        // Passing null makes the line number go through the empty branch.
        writeTo(writer, form, null);
    }

    public void writeTo(VariableSizeWriter writer, AnexoCampo41R form, Map fileData)
    {
        // The line at index is first accessed at field 3, so a missing line surfaces as field 3.
        int currentField = 0;
        try {
            currentField++;
            writer.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++;
            // The line number is taken from fileData, where setNumLinha stored it, not from the
            // form.
            if (fileData == null || fileData.get("numLinha") == null){
              writer.writeNumeric("",NUMLINHA_LENGTH);
            }else{
              // Math.abs writes magnitudes only; readFrom never stores signed values, since the
              // setters reject them.
              writer.writeNumeric(Math.abs(getNumLinha(fileData)), NUMLINHA_LENGTH);
            }
            currentField++;
            if (((Table_1B.Line_2)form.t1B.l2.get(index)).f1!=null){
              writer.writeString(getArtigo(form), ARTIGO_LENGTH);
            }else{
              writer.writeString("", ARTIGO_LENGTH);
            }
            currentField++;
            if (((Table_1B.Line_2)form.t1B.l2.get(index)).hasF2){
              writer.writeNumeric(Math.abs(getNIF(form)), NIF_LENGTH);
            }else{
              writer.writeNumeric("",NIF_LENGTH);
            }
            currentField++;
            if (((Table_1B.Line_2)form.t1B.l2.get(index)).hasF3){
              writer.writeNumeric(Math.abs(getBase(form)), BASE_LENGTH);
            }else{
              writer.writeNumeric("",BASE_LENGTH);
            }
            currentField++;
            if (((Table_1B.Line_2)form.t1B.l2.get(index)).hasF4){
              writer.writeNumeric(Math.abs(getIva(form)), IVA_LENGTH);
            }else{
              writer.writeNumeric("",IVA_LENGTH);
            }
            currentField++;
            // Field 7 brings the record to its full 134 characters.
            writer.writeString(getFiller(), FILLER_LENGTH);
        } catch (Exception e){
        throw new InvalidMessageException("Error constructing string ["+currentField+"]: " + e.toString(), e);
        }
    }
    
}
