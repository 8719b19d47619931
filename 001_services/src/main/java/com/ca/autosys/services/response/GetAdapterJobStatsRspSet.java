/*
 * Gives ApiResponseSet the queue it reads from and turns each dequeued plain JResponse into a
 * GetAdapterJobStatsRsp record. The queue is required at construction and is returned by
 * getResponseQ.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.AsException;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JResponseQ;

import org.apache.log4j.Logger;

public class GetAdapterJobStatsRspSet extends ApiResponseSet
{

  public GetAdapterJobStatsRspSet( JResponseQ rspQ ) 
  {
    if( null == rspQ )
    {
      throw new IllegalArgumentException();
    }
    this.rspQ = rspQ;
  }


  protected JResponse dequeueResponse()
                throws AsException
  {
    // A fresh JResponse is created on each call, so each record gets its own reply object.
    JResponse rsp = new JResponse();
    this.rspQ.dequeue( rsp );
    return( rsp);
  }


  protected ApiResponse packageResponseForConsumption( JResponse rsp )
  {
    return( new GetAdapterJobStatsRsp( rsp ));
  }


  protected JResponseQ getResponseQ()
  {
    return( this.rspQ );
  }
  

  private JResponseQ rspQ;
  private static Logger log = Logger.getLogger( GetAdapterJobStatsRspSet.class );

}
