package pt.prirotia.taxClient.v2013.dmr.http;

/**
 * A user of the payment document request: its id ("SPA" or "TOC"), NIF and password.
 */
public class DocPagamentoUser
{
  private String id;
  private String nif;
  private String password;

  public DocPagamentoUser(String id, String nif, String password)
  {
    this.id = id;
    this.nif = nif;
    this.password = password;
  }

  public String getId()
  {
    return id;
  }

  public String getNif()
  {
    return nif;
  }

  public String getPassword()
  {
    return password;
  }
}
