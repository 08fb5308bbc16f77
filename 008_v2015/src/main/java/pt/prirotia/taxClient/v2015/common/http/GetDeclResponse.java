/*
 * Carries the outcome of a declaration download: an error code plus an optional GetDeclReceipt,
 * GetPPDecl and error list. All constructors chain into the four-argument one, and any field can
 * be replaced later through its setter.
 */
package pt.prirotia.taxClient.v2015.common.http;

import java.util.List;

public class GetDeclResponse
{
  private int errorCode;
  private List errors;
  private GetDeclReceipt getDeclReceipt;
  private GetPPDecl getPPDecl;

  /**
   * An error-only result: the receipt, declaration and errors all start as null, so callers must
   * check them before use.
   */
  public GetDeclResponse(int errorCode)
  {
    this(errorCode, null, null, null);
  }

  public GetDeclResponse(int errorCode, GetDeclReceipt getDeclReceipt, GetPPDecl ppdecl)
  {
    this(errorCode, getDeclReceipt, ppdecl, null);
  }

  public GetDeclResponse(int errorCode, GetDeclReceipt getDeclReceipt, GetPPDecl ppdecl, List errors)
  {
    this.errorCode = errorCode;
    this.getDeclReceipt = getDeclReceipt;
    this.getPPDecl = ppdecl;
    this.errors = errors;
  }

  public int getErrorCode()
  {
    return errorCode;
  }

  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }

  public GetDeclReceipt getDeclReceipt()
  {
    return getDeclReceipt;
  }

  public void setDeclReceipt(GetDeclReceipt getDeclReceipt)
  {
    this.getDeclReceipt = getDeclReceipt;
  }

  public List getErrors()
  {
    return errors;
  }

  public void setErrors(List errors)
  {
    this.errors = errors;
  }

  public GetPPDecl getGetPPDecl()
  {
    return getPPDecl;
  }

  public void setGetPPDecl(GetPPDecl ppdecl)
  {
    this.getPPDecl = ppdecl;
  }
}
