/*
 * Reads one adapter job status record: string slot 0 is the job name, slot 1 is the status, and
 * integer slot 0 is the status time. At debug level the constructor records these raw values
 * before logging.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetAdapterJobStatsRsp extends ApiResponse
                                   implements IGetAdapterJobStatsRsp
{

  public GetAdapterJobStatsRsp( JResponse rsp )
  {
    if( null == rsp )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;

    if( log.isDebugEnabled())
    {
      remember( getJobName(), "Job Name");
      remember( getJobStatus(), "Job Status");
      remember( "" + rsp.getInteger( 0 ), 
                "Status Time");
      log.debug( toString() );
    }
  }


  public String getJobName()
  {
    return( rsp.getString(0));
  }


  public String getJobStatus()
  {
    return( rsp.getString(1));
  }


  /**
   * Multiplying by 1000L makes the product a long, so 1700000000 seconds becomes 1700000000000 ms
   * without int overflow.
   */
  public Date getTime()
  {
    // The integer is the time in seconds since the epoch.
    return( new Date( rsp.getInteger( 0 ) * 1000L));
  }


  protected JResponse getResponse()
  {
    return( rsp );
  }

  private JResponse rsp;
  private static Logger log = Logger.getLogger( GetAdapterJobStatsRsp.class );

}
