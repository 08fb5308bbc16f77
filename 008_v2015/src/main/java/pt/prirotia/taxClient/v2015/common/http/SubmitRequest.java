package pt.prirotia.taxClient.v2015.common.http;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pt.opensoft.text.Base64;
import pt.opensoft.util.Pair;
import pt.opensoft.util.ZipUtil;

/**
 * Submission payload; the declaration is always kept deflated and Base64-encoded, and warnings are
 * checked unless turned off.
 */
public class SubmitRequest
{
  protected String  appVersion;
  protected List users = new ArrayList();
  protected String declaracao; // compressed Base64 encoded
  protected List  optionalFields = new ArrayList();
  protected boolean checkWarnings = true;

  public SubmitRequest()
  {
  }

  public String getAppVersion()
  {
    return appVersion;
  }

  public void setAppVersion(String appVersion)
  {
    this.appVersion = appVersion;
  }

  /**
   * Reverses the encoding done in setDeclaracao; declaracao must already be set, since nothing
   * here guards against null.
   */
  public String getDeclaracao() throws IOException
  {
    return ZipUtil.inflate(Base64.decode(declaracao));
  }

  /**
   * Esta versão devolve a declaração
   * tal qual está no SubmitRequest,
   * ou seja, não vai fazer Base64.decode e ZipUtil.inflate
   * @return
   */
  public String getDeclaracaoToRequest()
  {
    // The stored form is returned as is, so it can be forwarded without decoding and encoding
    // again.
    return declaracao;
  }

  public List getUsers()
  {
    return users;
  }

  public List getOptionalFields()
  {
    return optionalFields;
  }

  public void setDeclaracao(String declaracao) throws IOException
  {
    // Null or empty input is rejected before compressing, so an empty declaration is never
    // encoded.
    if (declaracao == null || declaracao.length() == 0)
      throw new IllegalArgumentException("Declaracao está vazia");
    this.declaracao = Base64.encode(ZipUtil.deflate(declaracao));
  }

  /**
   * Esta versão faz o set da declaração
   * tal qual está no SubmitRequest,
   * ou seja, já vem Base64 encoded
   * @param declaracao
   */
  public void setDeclaracaoFromRequest(String declaracao)
  {
    if (declaracao == null || declaracao.length() == 0)
      throw new IllegalArgumentException("Declaracao está vazia");
    // Stored unchanged and not checked; getDeclaracao will fail if this is not valid Base64 of
    // deflated data.
    this.declaracao = declaracao;
  }

  public void addUser(SubmitUser user)
  {
    if (user == null)
      throw new NullPointerException("User é null");
    users.add(user);
  }

  public void addOptionalField(String key, String value)
  {
    // Both parts must be non-null; duplicate keys are kept as separate pairs, in insertion order.
    if (key == null || value == null)
      throw new NullPointerException("args are null");
    Pair pair = new Pair(key, value);
    optionalFields.add(pair);
  }

  public boolean isCheckWarnings()
  {
    return checkWarnings;
  }

  public void setCheckWarnings(boolean checkWarnings)
  {
    this.checkWarnings = checkWarnings;
  }
}
