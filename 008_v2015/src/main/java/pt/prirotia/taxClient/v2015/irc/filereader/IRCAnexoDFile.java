/*
 * Reads and writes the Anexo D section in a fixed order. That order is records 401 to 405, any
 * number of 406 lines, records 407 to 409, then optional groups of lines starting 410 through 418
 * in ascending order, and a 499 trailer. The reader is an instance method and gets its 404 record
 * handler from the protected getIRCFileRegisto404, which a subclass can override. The static
 * writer creates IRCFileRegisto404 directly. For each form, the writer sets "numLinha" in fileData
 * before each repeated line and NUM_REGISTOS before the trailer.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoD;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;

/**
 * Get text data from Modelo 22 - Anexo D
 */
public class IRCAnexoDFile
{
  /**
   * fileData key holding the body record count that the 499 trailer writer reads.
   */
  public static final String NUM_REGISTOS = "numRegistos";

  /**
   * The reader must be on the 401 line. The count returned covers every line consumed, header and
   * trailer included. With no repeated lines it is 9: 401 to 405, 407 to 409, and 499.
   */
  public int readAnexoD(Map fileData, BufferedReader lineReader, AnexoD anexoD)
      throws IOException
  {
    int nRegistos = 0;
    String currentLine = lineReader.readLine();
    new IRCFileRegisto401().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    // The five fixed records are read from consecutive lines without checking their prefixes or
    // end of input.
    currentLine = lineReader.readLine();
    new IRCFileRegisto402().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    currentLine = lineReader.readLine();
    new IRCFileRegisto403().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    currentLine = lineReader.readLine();
    getIRCFileRegisto404().readFrom(new VariableSizeReader(currentLine), anexoD,
        fileData);
    nRegistos++;

    currentLine = lineReader.readLine();
    new IRCFileRegisto405().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    currentLine = lineReader.readLine();
    // Needed before the startsWith call, so a file ending after 405 throws a message instead of a
    // null pointer error.
    if (currentLine == null)
      throw new InvalidMessageException("Registo rosto incompleto", null, null);

	int i406 = 0;
	// Each 406 line gets its 0-based position. The first line without the "406" prefix is passed
	// to the 407 reader unchecked, so an empty group is allowed.
	while (currentLine.startsWith("406")) {
		new IRCFileRegisto406(i406).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i406++;
	}

	nRegistos+=i406;

    new IRCFileRegisto407().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    // 408 and 409 follow 407 on consecutive lines, again without prefix checks.
    currentLine = lineReader.readLine();
    new IRCFileRegisto408().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    currentLine = lineReader.readLine();
    new IRCFileRegisto409().readFrom(new VariableSizeReader(currentLine),
        anexoD, fileData);
    nRegistos++;

    currentLine = lineReader.readLine();
    // From here one current line is handed from loop to loop. An empty group reads nothing and
    // leaves the line for the next prefix test.
    if (currentLine == null)
      throw new InvalidMessageException("Registo rosto incompleto", null, null);
    
	int i410 = 0;
	while (currentLine.startsWith("410")) {
		new IRCFileRegisto410(i410).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i410++;
	}

	nRegistos+=i410;
	
	// Groups must appear in ascending prefix order. A 410 line after 411 lines matches no later
	// loop and ends up at the 499 reader.
	int i411 = 0;
	while (currentLine.startsWith("411")) {
		new IRCFileRegisto411(i411).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i411++;
	}

	nRegistos+=i411;

	int i412 = 0;
	while (currentLine.startsWith("412")) {
		new IRCFileRegisto412(i412).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i412++;
	}

	nRegistos+=i412;
	
	int i413 = 0;
	while (currentLine.startsWith("413")) {
		new IRCFileRegisto413(i413).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i413++;
	}

	nRegistos+=i413;
	
	int i414 = 0;
	while (currentLine.startsWith("414")) {
		new IRCFileRegisto414(i414).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i414++;
	}

	nRegistos+=i414;
	
	int i415 = 0;
	while (currentLine.startsWith("415")) {
		new IRCFileRegisto415(i415).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i415++;
	}

	nRegistos+=i415;
	
	int i416 = 0;
	while (currentLine.startsWith("416")) {
		new IRCFileRegisto416(i416).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i416++;
	}

	nRegistos+=i416;
	
	int i417 = 0;
	while (currentLine.startsWith("417")) {
		new IRCFileRegisto417(i417).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i417++;
	}

	nRegistos+=i417;
	
	int i418 = 0;
	while (currentLine.startsWith("418")) {
		new IRCFileRegisto418(i418).readFrom(new VariableSizeReader(currentLine), anexoD, fileData);
		currentLine = lineReader.readLine();
		if (currentLine == null)
			throw new InvalidMessageException("Registo rosto incompleto", null, null);
		i418++;
	}

	nRegistos+=i418;

    // The line that stopped the last loop is read as the trailer. No further line is read, so the
    // reader ends positioned after the 499 line.
    new IRCFileRegisto499().readFrom(new VariableSizeReader(currentLine),
        fileData);
    nRegistos++;
    
    return nRegistos;
  }

