/*
 * Reads and writes the Anexo B section: a 201 header, one 202 and one 203 record, and a 299
 * trailer carrying a control total stored under "totaal" in fileData. Writing computes that total
 * from the t3 fields F11 and F12, counting absent fields as 0, and puts it in fileData for the
 * trailer writer. Reading checks the total found in fileData against the values read into the
 * AnexoB. Both directions return line counts that include the header and trailer.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoB;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Get text data from Modelo 22 - Anexo B
 */
public class IRCAnexoBFile
{
  /**
   * Reads exactly four consecutive lines, with no prefix or end-of-input checks, and always
   * returns 4.
   */
  public static int readAnexoB(Map fileData, BufferedReader lineReader,
      AnexoB anexoB) throws IOException
  {
    int registoCount = 0;

    String currentLine = lineReader.readLine();
    new IRCFileRegisto201().readFrom(new VariableSizeReader(currentLine),
        anexoB, fileData);

    currentLine = lineReader.readLine();
    new IRCFileRegisto202().readFrom(new VariableSizeReader(currentLine),
        anexoB, fileData);
    registoCount++;

    currentLine = lineReader.readLine();
    new IRCFileRegisto203().readFrom(new VariableSizeReader(currentLine),
        anexoB, fileData);
    registoCount++;

    currentLine = lineReader.readLine();
    new IRCFileRegisto299().readFrom(new VariableSizeReader(currentLine),
        fileData);

    // Runs after the trailer has been read, so it checks whatever "totaal" fileData holds at that
    // moment.
    validateTotaal(anexoB, fileData);

    return registoCount + 2;
  }

  public static int writeAnexoB(Declaracao declaracao, Map fileData,
      VariableSizeWriter varWriter)
  {
    int registoGlobalCount = 0;
    Iterator iterator = declaracao.getFormsIterator("AnexoB");
    while (iterator.hasNext())
    {
      AnexoB anexoB = (AnexoB) iterator.next();

      int registoCount = 0;

      new IRCFileRegisto201().writeTo(varWriter, anexoB, fileData);
      varWriter.writeLine();

      new IRCFileRegisto202().writeTo(varWriter, anexoB);
      varWriter.writeLine();
      registoCount++;

      new IRCFileRegisto203().writeTo(varWriter, anexoB);
      varWriter.writeLine();
      registoCount++;

      // If F11 is 100 and F12 is absent, the total written is "100".
      long totaal = (anexoB.t3.hasF11 ? anexoB.t3.getF11() : 0)
          + (anexoB.t3.hasF12 ? anexoB.t3.getF12() : 0);
      fileData.put("totaal", String.valueOf(totaal));

      new IRCFileRegisto299().writeTo(varWriter, fileData);
      varWriter.writeLine();

      registoGlobalCount += registoCount + 2;
    }

    return registoGlobalCount;
  }

  /**
   * A missing entry skips the check, and a non-numeric one throws. The sum is compared only when
   * both fields are present, and the total must be 0 when both are absent. With F11 100 and F12
   * 50, "150" passes and "140" throws. If only one field is present, the total is not checked.
   */
  public static void validateTotaal(AnexoB anexoB, Map fileData)
  {
    String _totaal = (String) fileData.get("totaal");

    if (_totaal != null)
    {

      if (StringUtil.isNumeric(_totaal) == false) throw new InvalidMessageException(
          "Soma de controlo do Anexo B com formato inválido!");
      long totaal = Long.parseLong(_totaal);
      if (anexoB.t3.hasF11 && anexoB.t3.hasF12
          && totaal != anexoB.t3.getF11() + anexoB.t3.getF12())
        throw new InvalidMessageException(
            "A soma de controlo do Anexo B está incorrecta!");
      if (!anexoB.t3.hasF11 && !anexoB.t3.hasF12 && totaal != 0)
        throw new InvalidMessageException(
            "A soma de controlo do Anexo B está incorrecta!");
    }
  }
}
