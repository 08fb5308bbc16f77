/*
 * Converts a Modelo 10 declaration between a NameValue text form and a single Rosto form object.
 * Reading parses the Rosto entry, and the Anexo J entry when it is present, into one Rosto through
 * the two register classes. Caller-supplied initial values then override some fields, and the
 * Rosto is added to the declaration. Writing stamps the current time as the reception date in
 * _fileData and serialises the Rosto into both entries. _fileData is shared state: it carries
 * values that are not in the NameValue between the register readers and writers and the
 * declaration's last-modification date.
 */
package pt.prirotia.taxClient.v2011.modelo10.dgitareader;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.Declaracao;
import pt.prirotia.taxClient.v2011.modelo10.data.DeclaracaoModelo10Params;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.DateTime;
import pt.opensoft.util.NameValue;

public class Modelo10DGITAFile
{    
	/**
	 * Annex entry names carry this prefix, so the Anexo J key is "DA_AnexoJ".
	 */
	private static final String ANEXO_PREFIX = "DA_";
	private static final String ROSTO = "Modelo10";
	private static final String ANEXO_J = ANEXO_PREFIX + "AnexoJ";
         
    protected Declaracao _declaracao;
    
    // para recordar dados que não estão presentes no NameValue
    protected Map _fileData = new HashMap();

    private Rosto rosto;
        
    public Modelo10DGITAFile(Declaracao declaracao)
    {
        super();
        _declaracao = declaracao;
    }
    
    public void read(String dgitaString, Map initialValues)
    {
        NameValue nv = new NameValue(dgitaString); 
        read(nv, initialValues);       
    }

    public void read(NameValue nv, Map initialValues)
    {
        readDeclaracao(nv, initialValues);
        
        if (rosto != null)
        _declaracao.addForm(DeclaracaoModelo10Params.ROSTO_ID,rosto);
        _declaracao.setId("Modelo 10");
        // The date is whatever the register readers stored under "dataRecepcao"; when that key is
        // absent, null is passed.
        _declaracao.setLastModificationDate((DateTime) _fileData.get("dataRecepcao"));
    }
                
    private void readDeclaracao(NameValue nv, Map initialValues)
    {
    	// A fresh Rosto on each read keeps data from earlier reads out, and both register readers
    	// fill this same object.
    	rosto = new Rosto();    		
    	String currentLine = nv.getString(ROSTO);        				
    	new Modelo10DGITARegisto_Rosto().readFrom(new VariableSizeReader(currentLine), rosto, _fileData);
        
        // Anexo J is optional, so a missing entry skips its reader.
        currentLine = nv.getString(ANEXO_J);        
        if (currentLine != null)
        {
        	new Modelo10DGITARegisto_AnexoJ_Full().readFrom(new VariableSizeReader(currentLine), rosto, _fileData);
        }
        
        // These run after parsing, so they override parsed fields; the values must be Strings, and
        // "Exerc", "Nif" and "TOC" must be numeric (for example, "2011" becomes short 2011), or
        // parsing throws NumberFormatException.
        if (initialValues != null)
        {
            if (initialValues.get("Exerc") != null)
            {
                rosto.t3.setF3(Short.parseShort((String) initialValues.get("Exerc")), false);
            }
            
            if (initialValues.get("RepFin") != null)
            {
                rosto.t1.setF1((String) initialValues.get("RepFin"), false);
            }
            
            if (initialValues.get("Nif") != null)
            {
                rosto.t2.setF2(Long.parseLong((String) initialValues.get("Nif")), false); 
            }
            
            if (initialValues.get("Nome") !=null)
            {
            	rosto.t2.setF1((String)initialValues.get("Nome"),false);
            }
            
            if (initialValues.get("TOC") != null)
            {
                rosto.t7.setF1(Long.parseLong((String) initialValues.get("TOC")), false); 
            }                                         
        }
    }
    
    public void write(NameValue nv)
    {
        // The protected field could have been set to null, so it is recreated before use.
        if (_fileData == null)
        {
            _fileData = new HashMap();
        }
        // Each write replaces any reception date kept from an earlier read with the current time.
        _fileData.put("dataRecepcao", new DateTime());
        
        writeDeclaracao(_fileData, _declaracao, nv);
    }
                
    public static void writeDeclaracao(Map fileData, Declaracao declaracao, NameValue nv)
    {    	
		StringWriter writer = new StringWriter();
    	VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);
    	Rosto rosto = (Rosto)declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID);    	
        new Modelo10DGITARegisto_Rosto().writeTo(varWriter, rosto, fileData);
		nv.addNameValue(ROSTO,writer.getBuffer().toString());
		
		// Write Anexo J
		writer = new StringWriter();
    	varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);		
		// Anexo J is always written, even when it was absent on read.
		new Modelo10DGITARegisto_AnexoJ_Full().writeTo(varWriter, rosto, fileData);
		nv.addNameValue(ANEXO_J,writer.getBuffer().toString());    	
    }
}
