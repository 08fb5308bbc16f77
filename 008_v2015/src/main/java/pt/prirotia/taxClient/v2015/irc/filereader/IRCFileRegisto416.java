/*
 * Reads and writes one fixed-width "416" record, mapped onto the element at a fixed position of
 * the lQ07T071 list in AnexoD's t7. readFrom slices the input field by field in the order of the
 * length constants. It checks each slice and passes it to a setter that stores it on that element,
 * except the line number, which goes into the caller's fileData map. writeTo reverses this, asking
 * the getters for each value and padding it to the same widths. Both directions cover
 * 3+5+3+12+12+12+12+112 = 171 characters, so the constants, the reads and the writes must change
 * together.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.NumberUtil;
import pt.opensoft.util.StringUtil;

public class IRCFileRegisto416 
{

    /**
     * Field widths in record order. readFrom and writeTo use them in exactly this sequence, so
     * resizing or reordering one shifts every field after it.
     */
    public static final int TIPOREGISTO_LENGTH = 3; 
    public static final int NUMLINHA_LENGTH = 5; 
    public static final int DIPLOMA_LENGTH = 3; 
    public static final int SALDONAODEDUZIDO_LENGTH = 12; 
    public static final int DOTACAOPERIODO_LENGTH = 12; 
    public static final int DEDUCAOPERIODO_LENGTH = 12; 
    public static final int SALDOTRANSITAPERIODO_LENGTH = 12; 
    public static final int FILLER_LENGTH = 112; 

    /**
     * Position of this record's element in lQ07T071, fixed at construction; one instance handles
     * one element.
     */
    private int index;
    
    public IRCFileRegisto416(int ind)
    {
    	index = ind;
    	
    }
    
    protected String getTipoRegisto()
    {
         return "416";
	
    }	 

    /**
     * Converts the raw text stored by setNumLinha, so "00012" gives 12. A missing entry gives 0,
     * and text that is not a number throws NumberFormatException.
     */
    protected int getNumLinha(Map fileData)
    {
        if (fileData.get("numLinha") == null)
            return 0;
        
        return Integer.parseInt((String)fileData.get("numLinha"));
	
    }	 

   /**
    * Returns null rather than an empty string when nothing is stored; writeTo tests the field
    * itself before calling.
    */
   protected String getDiploma(AnexoD f)
    {
    	if(f.t7.lQ07T071.get(index).f700 != null)
    		return f.t7.lQ07T071.get(index).getF700();
    	else
            return null;

    }
    
    /**
     * Returns 0 when hasF701 is false. Because 0 is then ambiguous, writeTo checks the flag before
     * calling instead of trusting the value.
     */
    protected long getSaldoNaoDeduzido(AnexoD f)
    {
    	if (f.t7.lQ07T071.get(index).hasF701)
			return f.t7.lQ07T071.get(index).getF701();
		else
			return 0;
	
    }
    
    protected long getDotacaoPeriodo(AnexoD f)
    {
    	if (f.t7.lQ07T071.get(index).hasF702)
			return f.t7.lQ07T071.get(index).getF702();
		else
			return 0;
	
    }
    
    protected long getDeducaoPeriodo(AnexoD f)
    {
    	if (f.t7.lQ07T071.get(index).hasF703)
			return f.t7.lQ07T071.get(index).getF703();
		else
			return 0;
	
    }
    
    protected long getSaldoTransitaPeriodo(AnexoD f)
    {
    	if (f.t7.lQ07T071.get(index).hasF704)
			return f.t7.lQ07T071.get(index).getF704();
		else
			return 0;
	
    }
    
    /**
     * Supplies the 112 positions that close the record; readFrom skips the same width.
     */
    protected String getFiller()
    {
            return StringUtil.padSpaces(null, 112);

    }

    /**
     * A null or empty value is accepted silently, because readFrom passes null for a blank type
     * slice. Any other text except "416" is rejected.
     */
    protected void setTipoRegisto( String rawTipoRegisto)
    {
        String tipoRegisto = rawTipoRegisto;
        if(tipoRegisto==null || tipoRegisto.length()==0)
        {
            return;
        }
        if(tipoRegisto != null && (tipoRegisto.equals("416")))
        {
            return;
        }
        else
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 416 diferente do que se tentou atribuir: "+ tipoRegisto);
        }
    }

    /**
     * Keeps the line number as raw text in the caller's map under "numLinha", not on the form. A
     * null value leaves the map untouched, and a non-null value with no map fails with
     * RuntimeException.
     */
    protected void setNumLinha(String rawNumLinha, Map fileData)
    {
        if (rawNumLinha == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numLinha", rawNumLinha);
    }

    /**
     * Unlike the numeric setters, a blank value returns before the element is created, so the
     * element may only come into existence through the later setters.
     */
    protected void setDiploma( String rawDiploma,AnexoD f)
    {
    	String sDiploma = rawDiploma;
        if(sDiploma==null || sDiploma.length()==0)
        {
            return;
        }
    	// add(index, ...) appends only when index equals the current list size, so elements are
    	// expected to be filled in increasing index order.
    	if (f.t7.lQ07T071.size() < index+1)
    		f.t7.lQ07T071 .add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T071 ());
        // trim drops the spaces around the 3-character slice before the value is stored.
        if (rawDiploma != null  )
    	f.t7.lQ07T071 .get(index).setF700(sDiploma.trim(),false);
    }

    /**
     * Creates the element even when the value is null. This guarantees that after readFrom an
     * element exists at index, even if every field was blank or zero.
     */
    protected void setSaldoNaoDeduzido(String rawSaldoNaoDeduzido, AnexoD f)
    {
    	if (f.t7.lQ07T071.size() < index+1)
    		f.t7.lQ07T071 .add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T071 ());
        if (rawSaldoNaoDeduzido != null  )
        {
            // Only unsigned digits are stored. A signed value such as "-5" gets a distinct message
            // naming the field; any other text gets the generic invalid-number message.
            if (!StringUtil.isNumeric(rawSaldoNaoDeduzido))
            {
                if (StringUtil.isSignedNumeric(rawSaldoNaoDeduzido))
                    throw new InvalidMessageException("saldoNaoDeduzido - Valor indicado com sinal em campo sem sinal","IRCFileRegisto416","saldoNaoDeduzido");
                else
                throw new InvalidMessageException("saldoNaoDeduzido contém um número inválido:"+ rawSaldoNaoDeduzido);
            }
            // A 12-digit slice always fits in a long, so this parse cannot overflow.
            long saldoNaoDeduzido = Long.parseLong(rawSaldoNaoDeduzido ) ;
            f.t7.lQ07T071 .get(index).setF701(saldoNaoDeduzido,false);
        }
    }

    protected void setDotacaoPeriodo(String rawDotacaoPeriodo, AnexoD f)
    {
    	if (f.t7.lQ07T071.size() < index+1)
    		f.t7.lQ07T071 .add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T071 ());
        if (rawDotacaoPeriodo != null  )
        { 
            if (!StringUtil.isNumeric(rawDotacaoPeriodo))
            {
                if (StringUtil.isSignedNumeric(rawDotacaoPeriodo))
                    throw new InvalidMessageException("dotacaoPeriodo - Valor indicado com sinal em campo sem sinal","IRCFileRegisto416","dotacaoPeriodo");
                else
                throw new InvalidMessageException("dotacaoPeriodo contém um número inválido:"+ rawDotacaoPeriodo);
            }
            long dotacaoPeriodo = Long.parseLong(rawDotacaoPeriodo ) ;
            f.t7.lQ07T071 .get(index).setF702(dotacaoPeriodo,false);
        }
    }

    protected void setDeducaoPeriodo(String rawDeducaoPeriodo,AnexoD f)
    {
    	if (f.t7.lQ07T071.size() < index+1)
    		f.t7.lQ07T071 .add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T071 ());
        if (rawDeducaoPeriodo != null  )
        {
            if (!StringUtil.isNumeric(rawDeducaoPeriodo))
            {
                if (StringUtil.isSignedNumeric(rawDeducaoPeriodo))
                    throw new InvalidMessageException("deducaoPeriodo - Valor indicado com sinal em campo sem sinal","IRCFileRegisto416","deducaoPeriodo");
                else
                throw new InvalidMessageException("deducaoPeriodo contém um número inválido:"+ rawDeducaoPeriodo);
            }
            long deducaoPeriodo = Long.parseLong(rawDeducaoPeriodo ) ;
            f.t7.lQ07T071 .get(index).setF703(deducaoPeriodo,false);
        }
    }

    protected void setSaldoTransitaPeriodo(String rawSaldoTransitaPeriodo,AnexoD f)
    {
    	if (f.t7.lQ07T071.size() < index+1)
    		f.t7.lQ07T071 .add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T071 ());
        if (rawSaldoTransitaPeriodo != null  )
        {
            if (!StringUtil.isNumeric(rawSaldoTransitaPeriodo))
            {
                if (StringUtil.isSignedNumeric(rawSaldoTransitaPeriodo))
                    throw new InvalidMessageException("saldoTransitaPeriodo - Valor indicado com sinal em campo sem sinal","IRCFileRegisto416","saldoTransitaPeriodo");
                else
                throw new InvalidMessageException("saldoTransitaPeriodo contém um número inválido:"+ rawSaldoTransitaPeriodo);
            }
            long saldoTransitaPeriodo = Long.parseLong(rawSaldoTransitaPeriodo ) ;
            f.t7.lQ07T071 .get(index).setF704(saldoTransitaPeriodo,false);

        }
    }

    /**
     * Passes a temporary map, so a line number is parsed but not kept.
     */
    public void readFrom(VariableSizeReader input, AnexoD forms) {
        readFrom(input,forms,new HashMap());
    }

    public void readFrom(VariableSizeReader input,AnexoD f, Map fileData)
    {
        // 1-based number of the field being handled, reported in the error. For example, a bad
        // deduction amount produces a message naming field 6.
        int currentField = 0;
        try
        {
        	String aux;
            currentField++;
            aux=input.readString(TIPOREGISTO_LENGTH);
            if(!StringUtil.isEmpty(aux ) )
                setTipoRegisto(aux );
            else
                setTipoRegisto( null );
            currentField++;
            aux=input.readString(NUMLINHA_LENGTH);
            if(!StringUtil.isEmpty(aux) )
                setNumLinha(aux , fileData);
            else
                setNumLinha(null , fileData);
            currentField++;
            aux=input.readString(DIPLOMA_LENGTH);
            if(!StringUtil.isEmpty(aux) )
                setDiploma(aux , f);
            else
                setDiploma(null , f);
            currentField++;
            aux=input.readString(SALDONAODEDUZIDO_LENGTH);
            // An all-zero amount is treated as absent. Null is passed on, so setF701 is not called
            // and only the element creation takes place.
            if(!NumberUtil.isZero(aux))
                setSaldoNaoDeduzido(aux, f);           
            else
                setSaldoNaoDeduzido( null, f);            
            currentField++;
            aux=input.readString(DOTACAOPERIODO_LENGTH);
            if(!NumberUtil.isZero(aux))
                setDotacaoPeriodo(aux, f);           
            else
                setDotacaoPeriodo( null, f);            
            currentField++;
            aux=input.readString(DEDUCAOPERIODO_LENGTH);
            if(!NumberUtil.isZero(aux))
                setDeducaoPeriodo(aux, f);           
            else
                setDeducaoPeriodo( null, f);            
            currentField++;
            aux=input.readString(SALDOTRANSITAPERIODO_LENGTH);
            if(!NumberUtil.isZero(aux))
                setSaldoTransitaPeriodo(aux,f);           
            else
                setSaldoTransitaPeriodo( null,f);            
            currentField++;
            // The filler is read and discarded only to move the reader past the rest of the
            // 171-character record.
            input.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Any failure, including an InvalidMessageException from a setter, is rewrapped so the
            // message carries the field number while the cause is kept.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException ("Error parsing field '"+ currentField+"' in record 'IRCFileRegisto416' : "+ msg,e);
        }
    }

    public void writeTo(VariableSizeWriter os, AnexoD forms) {
        writeTo(os,forms, null);        
    }

    public void writeTo(VariableSizeWriter os, AnexoD f, Map fileData)
    {
        int currentField = 0;
        try
        {
            currentField++ ;
            os.writeString(getTipoRegisto(), TIPOREGISTO_LENGTH);
            currentField++ ;
            // The line number is written from the map, not from the form; an absent entry is
            // written as an empty numeric field.
            if (fileData == null || fileData.get("numLinha") == null)
                os.writeNumeric("", NUMLINHA_LENGTH);
            else
                os.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
            currentField++ ;
            // Each optional value is written only when it is set. Otherwise an empty field of the
            // same width keeps every later position aligned.
            if(f.t7.lQ07T071.get(index).f700 != null)
            	os.writeString(getDiploma(f), DIPLOMA_LENGTH);
            else
            	os.writeString("", DIPLOMA_LENGTH);
            currentField++ ;
            // Math.abs keeps the output unsigned, matching the unsigned check made on reading.
            if(f.t7.lQ07T071.get(index).hasF701)
            	os.writeNumeric(Math.abs(getSaldoNaoDeduzido(f)),SALDONAODEDUZIDO_LENGTH);
            else
            	os.writeNumeric("", SALDONAODEDUZIDO_LENGTH);
            currentField++ ;
            if(f.t7.lQ07T071.get(index).hasF702)
            	os.writeNumeric(Math.abs(getDotacaoPeriodo(f)),DOTACAOPERIODO_LENGTH);
            else
            	os.writeNumeric("", DOTACAOPERIODO_LENGTH);
            currentField++ ;
            if(f.t7.lQ07T071.get(index).hasF703)
        	os.writeNumeric(Math.abs(getDeducaoPeriodo(f)),DEDUCAOPERIODO_LENGTH);
            else
            	os.writeNumeric("", DEDUCAOPERIODO_LENGTH);
            currentField++ ;
            if(f.t7.lQ07T071.get(index).hasF704)
            os.writeNumeric(Math.abs(getSaldoTransitaPeriodo(f)),SALDOTRANSITAPERIODO_LENGTH);
            else
            	os.writeNumeric("", SALDOTRANSITAPERIODO_LENGTH);
            currentField++ ;
            os.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            // Unlike readFrom, the message gives the field number in brackets followed by the
            // exception's toString.
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+ e.toString(),e);
        }
    }
}
