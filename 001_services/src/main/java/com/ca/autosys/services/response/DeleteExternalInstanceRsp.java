/*
 * Holds the server's reply to an external instance delete as an ApiResponse. The constructor
 * refuses null and, at debug level, logs the toString form, which reads the reply back through
 * getResponse.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class DeleteExternalInstanceRsp extends ApiResponse implements
        IDeleteExternalInstanceRsp
{
  private JResponse rsp = null;
  private Logger log = null;  


  public DeleteExternalInstanceRsp( JResponse rsp)
  {
    if( null == rsp )
    {
      // A null reply is refused here, so getResponse never returns null.
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;
    this.log = Logger.getLogger( DeleteExternalInstanceRsp.class );

    if( log.isDebugEnabled())
    {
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

}
