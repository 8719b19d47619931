/*
 * Wraps the reply to a job blob fetch, whose content sits in blob slot 0. At debug level the
 * constructor records the blob length in bytes and logs the toString form.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class FetchJblobRsp extends ApiResponse implements IFetchJblobRsp
{
  private JResponse rsp = null;
  private Logger log = null;  


  public FetchJblobRsp( JResponse rsp)
  {
    if( null == rsp )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;
    this.log = Logger.getLogger( FetchJblobRsp.class );


    if( log.isDebugEnabled())
    {
      remember( String.valueOf( getBlob().length), 
                "Size of blob file in bytes");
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

  public byte[] getBlob()
  {
      // Reads blob slot 0 on every call.
      return(rsp.getBlob(0));
  }

}
