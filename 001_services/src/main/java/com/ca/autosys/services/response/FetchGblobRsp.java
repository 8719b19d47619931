/*
 * Reads a fetched global blob reply. String slots 0 to 3 carry the creation user, modification
 * user, creation time and modification time, and blob slot 0 holds the content. At debug level the
 * constructor records all four strings and the byte count before logging.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class FetchGblobRsp extends ApiResponse implements IFetchGblobRsp
{
  private JResponse rsp = null;
  private Logger log = null;  

  public FetchGblobRsp( JResponse rsp)
  {
    if( null == rsp )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;
    this.log = Logger.getLogger( FetchGblobRsp.class );

    if( log.isDebugEnabled())
    {
      remember( getCreationUser(), "Creation User");
      remember( getCreationTime(), "Creation Time");
      remember( getModificationUser(), "Modification User");
      remember( getModificationTime(), "Modification Time");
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
      // Only the first blob slot is read.
      return(rsp.getBlob(0));
  }

  public String getCreationUser()
  {
      return(rsp.getString(0));
  }

  public String getModificationUser()
  {
      return(rsp.getString(1));
  }

  public String getCreationTime()
  {
      // Both times come back as strings in slots 2 and 3 and are not parsed here.
      return(rsp.getString(2));
  }

  public String getModificationTime()
  {
      return(rsp.getString(3));
  }
    
}
