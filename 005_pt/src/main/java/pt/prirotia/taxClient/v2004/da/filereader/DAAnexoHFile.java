/*
 * Reads and writes the Anexo H block of a line-based file: a header (H01), eight fixed records
 * (H02 to H09) one per line, any number of H10 lines, then any number of H11 lines, and a trailer
 * (H99). Reading picks a version-4 or version-5 path from a version byte. Each line is wrapped in
 * a VariableSizeReader and parsed by a per-record class that fills the AnexoH object and/or the
 * shared fileData map. The header is then checked against the Rosto, and the trailer against the
 * counts kept while reading and a total computed from AnexoH. Writing always uses the version-5
 * record classes in the same order, and both directions return the line count including header and
 * trailer.
 */
package pt.prirotia.taxClient.v2004.da.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2004.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2004.da.data.AnexoH;
import pt.prirotia.taxClient.v2004.da.data.Rosto;
import pt.prirotia.taxClient.v2004.da.util.DAUtil;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * 
 * utilitario
 */
public class DAAnexoHFile
{

    /**
     * Key under which the trailer total is looked up in fileData when reading, and stored in the
     * map handed to the H99 writer.
     */
    public static final String  VALOR_TOTAL    = "valorTotal";
    /**
     * Record code for the header, passed as the record identifier to exceptions and to the DAUtil
     * header checks.
     */
    public static final String  HEADER         = "H01";
    /**
     * Record code for the trailer, used the same way in trailer validation errors.
     */
    public static final String  TRAILER        = "H99";
    public static final String  ANEXO_NAME     = "Anexo H";
    
    /**
     * Message raised when input ends before an expected record; each throw pairs it with the code
     * of the record that was awaited.
     */
    public static final String  EMPTY_LINE_MSG  = "Registo Anexo H vazio";

    /**
     * Any version other than 4 or 5 reads no lines, throws nothing and returns 0, so the caller
     * must treat 0 as "nothing consumed".
     */
    public static int readAnexoH(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoH anexoH, Map initialValues, byte versao  ) throws IOException
    {
      if (versao == 4)
        return readAnexoH_V04(fileData, lineReader, rosto, anexoH, initialValues); 
      else if (versao == 5)
        return readAnexoH_V05(fileData, lineReader, rosto, anexoH, initialValues);
      else 
      	return 0; 
    }
    
