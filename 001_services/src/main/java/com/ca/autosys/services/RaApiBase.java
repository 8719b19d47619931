package com.ca.autosys.services;

/**
 * <i>Read-Only API</i> provides a base class with API methods used
 * to retrieve runtime data from repository.
 * <p>
 * This class needs to be instantiated by the client first, then
 * the setupapi()
 * method needs to be called. The close() method needs to be
 * called after the client is done with the class. The stopapi()
 * call needs to be done in the end.
 * <p>
 * The methods are thin wrappers around RA requests.
 */
public class RaApiBase 
{
  /**
    * The standard flag for CmdRequest: external retrieval of the schedule dump from RA.
 */
  public static final int EXTERNAL_GET_SCHEDLOG = 1;

  /**
    * The standard flag for CmdRequest: external retrieval of the joblog dump from RA.
 */
  public static final int EXTERNAL_GET_JOBLOG = 2;

  /**
   * Created with every RaApiBase instance, even if setupapi() is never called.
   */
  private AutoSysApi apijni = new AutoSysApi();
  private String server_host;

  /**
    * Constructor requires specifying server name.
    */
  public RaApiBase(String Host)
  {
    server_host = Host;
  }

  /**
    * Call to initialize API.
    * This has to be called before any methods.
    */
  public void setupapi() 
  {
    // When AutoSysApi.loaded is false, nothing is opened and nothing is reported. Later requests
    // then reach an apijni that was never loaded or connected.
    if (AutoSysApi.loaded)
    {
      apijni.load();
      apijni.openRA(server_host);
    }
  }

  /**
  * Stops the API. This method must be called to stop API.
  */
  public void stopapi()
  {
    // close() runs before destroy(). apijni is never reassigned, so a later setupapi() on this
    // instance would reuse the object destroyed here.
    apijni.close();
    apijni.destroy();
  }

  /**
  * Closes the connection.
  */
  public void close() 
  {
    // In the documented sequence of close() followed by stopapi(), apijni.close() is called twice.
    apijni.close(); 
  }

  
    
    /**
    * Issues a request defined by a JRequest
    * object, which is passed as its parameter.
    * The function throws an AsException
    * exception if there is a problem with the request.
    *
    * @param  req The JRequest object representing the
    *      request to be issued.
    * @param  rsp The JResponse object for populating with
    *      information received from the server.
    * @see com.ca.autosys.services.AsException
    */
    public void doRequest(JRequest req, JResponse rsp) throws AsException
    {
      apijni.doRequest(req, rsp);
    }

    /**
     * Declares no AsException, which compiles only because the AutoSysApi overload taking a
     * JResponseQ declares none either.
     */
    public void doRequest(JRequest req, JResponseQ rq) 
    {
      apijni.doRequest(req, rq);
    }

}
