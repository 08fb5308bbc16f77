/*
 * Converts a Modelo 10 declaration between a NameValue text form and a Declaracao object. On read,
 * the text under the ROSTO key is parsed into a new Rosto. Any caller-supplied initial values are
 * then applied over it, and the optional Anexo J text is parsed into that same Rosto before it is
 * registered on the declaration. On write, the Rosto is taken back from the declaration and
 * serialised into two NameValue entries, Rosto first and Anexo J second. The _fileData map carries
 * side values such as "dataRecepcao" between the record readers and writers and this class.
 */
package pt.prirotia.taxClient.v2011.modelo10.opensoftreader;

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

public class Modelo10OpensoftFile
{

    /**
     * Keys for annexes get this prefix, so ANEXO_J is "Modelo10_AnexoJ", while the front-page key
     * ROSTO has no prefix.
     */
    protected static final String ANEXO_PREFIX = "Modelo10_";

    public static final String ROSTO = "Modelo10";
    public static final String ANEXO_J = ANEXO_PREFIX + "AnexoJ";
    
    protected Declaracao _declaracao;
    /**
     * Every record reader and writer receives this map, and read later takes the "dataRecepcao"
     * entry from it, so it works as a shared scratch area across one read or write.
     */
    protected Map _fileData = new HashMap();
    /**
     * Replaced with a fresh Rosto on every read, so values from an earlier read never carry over.
     */
    private Rosto rosto;

    public Modelo10OpensoftFile(Declaracao declaracao)
    {
        _declaracao = declaracao;
    }

    public void read(String opensoftString, Map initialValues)
    {
        NameValue nv = new NameValue(opensoftString);
        // Parses the raw text into a NameValue and then behaves exactly like the NameValue
        // overload.
        read(nv, initialValues);
    }

    public void read(NameValue nv, Map initialValues)
    {
        readDeclaracao(nv, initialValues);
        
        // readDeclaracao assigns rosto before it parses anything, so this is false only when rosto
        // is null, in which case nothing is registered under ROSTO_ID.
        if(rosto != null)
            _declaracao.addForm(DeclaracaoModelo10Params.ROSTO_ID, rosto);
        
        _declaracao.setId("Modelo 10");
        // The cast accepts null, so if no record reader stored "dataRecepcao" the date is set to
        // null; any other type stored there throws ClassCastException.
        _declaracao.setLastModificationDate((DateTime) _fileData
                        .get("dataRecepcao"));
        
    }
    
    private void readDeclaracao(NameValue nv, Map initialValues)
    {
        String currentLine = null;

        // Rosto
        rosto = new Rosto();
        currentLine = nv.getString(ROSTO);

        
        new Modelo10OpensoftRegisto_Rosto().readFrom(new VariableSizeReader(
                currentLine), this.rosto, _fileData);

        // The overrides run after the Rosto record is parsed, so they replace parsed values. Each
        // value must be a String (otherwise ClassCastException), and the numeric ones must parse,
        // so "Exerc" of "2011" becomes the short 2011 while "20x1" throws NumberFormatException.
        if (initialValues != null)
        {
            if (initialValues.get("Exerc") != null)
            {
                this.rosto.t3.setF3(Short.parseShort((String)initialValues.get("Exerc")), false);
            }
            if (initialValues.get("RepFin") != null)
            {
                this.rosto.t1.setF1((String)initialValues.get("RepFin"), false);
            }            
            if (initialValues.get("Nif") != null)
            {
                this.rosto.t2.setF2(Long.parseLong((String)initialValues.get("Nif")), false);
            }            
            if (initialValues.get("Nome") != null)
            {
                this.rosto.t2.setF1((String)initialValues.get("Nome"), false);
            }            
            if (initialValues.get("TOC") != null)
            {
                this.rosto.t7.setF1(Long.parseLong((String)initialValues.get("TOC")), false);
            }            
        }

        // Anexo J
        currentLine = nv.getString(ANEXO_J);
        // Anexo J may be absent, so we need this check
        if (currentLine != null)
        {
            new Modelo10OpensoftRegisto_AnexoJ_Full()
                            .readFrom(new VariableSizeReader(currentLine), this.rosto, _fileData);
        }
    }

   
    public void write(NameValue nv)
    {
        if (_fileData == null)
            _fileData = new HashMap();

        // Every write stamps the current time, which replaces any reception date kept from a
        // previous read.
        _fileData.put("dataRecepcao", new DateTime());

        writeDeclaracao(_fileData, this._declaracao, nv);
    }
    

    
    /**
     * Static so that callers holding only a declaration and a map can serialise without an
     * instance. The Rosto record is written before Anexo J, each into its own buffer, and the
     * Anexo J entry is added even when the table it draws on has no rows.
     */
    public static void writeDeclaracao(Map fileData, Declaracao declaracao, NameValue nv)
    {
        // Rosto
        StringWriter writer = new StringWriter();
        VariableSizeWriter varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);

        // Both writers receive this object; if nothing was registered under ROSTO_ID they receive
        // null.
        Rosto rosto =(Rosto) declaracao.getForm(DeclaracaoModelo10Params.ROSTO_ID);
        
        new Modelo10OpensoftRegisto_Rosto().writeTo(varWriter, rosto, fileData);
        
        nv.addNameValue(ROSTO, writer.getBuffer().toString());

        // Anexo J
        writer = new StringWriter();
        varWriter = new VariableSizeWriter(writer, Integer.MAX_VALUE);
        new Modelo10OpensoftRegisto_AnexoJ_Full().writeTo(varWriter,  rosto, fileData);
        nv.addNameValue(ANEXO_J, writer.getBuffer().toString());

        

        
        
    }
    
    
    
}