  /**
   * Overriding this changes only how the reader handles the 404 line. The writer does not use it.
   */
  protected IRCFileRegisto404 getIRCFileRegisto404()
  {
    return new IRCFileRegisto404();
  }

  /**
   * Writes one complete section per AnexoD form and returns the total lines across all forms.
   */
  public static int writeAnexoD(Declaracao declaracao, Map fileData,
      VariableSizeWriter varWriter)
  {
    int registoGlobalCount = 0;
    Iterator iterator = declaracao.getFormsIterator("AnexoD");
    while (iterator.hasNext())
    {
      AnexoD anexoD = (AnexoD) iterator.next();
      // Unlike the reader's count, this one excludes the 401 header and 499 trailer, because it is
      // the value the trailer reports.
      int nRegistos = 0;
      new IRCFileRegisto401().writeTo(varWriter, anexoD, fileData);
      varWriter.writeLine();

      new IRCFileRegisto402().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      new IRCFileRegisto403().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      new IRCFileRegisto404().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      new IRCFileRegisto405().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      int i406 = 0;      
      // After each loop the index equals the list size, which is what gets added to the count.
      // numLinha restarts at 1 in every group.
      for (i406 = 0; i406 < anexoD.t8.l1.size(); i406++)
      {
        fileData.put("numLinha", String.valueOf(i406 + 1));
        new IRCFileRegisto406(i406).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i406;

      new IRCFileRegisto407().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      new IRCFileRegisto408().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      new IRCFileRegisto409().writeTo(varWriter, anexoD);
      varWriter.writeLine();
      nRegistos++;

      // Groups 410 to 418 come from t3.lT031A, t3.lT031B, t3.lT032A, t3.lT032B, t4.lT04A,
      // t4.lT041, t7.lQ07T071, t7.lQ07T077 and t9.lT907, in the order the reader expects.
      int i410 = 0;
      for (i410 = 0; i410 < anexoD.t3.lT031A.size(); i410++)
      {
        fileData.put("numLinha", String.valueOf(i410 + 1));
        new IRCFileRegisto410(i410).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i410;

      int i411 = 0;
      for (i411 = 0; i411 < anexoD.t3.lT031B.size(); i411++)
      {
        fileData.put("numLinha", String.valueOf(i411 + 1));
        new IRCFileRegisto411(i411).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i411;

      int i412 = 0;      
      for (i412 = 0; i412 < anexoD.t3.lT032A.size(); i412++)
      {
        fileData.put("numLinha", String.valueOf(i412 + 1));
        new IRCFileRegisto412(i412).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i412;

      int i413 = 0;      
      for (i413 = 0; i413 < anexoD.t3.lT032B.size(); i413++)
      {
        fileData.put("numLinha", String.valueOf(i413 + 1));
        new IRCFileRegisto413(i413).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i413;

      int i414 = 0;      
      for (i414 = 0; i414 < anexoD.t4.lT04A.size(); i414++)
      {
        fileData.put("numLinha", String.valueOf(i414 + 1));
        new IRCFileRegisto414(i414).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i414;

      int i415 = 0;      
      for (i415 = 0; i415 < anexoD.t4.lT041.size(); i415++)
      {
        fileData.put("numLinha", String.valueOf(i415 + 1));
        new IRCFileRegisto415(i415).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i415;      

      int i416 = 0;      
      for (i416 = 0; i416 < anexoD.t7.lQ07T071.size(); i416++)
      {
        fileData.put("numLinha", String.valueOf(i416 + 1));
        new IRCFileRegisto416(i416).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i416;

      int i417 = 0;      
      for (i417 = 0; i417 < anexoD.t7.lQ07T077.size(); i417++)
      {
        fileData.put("numLinha", String.valueOf(i417 + 1));
        new IRCFileRegisto417(i417).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }
      nRegistos += i417;
      
      int i418 = 0;      
      for (i418 = 0; i418 < anexoD.t9.lT907.size(); i418++)
      {
        fileData.put("numLinha", String.valueOf(i418 + 1));
        new IRCFileRegisto418(i418).writeTo(varWriter, anexoD, fileData);
        varWriter.writeLine();
      }      
      nRegistos += i418;
      
      // With two 406 lines and one 410 line, this stores "10": four fixed records before 406,
      // three after, plus three repeated lines.
      fileData.put(NUM_REGISTOS, String.valueOf(nRegistos));
      new IRCFileRegisto499().writeTo(varWriter, fileData);
      varWriter.writeLine();

      // Adds the header and trailer, so the example above contributes 12, matching what the reader
      // would return for that section.
      registoGlobalCount += nRegistos + 1 + 1;
    }

    return registoGlobalCount;
  }
}
