/*
 * Reads and writes one fixed-width "417" record for the element at a fixed index of the lQ07T077
 * list in AnexoD's t7. readFrom takes the fields in the order of the length constants and checks
 * each slice. It hands each slice to a setter that stores it on that element, while the line
 * number goes into the caller's fileData map. writeTo pulls the same values back through the
 * getters and pads each to its width. The widths add up to 3+5+3+9+12+139 = 171 characters, so the
 * constants, the reads and the writes must change together.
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

public class IRCFileRegisto417 
{

    /**
     * Widths in record order. Each read or write advances by exactly this amount, so a change here
     * moves every later field.
     */
    public static final int TIPOREGISTO_LENGTH = 3; 
    public static final int NUMLINHA_LENGTH = 5; 
    public static final int TRANSFCODBENEFICIO_LENGTH = 3; 
    public static final int TRANSFNIF_LENGTH = 9; 
    public static final int TRANSFMONTANTE_LENGTH = 12; 
    public static final int FILLER_LENGTH = 139; 

    /**
     * Selects the lQ07T077 element that this instance reads into and writes from.
     */
    private int index;
    
    public IRCFileRegisto417(int ind)
    {
    	index = ind;
    	
    }
    
    protected String getTipoRegisto()
    {
         return "417";
	
    }	 

    /**
     * Parses the raw text put in the map by setNumLinha, so "00007" gives 7; an absent entry gives
     * 0.
     */
    protected int getNumLinha(Map fileData)
    {
        if (fileData.get("numLinha") == null)
            return 0;
        
        return Integer.parseInt((String)fileData.get("numLinha"));
	
    }	 

   /**
    * Null signals that no code is stored; writeTo tests the field directly before calling.
    */
   protected String getTransfCodBeneficio(AnexoD f)
    {
    	if(f.t7.lQ07T077.get(index).fT077a != null)
    		return f.t7.lQ07T077.get(index).getFT077a();
    	else
            return null;

    }
    
    /**
     * Returns 0 when hasFT077b is false, so writeTo checks the flag first instead of trusting a 0.
     */
    protected long getTransfNIF(AnexoD f)
    {
    	if (f.t7.lQ07T077.get(index).hasFT077b)
			return f.t7.lQ07T077.get(index).getFT077b();
		else
			return 0;
	
    }
    
    protected long getTransfMontante(AnexoD f)
    {
    	if (f.t7.lQ07T077.get(index).hasFT077c)
			return f.t7.lQ07T077.get(index).getFT077c();
		else
			return 0;
	
    }
    
    /**
     * Supplies the 139 positions that end the record; readFrom skips the same width.
     */
    protected String getFiller()
    {
            return StringUtil.padSpaces(null, 139);

    }

    /**
     * A null or empty type is accepted, because readFrom passes null for a blank slice. Any other
     * text must equal "417".
     */
    protected void setTipoRegisto( String rawTipoRegisto)
    {
        String tipoRegisto = rawTipoRegisto;
        if(tipoRegisto==null || tipoRegisto.length()==0)
        {
            return;
        }
        if(tipoRegisto != null && (tipoRegisto.equals("417")))
        {
            return;
        }
        else
        {
            throw new InvalidMessageException("tipoRegisto tem valor fixo = 417 diferente do que se tentou atribuir: "+ tipoRegisto);
        }
    }

    /**
     * The line number is kept as raw text in the caller's map, not on the form. A non-null value
     * with no map fails with RuntimeException.
     */
    protected void setNumLinha(String rawNumLinha, Map fileData)
    {
        if (rawNumLinha == null) return;
        if (fileData == null) throw new RuntimeException("fileData is null!!");
        fileData.put("numLinha", rawNumLinha);
    }

    /**
     * A blank code returns before the element is created, leaving creation to the later setters.
     */
    protected void setTransfCodBeneficio( String rawTransfCodBeneficio,AnexoD f)
    {
    	String s = rawTransfCodBeneficio;
        if(s==null || s.length()==0)
        {
            return;
        }

        // the code must be one of the allowed benefit codes
        if(",703,707,711,715,717,724,726,720,".indexOf("," + s + ",") == -1)
            throw new InvalidMessageException("transfCodBeneficio contém um valor diferente dos possíveis (703,707,711,715,717,724,726,720):"+s);

    	// add(index, ...) appends only when index equals the list size, so elements are expected
    	// to be filled in increasing index order.
    	if (f.t7.lQ07T077.size() < index+1)
    		f.t7.lQ07T077.add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T077 ());
        // trim drops the spaces around the 3-character slice before the code is stored.
        if (rawTransfCodBeneficio != null  )
    	f.t7.lQ07T077.get(index).setFT077a(s.trim(),false);
    }

    /**
     * Creates the element even for a null value, so after readFrom the element at index always
     * exists.
     */
    protected void setTransfNIF(String rawTransfNIF, AnexoD f)
    {
    	if (f.t7.lQ07T077.size() < index+1)
    		f.t7.lQ07T077.add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T077 ());
        if (rawTransfNIF != null  )
        {
            // Only unsigned digits are accepted. A signed value such as "-5" gets a distinct
            // message naming the field; other text gets the generic one.
            if (!StringUtil.isNumeric(rawTransfNIF))
            {
                if (StringUtil.isSignedNumeric(rawTransfNIF))
                    throw new InvalidMessageException("transfNIF - Valor indicado com sinal em campo sem sinal","IRCFileRegisto417","transfNIF");
                else
                throw new InvalidMessageException("transfNIF contém um número inválido:"+ rawTransfNIF);
            }
            long saldoNaoDeduzido = Long.parseLong(rawTransfNIF ) ;
            f.t7.lQ07T077 .get(index).setFT077b(saldoNaoDeduzido,false);
        }
    }

    protected void setTransfMontante(String rawTransfMontante, AnexoD f)
    {
    	if (f.t7.lQ07T077.size() < index+1)
    		f.t7.lQ07T077.add(index, new pt.prirotia.taxClient.v2015.irc.data.anexoD.Table_7.Line_Q07T077 ());
        if (rawTransfMontante != null  )
        { 
            if (!StringUtil.isNumeric(rawTransfMontante))
            {
                if (StringUtil.isSignedNumeric(rawTransfMontante))
                    throw new InvalidMessageException("transfMontante - Valor indicado com sinal em campo sem sinal","IRCFileRegisto417","transfMontante");
                else
                throw new InvalidMessageException("transfMontante contém um número inválido:"+ rawTransfMontante);
            }
            long dotacaoPeriodo = Long.parseLong(rawTransfMontante ) ;
            f.t7.lQ07T077 .get(index).setFT077c(dotacaoPeriodo,false);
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
        // 1-based field counter reported in the error; for example, a bad amount yields field 5.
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
            aux=input.readString(TRANSFCODBENEFICIO_LENGTH);
            if(!StringUtil.isEmpty(aux) )
                setTransfCodBeneficio(aux , f);
            else
                setTransfCodBeneficio(null , f);
            currentField++;
            aux=input.readString(TRANSFNIF_LENGTH);
            // An all-zero slice counts as absent and is passed as null, so only the element
            // creation takes place.
            if(!NumberUtil.isZero(aux))
                setTransfNIF(aux, f);           
            else
                setTransfNIF( null, f);            
            currentField++;
            aux=input.readString(TRANSFMONTANTE_LENGTH);
            if(!NumberUtil.isZero(aux))
                setTransfMontante(aux, f);           
            else
                setTransfMontante( null, f);            
            currentField++;
            // Consumes the filler only to move the reader to the end of the 171-character record.
            input.readString(FILLER_LENGTH);
        }
        catch (Exception e) {
            // Rewraps any failure, including a setter's InvalidMessageException, adding the field
            // number and keeping the cause.
            String msg = (e.getMessage() != null) ? e.getMessage() : e.toString();
            throw new InvalidMessageException ("Error parsing field '"+ currentField+"' in record 'IRCFileRegisto417' : "+ msg,e);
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
            // The line number comes from the map; an absent entry is written as an empty numeric
            // field.
            if (fileData == null || fileData.get("numLinha") == null)
                os.writeNumeric("", NUMLINHA_LENGTH);
            else
                os.writeNumeric(Math.abs(getNumLinha(fileData)),NUMLINHA_LENGTH);
            currentField++ ;
            if(f.t7.lQ07T077.get(index).fT077a != null)
            	os.writeString(getTransfCodBeneficio(f), TRANSFCODBENEFICIO_LENGTH);
            else
            	os.writeString("", TRANSFCODBENEFICIO_LENGTH);
            currentField++ ;
            // Math.abs keeps the output unsigned. When the flag is clear, an empty field of the
            // same width stands in so that later positions stay aligned.
            if(f.t7.lQ07T077.get(index).hasFT077b)
            	os.writeNumeric(Math.abs(getTransfNIF(f)),TRANSFNIF_LENGTH);
            else
            	os.writeNumeric("", TRANSFNIF_LENGTH);
            currentField++ ;
            if(f.t7.lQ07T077.get(index).hasFT077c)
            	os.writeNumeric(Math.abs(getTransfMontante(f)),TRANSFMONTANTE_LENGTH);
            else
            	os.writeNumeric("", TRANSFMONTANTE_LENGTH);
            currentField++ ;
            os.writeString(getFiller(), FILLER_LENGTH);
        }
        catch (Exception e) {
            throw new InvalidMessageException("Error constructing string ["+currentField+"]: "+ e.toString(),e);
        }
    }
}