    /**
     * Records are taken by position: the line after the header is parsed as H02, the next as H03,
     * and so on, with no prefix check here. Only the repeated H10/H11 runs are recognised by their
     * prefix.
     */
    public static int readAnexoH_V04(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoH anexoH, Map initialValues) throws IOException
    {
        String currentLine;

        // The first line is always the header; a null here is rejected inside readHeader_V04.
        currentLine = lineReader.readLine();
        readHeader_V04(fileData, currentLine, rosto);
        
        // Counts body records only; header and trailer are added at the return.
        int registosCount = 0;
        
        int registosH10 = 0,
        	registosH11 = 0;
        
        
        currentLine = lineReader.readLine();
        // End of input before a fixed record stops the read with an exception naming that record's
        // code.
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H02",null);
        }
        new DAFileRegistoH02V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H03",null);
        }
        new DAFileRegistoH03V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H04",null);
        }
        new DAFileRegistoH04V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H05",null);
        }
        new DAFileRegistoH05V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H06",null);
        }
        new DAFileRegistoH06V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H07",null);
        }
        new DAFileRegistoH07V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H08",null);
        }        
        new DAFileRegistoH08V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H09",null);
        }        
        new DAFileRegistoH09V04().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++;
        
        // This null check covers the line after H09, which may be an H10, an H11 or the trailer;
        // it just must exist.
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H10",null);
        }        
        // Zero H10 lines are allowed: if the line does not start with H10 the loop body never runs
        // and the same line passes on to the H11 loop.
        registosH10 = 0;
        while (currentLine.startsWith("H10")){
            // The running index is given to each record reader so every H10 line maps to its own
            // row in anexoH.
            new DAFileRegistoH10V04(registosH10).readFrom(new VariableSizeReader(currentLine), anexoH, fileData);
            currentLine = lineReader.readLine();
            // A null after a repeated line means the trailer is missing, reported against the
            // record code being repeated.
            if(currentLine == null){
            	throw new InvalidMessageException(EMPTY_LINE_MSG, "H10",null);
            }        
            registosH10++;
        }
        registosCount += registosH10;

        
        registosH11 = 0;
        // The line that ended the H10 loop is tested here without reading again, so no line is
        // skipped between the two runs.
        while (currentLine.startsWith("H11")){
            new DAFileRegistoH11V04(registosH11).readFrom(new VariableSizeReader(currentLine), anexoH, fileData);
            currentLine = lineReader.readLine();
            if(currentLine == null){
            	throw new InvalidMessageException(EMPTY_LINE_MSG, "H11",null);
            }        
            registosH11++;
        }
        registosCount += registosH11;

        
        // The line that ended the H11 loop is taken as the trailer. linhasCount is the sum of both
        // repeated runs. Example: header, 8 fixed lines, 2 H10, 1 H11, trailer gives registosCount
        // 11, linhasCount 3.
        readTrailer_V04(fileData, currentLine, anexoH, registosCount, registosH10+registosH11);
        
        // For the example above this returns 13.
        return registosCount+2; //+2 por incluir o header e o trailer
    }

    
    
    /**
     * Parses H01 into fileData, then compares the declared NIF and year with the Rosto; the order
     * matters because the checks read what the parse stored.
     */
    private static void readHeader_V04(Map fileData, String currentLine, Rosto rosto)
    {
        if (currentLine == null)
            throw new InvalidMessageException("Header do Anexo H vazio", HEADER, null);
        
        new DAFileRegistoH01V04().readFrom(new VariableSizeReader(currentLine), fileData);        
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    
    
    /**
     * Parses H99 into fileData, then checks its record count, its line count and its total against
     * values computed locally.
     */
    private static void readTrailer_V04(Map fileData, String currentLine, AnexoH anexoH, int registosCount, int linhasCount)
    {
        if (currentLine == null)
            throw new InvalidMessageException("Trailer do Anexo H inexistente", TRAILER, null);

        new DAFileRegistoH99V04().readFrom(new VariableSizeReader(currentLine), fileData);        
        DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
        DAUtil.validaNumLinhas(fileData, linhasCount, TRAILER);
        // The expected total comes from the AnexoH already filled by the body records, so the
        // trailer must be read last.
        validaValorTotal(fileData, getValorTotal(anexoH));        
    }
    
    
    
    /**
     * Same line order, counting and return value as the version-4 path; only the per-record parser
     * classes differ.
     */
    public static int readAnexoH_V05(Map fileData, BufferedReader lineReader, Rosto rosto, AnexoH anexoH, Map initialValues) throws IOException
    {
        String currentLine;

        // The first line is always the header; a null here is rejected inside readHeader_V05.
        currentLine = lineReader.readLine();
        readHeader_V05(fileData, currentLine, rosto);
        
        int registosCount = 0;
        
        int registosH10 = 0,
        	registosH11 = 0;
        
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H02",null);
        }
        new DAFileRegistoH02V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H03",null);
        }
        new DAFileRegistoH03V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H04",null);
        }
        new DAFileRegistoH04V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H05",null);
        }
        new DAFileRegistoH05V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++; 

        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H06",null);
        }
        new DAFileRegistoH06V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H07",null);
        }
        new DAFileRegistoH07V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);        
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H08",null);
        }        
        new DAFileRegistoH08V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H09",null);
        }        
        new DAFileRegistoH09V05().readFrom(new VariableSizeReader(currentLine), anexoH, fileData);                
        registosCount++;
        
        currentLine = lineReader.readLine();
        if(currentLine == null){
        	throw new InvalidMessageException(EMPTY_LINE_MSG, "H10",null);
        }        
        registosH10 = 0;
        // Same prefix-driven run as in version 4: zero H10 lines are allowed, and the first
        // non-H10 line is kept for the next step.
        while (currentLine.startsWith("H10")){
            new DAFileRegistoH10V05(registosH10).readFrom(new VariableSizeReader(currentLine), anexoH, fileData);
            currentLine = lineReader.readLine();
            if(currentLine == null){
            	throw new InvalidMessageException(EMPTY_LINE_MSG, "H10",null);
            }        
            registosH10++;
        }
        registosCount += registosH10;

        
        registosH11 = 0;
        // The line that ended the H10 loop is tested again here, so an absent H11 run hands it
        // straight to the trailer.
        while (currentLine.startsWith("H11")){
            new DAFileRegistoH11V05(registosH11).readFrom(new VariableSizeReader(currentLine), anexoH, fileData);
            currentLine = lineReader.readLine();
            if(currentLine == null){
            	throw new InvalidMessageException(EMPTY_LINE_MSG, "H11",null);
            }        
            registosH11++;
        }
        registosCount += registosH11;

        
        // The line that ended the H11 loop is read as the trailer, as in version 4.
        readTrailer_V05(fileData, currentLine, anexoH, registosCount, registosH10+registosH11);
        
        return registosCount+2; //+2 por incluir o header e o trailer        

    }
    
    
    /**
     * Same header parse and NIF/year checks as version 4, with the version-5 H01 parser.
     */
    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto)
    {
        if (currentLine == null)
            throw new InvalidMessageException("Header do Anexo H vazio", HEADER, null);
        
        new DAFileRegistoH01V05().readFrom(new VariableSizeReader(currentLine), fileData);        
        DAUtil.validaNifDecl(fileData, rosto, ANEXO_NAME, HEADER);
        DAUtil.validaAnoDecl(fileData, rosto, ANEXO_NAME, HEADER);
    }

    
    
    /**
     * Same checks as the version-4 trailer, with the version-5 H99 parser.
     */
    private static void readTrailer_V05(Map fileData, String currentLine, AnexoH anexoH, int registosCount, int linhasCount)
    {
        if (currentLine == null)
            throw new InvalidMessageException("Trailer do Anexo H inexistente", TRAILER, null);

        new DAFileRegistoH99V05().readFrom(new VariableSizeReader(currentLine), fileData);        
        DAUtil.validaNumRegistos(fileData, registosCount, TRAILER);
        DAUtil.validaNumLinhas(fileData, linhasCount, TRAILER);
        validaValorTotal(fileData, getValorTotal(anexoH));
    }
    
    

    /**
     * The trailer total is kept as a string; a value failing StringUtil.isNumeric is rejected
     * before parsing, and otherwise it must equal the computed total exactly. Example: "1500"
     * against 1500 passes; "1500" against 1499 throws with "(1500!=1499)".
     */
    public static void validaValorTotal(Map fileData, long valorTotal)
    {
        String valor = (String) fileData.get(VALOR_TOTAL);

        if (!StringUtil.isNumeric(valor)){
            throw new InvalidMessageException("O campo é não numérico: (" + valor + ")", TRAILER, VALOR_TOTAL);
        }


        if (Long.parseLong(valor) != valorTotal)
            throw new InvalidMessageException("O campo está incorrecto (" + valor + "!=" + valorTotal + ")", TRAILER, VALOR_TOTAL);

    }

    /**
     * Writes the full block with the version-5 classes; each record's writeTo is followed by
     * writeLine, which ends that record's line.
     */
    public static int writeAnexoH(Map fileData, VariableSizeWriter varWriter, AnexoH anexoH)
    {
    	int registoCount = 0;
    	int registosH10 = 0;
    	int registosH11 = 0;

        // The header is built only from fileData; the caller must have put the H01 fields there
        // beforehand.
        writeHeader(varWriter, fileData);

        DAFileRegistoH02V05 registoH02 = new DAFileRegistoH02V05();
        registoH02.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH03V05 registoH03 = new DAFileRegistoH03V05();
        registoH03.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH04V05 registoH04 = new DAFileRegistoH04V05();
        registoH04.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH05V05 registoH05 = new DAFileRegistoH05V05();
        registoH05.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH06V05 registoH06 = new DAFileRegistoH06V05();
        registoH06.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH07V05 registoH07 = new DAFileRegistoH07V05();
        registoH07.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH08V05 registoH08 = new DAFileRegistoH08V05();
        registoH08.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;

        DAFileRegistoH09V05 registoH09 = new DAFileRegistoH09V05();
        registoH09.writeTo(varWriter, anexoH);
        varWriter.writeLine();
        registoCount++;
        
        DAFileRegistoH10V05 registoH10;
        // One H10 line is written per element of anexoH.t3.lG1. Before each, "numLinha" in
        // fileData is set 1-based and overwritten on the next pass. Example: a list of size 3
        // writes numLinha 1, 2, 3, and registosH10 ends at 3.
        for (registosH10 = 0; registosH10 < anexoH.t3.lG1.size(); registosH10++)
        {
        	fileData.put("numLinha", String.valueOf(registosH10 + 1));
            registoH10 = new DAFileRegistoH10V05(registosH10);
            registoH10.writeTo(varWriter, anexoH, fileData);
            varWriter.writeLine();
        }
		// The loop counter lives outside the loop so its final value is the number of H10 lines
		// written.
		registoCount += registosH10;
        
        
        DAFileRegistoH11V05 registoH11; 
        // H11 lines follow anexoH.t4.lG2, and numbering restarts at 1. After both loops fileData
        // keeps the last numLinha written.
        for(registosH11 = 0; registosH11 < anexoH.t4.lG2.size();registosH11++){
        	fileData.put("numLinha", String.valueOf(registosH11 + 1));
        	registoH11 = new DAFileRegistoH11V05(registosH11);
        	registoH11.writeTo(varWriter, anexoH, fileData);
        	varWriter.writeLine();
        }        
		registoCount += registosH11;

		
        
        // The trailer gets the body-record count and the H10+H11 line count, matching what the
        // reader counts and checks.
        writeTrailer(varWriter, anexoH, registoCount, registosH10+registosH11);
        
        // Adds the header and trailer lines to the body count.
        return registoCount + 2; //trailer+header
    }

    private static void writeHeader(VariableSizeWriter varWriter, Map fileData)
    {
    	
        DAFileRegistoH01V05 registoH01 = new DAFileRegistoH01V05();
        registoH01.writeTo(varWriter, fileData);
        varWriter.writeLine();
    }

    private static void writeTrailer(VariableSizeWriter varWriter, AnexoH anexoH, int registoCount, int linhasCount)
    {
        // The trailer's values go in a fresh map of strings, so fileData is not changed by writing
        // the trailer.
        Map registosMap = new HashMap();
        registosMap.put(VALOR_TOTAL, String.valueOf(getValorTotal(anexoH)));
        registosMap.put("numLinhas", String.valueOf(linhasCount));
        registosMap.put("numRegistos", String.valueOf(registoCount));

        DAFileRegistoH99V05 registoH99 = new DAFileRegistoH99V05();
        registoH99.writeTo(varWriter, registosMap);
        varWriter.writeLine();
    }

    /**
     * The total sums F27, F54 and F69 of t3, each only when its has-flag is set; unset fields
     * count as 0. Example: F27 = 1000, F54 unset, F69 = 250 gives 1250. The same method feeds both
     * the written trailer and the check on read.
     */
    private static long getValorTotal(AnexoH anexoH)
    {
        long valorTotal = 0;

        if (anexoH.t3.hasF27)
            valorTotal += anexoH.t3.getF27();
        if (anexoH.t3.hasF54)
            valorTotal += anexoH.t3.getF54();
        if (anexoH.t3.hasF69)
            valorTotal += anexoH.t3.getF69();

        return valorTotal;
    }

}
