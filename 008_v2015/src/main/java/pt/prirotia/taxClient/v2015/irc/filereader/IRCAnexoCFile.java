/*
 * Reads and writes the Anexo C section: a 301 header, one 302 and one 303 record, and a 399
 * trailer whose control total travels under "totaal" in fileData. Writing sums the t3 fields F1,
 * F2 and F3, counting absent fields as 0, and hands that sum to the trailer writer. Reading
 * validates the trailer total against the values read into the AnexoC. fileData is shared with the
 * other sections, so a "totaal" entry left by an earlier section stays visible unless it is
 * removed.
 */
package pt.prirotia.taxClient.v2015.irc.filereader;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import pt.prirotia.taxClient.v2015.common.data.Declaracao;
import pt.prirotia.taxClient.v2015.common.data.InvalidMessageException;
import pt.prirotia.taxClient.v2015.irc.data.AnexoC;
import pt.opensoft.io.VariableSizeReader;
import pt.opensoft.io.VariableSizeWriter;
import pt.opensoft.util.StringUtil;

/**
 * Get text data from Modelo 22 - Anexo C
 */
public class IRCAnexoCFile
{
  /**
   * Consumes exactly four lines in a fixed order, with no prefix or end-of-input checks, and
   * always returns 4.
   */
  public static int readAnexoC(Map fileData, BufferedReader lineReader,
      AnexoC anexoC) throws IOException
  {
    String currentLine = lineReader.readLine();
    new IRCFileRegisto301().readFrom(new VariableSizeReader(currentLine),
        anexoC, fileData);

    currentLine = lineReader.readLine();
    new IRCFileRegisto302().readFrom(new VariableSizeReader(currentLine),
        anexoC, fileData);

    currentLine = lineReader.readLine();
    new IRCFileRegisto303().readFrom(new VariableSizeReader(currentLine),
        anexoC, fileData);

    currentLine = lineReader.readLine();
    // A blank total puts no entry, so the Anexo B total read before must not stand in for it
    fileData.remove("totaal");
    new IRCFileRegisto399().readFrom(new VariableSizeReader(currentLine),
        fileData);

    // Validation must follow the trailer read, since it inspects the "totaal" entry in fileData at
    // that point.
    validateTotaal(anexoC, fileData);

    return 4;
  }

  public static int writeAnexoC(Declaracao declaracao, Map fileData,
      VariableSizeWriter varWriter)
  {
    int registoGlobalCount = 0;
    Iterator iterator = declaracao.getFormsIterator("AnexoC");
    while (iterator.hasNext())
    {
      AnexoC anexoC = (AnexoC) iterator.next();

      int registoCount = 0;

      new IRCFileRegisto301().writeTo(varWriter, anexoC, fileData);
      varWriter.writeLine();

      new IRCFileRegisto302().writeTo(varWriter, anexoC);
      varWriter.writeLine();
      registoCount++;

      new IRCFileRegisto303().writeTo(varWriter, anexoC);
      varWriter.writeLine();
      registoCount++;

      // With F1 10, F2 absent and F3 5, the total written is "15".
      long totaal = (anexoC.t3.hasF1 ? anexoC.t3.getF1() : 0)
          + (anexoC.t3.hasF2 ? anexoC.t3.getF2() : 0)
          + (anexoC.t3.hasF3 ? anexoC.t3.getF3() : 0);
      fileData.put("totaal", String.valueOf(totaal));

      new IRCFileRegisto399().writeTo(varWriter, fileData);
      varWriter.writeLine();

      registoGlobalCount += registoCount + 2;
    }

    return registoGlobalCount;
  }

  /**
   * Without a "totaal" entry nothing is checked, and a non-numeric value throws. The sum is
   * compared only when F1, F2 and F3 are all present, and the total must be 0 when all three are
   * absent. With 10, 20 and 30, "60" passes. If only some fields are present, for example F1 and
   * F2 without F3, the total is not checked.
   */
  public static void validateTotaal(AnexoC anexoC, Map fileData)
  {
    String _totaal = (String) fileData.get("totaal");

    if (_totaal != null)
    {

      if (StringUtil.isNumeric(_totaal) == false) throw new InvalidMessageException(
          "Soma de controlo do Anexo C com formato inválido!");
      long totaal = Long.parseLong(_totaal);
      if (anexoC.t3.hasF1 && anexoC.t3.hasF2 && anexoC.t3.hasF3
          && totaal != anexoC.t3.getF1() + anexoC.t3.getF2() + anexoC.t3.getF3())
        throw new InvalidMessageException(
            "A soma de controlo do Anexo C está incorrecta!");
      if (!anexoC.t3.hasF1 && !anexoC.t3.hasF2 && !anexoC.t3.hasF3
          && totaal != 0)
        throw new InvalidMessageException(
            "A soma de controlo do Anexo C está incorrecta!");
    }
  }
}
