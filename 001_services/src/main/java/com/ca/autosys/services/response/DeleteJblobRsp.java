package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class DeleteJblobRsp extends ApiResponse implements IDeleteJblobRsp
{
  private JResponse rsp = null;
  private Logger log = null;  


  public DeleteJblobRsp( JResponse rsp)
  {
    if( null == rsp )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;
    this.log = Logger.getLogger( DeleteJblobRsp.class );

    if( log.isDebugEnabled())
    {
      // remember() must run before log.debug() so that the version count shows up in the
      // toString() output.
      remember( String.valueOf( getNumberOfVersions()), "Number of Versions");
      log.debug( toString() );
    }
  }


   /***
   * Used in parent class for toString() processing.
   */
  protected JResponse getResponse()
  {
    return( rsp );
  }


  /***
   * How many versions of the job's blob data were affected.
   *
   * @return  Number of versions reported by the server.
   */
  public int getNumberOfVersions()
  {
    // The count is the first integer in the response.
    return rsp.getInteger(0);
  }

}
