/*
 * Supplies the Modelo 25 application title, public version and internal version string to the
 * shared exception handler for its reports.
 */
package pt.prirotia.taxClient.v2008.modelo25.gui;

import pt.prirotia.taxClient.v2008.common.gui.EventExceptionsHandler;
import pt.prirotia.taxClient.v2008.modelo25.app.Modelo25ApplicationParameters;

public class Modelo25EventExceptionsHandler extends EventExceptionsHandler
{

  protected String getAppTitle ()
  {
    return "OA - Modelo 25 - Donativos Recebidos";
  }

  protected String getAppVersion ()
  {
    return Modelo25ApplicationParameters.APP_VERSION;
  }

  protected String getAppInternalVersion ()
  {
    return "v2008";
  }
}
