/*
 * Mutable request for a declaration download, carrying the app version, the exercicio, a list of
 * GetDeclUser entries and name/value extras.
 */
package pt.prirotia.taxClient.v2015.common.http;

import java.util.ArrayList;
import java.util.List;

import pt.opensoft.util.ListHashMap;
import pt.opensoft.util.ListMap;

public class GetDeclRequest
{
  protected String appVersion;
  protected String exercicio;
  protected List users = new ArrayList();
  private ListMap additionalInfo = new ListHashMap();

  public GetDeclRequest()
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

  public String getExercicio()
  {
    return exercicio;
  }

  public void setExercicio(String exercicio)
  {
    this.exercicio = exercicio;
  }

  public List getUsers()
  {
    // Returns the list itself, so a caller's changes alter the request.
    return users;
  }

  public void addUser(GetDeclUser user)
  {
    // Null users are refused here, so this method never adds null to the list.
    if (user == null)
      throw new NullPointerException("User é null");
    users.add(user);
  }

  public ListMap getAditionalInformation()
  {
    return additionalInfo;
  }

  public void addAditionalInformation(String name, String value)
  {
    additionalInfo.put(name, value);
  }
}
