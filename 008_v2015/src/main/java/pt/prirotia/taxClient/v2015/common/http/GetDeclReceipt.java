/*
 * Mutable holder for the fields of a declaration download reply, each a String with a plain getter
 * and setter pair. Nothing checks, converts or copies the values, so anything set is returned as
 * is.
 */
package pt.prirotia.taxClient.v2015.common.http;

public class GetDeclReceipt
{
  /**
   * Every field starts as null and stays so until its setter runs, so readers must allow for null.
   */
  private String declId;
  private String status;
  private String impressos;
  private String nifA;
  private String nomeA;
  private String nifB;
  private String nomeB;
  private String repFin;
  private String exerc;
  private String errosCentrais;

  /**
   * The empty no-argument constructor lets code create the holder first and fill it through
   * setters.
   */
  public GetDeclReceipt()
  {
  }

  public String getDeclId()
  {
    return declId;
  }
  public void setDeclId(String declId)
  {
    this.declId = declId;
  }

  public String getStatus()
  {
    return status;
  }
  public void setStatus(String status)
  {
    this.status = status;
  }

  public String getExerc()
  {
    return exerc;
  }
  public void setExerc(String exerc)
  {
    this.exerc = exerc;
  }

  public String getErrosCentrais()
  {
    return errosCentrais;
  }
  public void setErrosCentrais(String errosCentrais)
  {
    this.errosCentrais = errosCentrais;
  }

  public String getImpressos()
  {
    return impressos;
  }
  public void setImpressos(String impressos)
  {
    this.impressos = impressos;
  }

  public String getNifA()
  {
    return nifA;
  }
  public void setNifA(String nifA)
  {
    this.nifA = nifA;
  }

  public String getNifB()
  {
    return nifB;
  }
  public void setNifB(String nifB)
  {
    this.nifB = nifB;
  }

  public String getNomeA()
  {
    return nomeA;
  }
  public void setNomeA(String nomeA)
  {
    this.nomeA = nomeA;
  }

  public String getNomeB()
  {
    return nomeB;
  }
  public void setNomeB(String nomeB)
  {
    this.nomeB = nomeB;
  }

  public String getRepFin()
  {
    return repFin;
  }
  public void setRepFin(String repFin)
  {
    this.repFin = repFin;
  }
}
