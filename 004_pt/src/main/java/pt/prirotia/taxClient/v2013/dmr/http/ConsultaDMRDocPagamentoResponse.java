package pt.prirotia.taxClient.v2013.dmr.http;

import pt.opensoft.text.Base64;

/**
 * The server's answer to a payment document request: its code, its message (Base64) and the
 * document itself (Base64 of the PDF, null when none was sent).
 */
public class ConsultaDMRDocPagamentoResponse
{
  private int errorCode;
  private String message;
  private String data;

  public ConsultaDMRDocPagamentoResponse(int errorCode, String message, String data)
  {
    this.errorCode = errorCode;
    this.message = message;
    this.data = data;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  /**
   * The message as the server wrote it, decoded from Base64; null when there is none.
   */
  public String getDecodedMessage()
  {
    if (message == null || message.length() == 0)
      return message;
    return Base64.decode(message);
  }

  /**
   * The payment document (PDF) bytes; null when the answer carries none.
   */
  public byte[] getBinaryData()
  {
    return data == null ? null : Base64.decodeBuffer(data.trim());
  }
}
