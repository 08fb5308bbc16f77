/*
 * Reads and writes the rosto section of a Modelo 10 file, which is three lines in a row: a 003
 * header, one 004 record that fills a Rosto, and a 005 trailer. readRosto picks a reader for the
 * given version byte. Each reader takes three lines from the caller's BufferedReader, so the
 * reader must sit on the header line and is left just past the trailer. Parsed data goes into the
 * Rosto and the shared fileData map, and when initialValues is given the filled Rosto is checked
 * against it. writeRosto always writes the version 10 layout, and reading and writing both return
 * 3 as the number of lines handled.
 */
package pt.prirotia.taxClient.v2011.modelo10.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import pt.prirotia.taxClient.v2011.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2011.modelo10.app.Modelo10ApplicationParameters;
import pt.prirotia.taxClient.v2011.modelo10.data.Rosto;
import pt.prirotia.taxClient.v2011.modelo10.util.Modelo10Util;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Has only static methods, and the private constructor stops anyone creating an instance.
 */
public final class Modelo10RostoFile {
    private Modelo10RostoFile(){
    }

    // as versoes 5 e 6 so sao lidas se estiverem ativas nos parametros da aplicacao
    public static int readRosto( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues, byte versao) throws IOException {
    	// Version 10 is tested on its own before the chain. Any other value that no branch
    	// matches, such as 4 or 11, or 5 or 6 when its parameter is off, falls through to the
    	// final return.
    	if(versao==10) {
    		return readRosto_V10(fileData, lineReader, rosto, initialValues);
    	}
        if(versao==9) {
        	return readRosto_V09(fileData, lineReader, rosto, initialValues);
        }
        else if(versao==8) {
        	return readRosto_V08(fileData, lineReader, rosto, initialValues);
        }
        else if(versao==7) {
        	return readRosto_V07(fileData, lineReader, rosto, initialValues);
        }
        else if(versao==6 && Modelo10ApplicationParameters.READ_V06) {
            return readRosto_V06(fileData, lineReader, rosto, initialValues);
        }
        else if(versao==5 && Modelo10ApplicationParameters.READ_V05) {
            return readRosto_V05(fileData, lineReader, rosto, initialValues);
        }
        // No line has been read at this point, so the caller can treat a count of 0 as an
        // unsupported version and keep its reader where it was.
        return 0;
    }

    /**
     * Reads the header, then the single 004 line, then the trailer, in that order, each with the
     * V05 record classes. This method is public, so calling it directly skips the READ_V05 check
     * that readRosto makes.
     */
    public static int readRosto_V05( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
        int registosCount = 0;

        String currentLine = lineReader.readLine();
        // The header is read first because each call consumes the next line. Reordering the steps
        // would hand a line to the wrong record parser.
        readHeader_V05(fileData, currentLine, rosto);

        currentLine = lineReader.readLine();
        if ( currentLine != null ) {
            new Modelo10FileRegisto004V05().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
            // Only the body record is counted; header and trailer are not. This count of 1 is what
            // the trailer check receives.
            registosCount++;
        } else {
            throw new InvalidMessageException( "Registo Rosto vazio", "004", null);
        }

        currentLine = lineReader.readLine();
        // The trailer gets registosCount (1) and passes it to validaNumRegistos together with
        // fileData, after the 005 reader has added its fields to that map.
        readTrailer_V05(fileData, currentLine, registosCount);
        
        // Runs only after all three lines are parsed, so a mismatch is raised after the lines have
        // already been consumed. A null map skips the check entirely.
        if ( initialValues != null ) {
            validateInitialValues( rosto, initialValues);
        }

        // 1 body record plus header plus trailer gives 3 lines read.
        return registosCount + 2;
    }

