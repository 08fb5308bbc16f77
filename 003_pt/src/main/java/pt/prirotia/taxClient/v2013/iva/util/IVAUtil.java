/*
 * Keeps the attachment counters in a file-data map consistent with a Declaracao, maps three region
 * names to byte codes 1 to 3 and back, and turns a password into digit blocks and back.
 * fillFileData writes each counter from the size of its form list. validateFileData checks a map
 * against the declaration and throws InvalidMessageException with code "4" at the first mismatch.
 */
package pt.prirotia.taxClient.v2013.iva.util;

import java.util.Map;

import pt.prirotia.taxClient.v2013.common.data.Declaracao;
import pt.prirotia.taxClient.v2013.common.data.InvalidMessageException;
import pt.opensoft.util.StringUtil;

public class IVAUtil
{
  private static final int CHAR_LENGTH = 5;
  private static final String DECODE_ERROR_MSG = "A palavra-passe não está codificada corretamente";
  
  public static void validateFileData(Map fileData, Declaracao declaracao)
  {
    // Counters are checked in this order, and the first failure stops the rest.
    validateNumAnexos(fileData, declaracao, "numAnexosClientes", "Clientes");
    validateNumAnexos(fileData, declaracao, "numAnexosFornecedores", "Fornecedores");
    validateNumAnexos(fileData, declaracao, "numAnexosRegularizacoes", "Regularizacoes");
  }
  
  public static void fillFileData(Map fileData, Declaracao declaracao)
  {
    // An absent form list is written as "0", which is the count validateNumAnexos requires for an
    // absent list.
    fileData.put("numAnexosClientes", 
      declaracao.getForms("Clientes") == null ? "0" : String.valueOf(declaracao.getForms("Clientes").size()));
    fileData.put("numAnexosFornecedores", 
      declaracao.getForms("Fornecedores") == null ? "0" : String.valueOf(declaracao.getForms("Fornecedores").size()));
    fileData.put("numAnexosRegularizacoes", 
      declaracao.getForms("Regularizacoes") == null ? "0" : String.valueOf(declaracao.getForms("Regularizacoes").size()));
  }
  
  private static void validateNumAnexos(Map fileData, Declaracao declaracao, String campoNumAnexos, String anexo)
  {
    String numAnexos = (String)fileData.get(campoNumAnexos);
    if (!StringUtil.isNumeric(numAnexos)) {
      throw new InvalidMessageException("O campo " + campoNumAnexos + 
        " é não numérico", "4", campoNumAnexos);
    }
    int numAnexosi = Integer.parseInt(numAnexos);
    // An absent list must be declared as zero; otherwise the count must equal the list size. For
    // example, "2" with three Clientes forms fails and reports numAnexos=2, recebidos=3.
    if (((declaracao.getForms(anexo) == null) && (numAnexosi != 0)) || 
      ((declaracao.getForms(anexo) != null) && 
      (declaracao.getForms(anexo).size() != numAnexosi))) {
      throw new InvalidMessageException("O campo " + campoNumAnexos + 
        " está incorrecto. (anexo=" + anexo + ", numAnexos=" + numAnexosi + 
        ", recebidos=" + (
        declaracao.getForms(anexo) == null ? 0 : declaracao.getForms(anexo).size()) + ")", "4", campoNumAnexos);
    }
  }
  
  public static String getPlaceFromCode(byte code)
  {
    switch (code) {
    case 1:
      return "Continente";
    case 2:
      return "Açores";
    case 3:
      return "Madeira";
    }
    // Codes outside 1 to 3 give an empty string; getCodeFromPlace likewise returns 0 for unknown
    // or null names.
    return "";
  }
  
  public static byte getCodeFromPlace(String place)
  {
    if ("Continente".equals(place)) {
      return 1;
    }
    if ("Açores".equals(place)) {
      return 2;
    }
    if ("Madeira".equals(place)) {
      return 3;
    }
    return 0;
  }
  
  public static String encodePassword(String password)
  {
    String result = null;
    if (password != null)
    {
      char[] chars = password.toCharArray();
      StringBuilder builder = new StringBuilder();
      for (char character : chars) {
        // Each character becomes one five-character block, the width decodePassword splits on.
        builder.append(StringUtil.padZeros(character, 5));
      }
      result = builder.toString();
    }
    return result;
  }
  
  public static String decodePassword(String password)
  {
    // Null or empty input is returned as is; otherwise the length must be a whole number of
    // blocks, for example 15 for a three-character password.
    if (StringUtil.isEmpty(password)) {
      return password;
    }
    if (password.length() % 5 != 0) {
      throw new IllegalArgumentException("A palavra-passe não está codificada corretamente");
    }
    int realPasswordLength = password.length() / 5;
    char[] array = new char[realPasswordLength];
    int j = 0;
    for (int i = 0; i < realPasswordLength; i++)
    {
      int startIndex = j;
      j += 5;
      
      String character = password.substring(startIndex, j);
      // Each block is parsed as a decimal number and cast back to char.
      array[i] = ((char)Integer.parseInt(character));
    }
    return new String(array);
  }
}