    /**
     * A null line means the stream ended before the header and raises code "003". An empty but
     * non-null line still goes to the parser.
     */
    private static void readHeader_V05(Map fileData, String currentLine, Rosto rosto) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto003V05().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
        } else {
            throw new InvalidMessageException( "Header do Rosto vazio", "003", null);
        }
    }

    /**
     * The null check comes before parsing, so the count check runs only after a trailer line was
     * actually parsed.
     */
    private static void readTrailer_V05(Map fileData, String currentLine, int registosCount) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto005V05().readFrom( new VariableSizeReader(currentLine), fileData);
        } else {
            throw new InvalidMessageException( "Trailer do Rosto inexistente", "005", null);
        }
        Modelo10Util.validaNumRegistos(fileData, registosCount, "005");
    }
    
    /**
     * Same three-line sequence and return value as the V05 reader, using the V06 record classes,
     * and it also bypasses READ_V06 when called directly.
     */
    public static int readRosto_V06( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
        int registosCount = 0;

        String currentLine = lineReader.readLine();
        readHeader_V06(fileData, currentLine, rosto);

        currentLine = lineReader.readLine();
        if ( currentLine != null ) {
            new Modelo10FileRegisto004V06().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
            registosCount++;
        } else {
            throw new InvalidMessageException( "Registo Rosto vazio", "004", null);
        }

        currentLine = lineReader.readLine();
        // Fails with code "005" if the stream ends after the body record.
        readTrailer_V06(fileData, currentLine, registosCount);
        
        if ( initialValues != null ) {
            validateInitialValues( rosto, initialValues);
        }

        return registosCount + 2;
    }

    private static void readHeader_V06(Map fileData, String currentLine, Rosto rosto) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto003V06().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
        } else {
            throw new InvalidMessageException( "Header do Rosto vazio", "003", null);
        }
    }
    
    private static void readTrailer_V06(Map fileData, String currentLine, int registosCount) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto005V06().readFrom( new VariableSizeReader(currentLine), fileData);
        } else {
            throw new InvalidMessageException( "Trailer do Rosto inexistente", "005", null);
        }
        Modelo10Util.validaNumRegistos(fileData, registosCount, "005");
    }
    
    /**
     * Same three-line sequence as the other readers, with the V07 record classes; no application
     * parameter gates this version.
     */
    public static int readRosto_V07( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
        int registosCount = 0;

        String currentLine = lineReader.readLine();
        readHeader_V07(fileData, currentLine, rosto);

        currentLine = lineReader.readLine();
        if ( currentLine != null ) {
            new Modelo10FileRegisto004V07().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
            registosCount++;
        } else {
            throw new InvalidMessageException( "Registo Rosto vazio", "004", null);
        }

        currentLine = lineReader.readLine();
        readTrailer_V07(fileData, currentLine, registosCount);
        
        if ( initialValues != null ) {
            validateInitialValues( rosto, initialValues);
        }

        return registosCount + 2;
    }
    
    /**
     * Same three-line sequence, with the V08 record classes.
     */
    public static int readRosto_V08( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
        int registosCount = 0;

        String currentLine = lineReader.readLine();
        readHeader_V08(fileData, currentLine, rosto);

        currentLine = lineReader.readLine();
        if ( currentLine != null ) {
            new Modelo10FileRegisto004V08().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
            registosCount++;
        } else {
            throw new InvalidMessageException( "Registo Rosto vazio", "004", null);
        }

        currentLine = lineReader.readLine();
        readTrailer_V08(fileData, currentLine, registosCount);
        
        if ( initialValues != null ) {
            validateInitialValues( rosto, initialValues);
        }

        return registosCount + 2;
    }
    
    /**
     * Header readers are grouped apart from their read methods, but each still takes the line its
     * caller just read.
     */
    private static void readHeader_V07(Map fileData, String currentLine, Rosto rosto) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto003V07().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
        } else {
            throw new InvalidMessageException( "Header do Rosto vazio", "003", null);
        }
    }
    
    private static void readHeader_V08(Map fileData, String currentLine, Rosto rosto) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto003V08().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
        } else {
            throw new InvalidMessageException( "Header do Rosto vazio", "003", null);
        }
    }
    
    private static void readTrailer_V07(Map fileData, String currentLine, int registosCount) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto005V07().readFrom( new VariableSizeReader(currentLine), fileData);
        } else {
            throw new InvalidMessageException( "Trailer do Rosto inexistente", "005", null);
        }
        Modelo10Util.validaNumRegistos(fileData, registosCount, "005");
    }
    
    private static void readTrailer_V08(Map fileData, String currentLine, int registosCount) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto005V08().readFrom( new VariableSizeReader(currentLine), fileData);
        } else {
            throw new InvalidMessageException( "Trailer do Rosto inexistente", "005", null);
        }
        Modelo10Util.validaNumRegistos(fileData, registosCount, "005");
    }
    
    /**
     * Same three-line sequence, with the V09 record classes.
     */
    public static int readRosto_V09( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
        int registosCount = 0;

        String currentLine = lineReader.readLine();
        readHeader_V09(fileData, currentLine, rosto);

        currentLine = lineReader.readLine();
        if ( currentLine != null ) {
            new Modelo10FileRegisto004V09().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
            registosCount++;
        } else {
            throw new InvalidMessageException( "Registo Rosto vazio", "004", null);
        }

        currentLine = lineReader.readLine();
        readTrailer_V09(fileData, currentLine, registosCount);
        
        if ( initialValues != null ) {
            validateInitialValues( rosto, initialValues);
        }

        return registosCount + 2;
    }
    
    /**
     * Same three-line sequence, with the V10 record classes. These are the same layouts writeRosto
     * produces, so a written rosto can be read back as version 10.
     */
    public static int readRosto_V10( Map fileData, BufferedReader lineReader, Rosto rosto, Map initialValues) throws IOException {
        int registosCount = 0;

        String currentLine = lineReader.readLine();
        readHeader_V10(fileData, currentLine, rosto);

        currentLine = lineReader.readLine();
        if ( currentLine != null ) {
            new Modelo10FileRegisto004V10().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
            registosCount++;
        } else {
            throw new InvalidMessageException( "Registo Rosto vazio", "004", null);
        }

        currentLine = lineReader.readLine();
        readTrailer_V10(fileData, currentLine, registosCount);
        
        if ( initialValues != null ) {
            validateInitialValues( rosto, initialValues);
        }

        return registosCount + 2;
    }
    
    /**
     * Like the other trailer readers, it parses before calling validaNumRegistos with the body
     * count.
     */
    private static void readTrailer_V10(Map fileData, String currentLine, int registosCount) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto005V10().readFrom( new VariableSizeReader(currentLine), fileData);
        } else {
            throw new InvalidMessageException( "Trailer do Rosto inexistente", "005", null);
        }
        Modelo10Util.validaNumRegistos(fileData, registosCount, "005");
    }
    
    private static void readTrailer_V09(Map fileData, String currentLine, int registosCount) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto005V09().readFrom( new VariableSizeReader(currentLine), fileData);
        } else {
            throw new InvalidMessageException( "Trailer do Rosto inexistente", "005", null);
        }
        Modelo10Util.validaNumRegistos(fileData, registosCount, "005");
    }
    
    private static void readHeader_V10(Map fileData, String currentLine, Rosto rosto) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto003V10().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
        } else {
            throw new InvalidMessageException( "Header do Rosto vazio", "003", null);
        }
    }
    
    private static void readHeader_V09(Map fileData, String currentLine, Rosto rosto) {
        if ( currentLine != null ) {
            new Modelo10FileRegisto003V09().readFrom( new VariableSizeReader( currentLine), rosto, fileData);
        } else {
            throw new InvalidMessageException( "Header do Rosto vazio", "003", null);
        }
    }

    /**
     * Each of the four keys is checked only when it is present in the map. If a key is present but
     * the matching field is absent from the file, this throws an "incomplete file" error. The
     * checks run in a fixed order, and the first failure ends the method.
     */
    private static void validateInitialValues( Rosto rosto, Map initialValues) {
    	  
        if (initialValues.get("Exerc") != null) {
            if ( rosto.t3.hasF3) {
                // The expected year is a String parsed as a short and compared as a number. For
                // example, "2010" against a file value of 2011 throws the mismatch message. A
                // non-numeric string makes parseShort throw NumberFormatException instead of
                // InvalidMessageException.
                if ( rosto.t3.getF3() != Short.parseShort( (String) initialValues.get("Exerc"))) {
                    throw new InvalidMessageException(
                    	      new StringBuffer().append( "O ano do exercício existente no ficheiro (")
                    	      					.append(rosto.t3.getF3())
                    	      					.append(") não corresponde ao ano do exercício da declaração (")
                    	      					.append(initialValues.get("Exerc")).append(")").toString());
                }
            } else {
                throw new InvalidMessageException( "O ficheiro está incompleto: Não inclui o Ano do Exercício.");
            }
        }

        if (initialValues.get("RepFin") != null) {
            // The finance office is compared as a String with equals, not as a number, so "0123"
            // and "123" count as different.
            if ( rosto.t1.f1 != null) {
                if ( !rosto.t1.f1.equals( initialValues.get("RepFin"))) {
                    throw new InvalidMessageException(
                    	      new StringBuffer().append( "A Repartição de Finanças existente no ficheiro (")
                    	      					.append(rosto.t1.getF1())
                    	      					.append(") não corresponde à Repartição de Finanças do Sujeito Passivo (")
                    	      					.append(initialValues.get("RepFin")).append(")").toString());
                }
            } else {
                throw new InvalidMessageException( "O ficheiro está incompleto: Não inclui a Repartição de Finanças.");
            }
        }

        if (initialValues.get("Nif") != null) {
            if ( rosto.t2.hasF2) {
                // The NIPC is parsed as a long and compared by value, so leading zeros in the map
                // value do not matter here, unlike the RepFin check.
                if ( rosto.t2.getF2() != Long.parseLong((String) initialValues.get("Nif"))) {
                    throw new InvalidMessageException(
                    	      new StringBuffer().append( "O NIPC do Sujeito Passivo existente no ficheiro (")
                    	      					.append(rosto.t2.getF2())
                    	      					.append(") não corresponde ao NIPC do Sujeito Passivo da declaração (")
                    	      					.append(initialValues.get("Nif")).append(")").toString());
                }
            } else {
                throw new InvalidMessageException( "O ficheiro está incompleto: Não inclui o NIPC do Sujeito Passivo.");
            }
        }

        if (initialValues.get("TOC") != null) {
            // The TOC value is checked against field F1 of t7. The hasF1 flag, not a null test,
            // decides whether the file supplied it.
            if ( rosto.t7.hasF1) {
                if ( rosto.t7.getF1() != Long.parseLong((String) initialValues.get("TOC"))) {
                    throw new InvalidMessageException(
                  	      new StringBuffer().append( "O NIPC do TOC existente no ficheiro (")
                  	      					.append(rosto.t7.getF1())
                  	      					.append(") não corresponde ao NIPC do TOC da declaração (")
                  	      					.append(initialValues.get("TOC")).append(")").toString());
                }
            } else {
                throw new InvalidMessageException( "O ficheiro está incompleto: Não inclui o NIF do TOC.");
            }
        }
    }

    /**
     * Always writes the version 10 records, whatever version the Rosto was read with. Header, body
     * and trailer each end with writeLine, so each takes its own line, matching the three lines
     * the readers expect.
     */
    public static int writeRosto( Map fileData, VariableSizeWriter varWriter, Rosto rosto) {
        int registoCount = 0;

        writeHeader(fileData, varWriter, rosto);

        new Modelo10FileRegisto004V10().writeTo( varWriter, rosto, fileData);
        varWriter.writeLine();
        // Counts only the body record, as the readers do, so the trailer records 1.
        registoCount++;

        // The trailer gets the local count, not fileData, so its record count comes from what was
        // just written.
        writeTrailer( varWriter, registoCount);

        // 1 body record plus header plus trailer gives 3 lines written.
        return registoCount + 2;
    }

    private static void writeHeader(Map fileData, VariableSizeWriter varWriter, Rosto rosto) {
        new Modelo10FileRegisto003V10().writeTo( varWriter, rosto, fileData);
        varWriter.writeLine();
    }

    private static void writeTrailer( VariableSizeWriter varWriter, int registosCount) {
        // A fresh map that holds only the record count, so the trailer's contents do not depend on
        // whatever fileData holds.
        Map registosMap = new HashMap();
        // The count is stored as a String, "1" for the single rosto record.
        registosMap.put( "numRegistos", String.valueOf( registosCount));

        new Modelo10FileRegisto005V10().writeTo( varWriter, registosMap);
        varWriter.writeLine();
    }

}
