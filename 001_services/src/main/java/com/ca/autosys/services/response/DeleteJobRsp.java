/*
 * Exposes the reply to a job delete, where the strings the server returned are read as dependent
 * job names. At debug level the constructor records the dependency flag and a quoted,
 * comma-separated name list before logging.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class DeleteJobRsp extends ApiResponse implements IDeleteJobRsp
{

  public DeleteJobRsp( JResponse rsp)
  {
    if( null == rsp )
    {
      throw new IllegalArgumentException();
    }

    this.rsp = rsp;

    if( log.isDebugEnabled())
    {
      remember( hasDependentJobs() + "", "Has Dependent Jobs");
      if( hasDependentJobs() )
      {
        String[] jobs = getDependentJobs();
        StringBuffer buff = new StringBuffer();
        
        // Index 0 exists because hasDependentJobs just confirmed at least one string; for jobs a
        // and b the buffer becomes "a","b".
        buff.append( "\"" + jobs[0] + "\"" );
        for( int i=1 ; i<jobs.length ; i++ )
        {
          buff.append( ",\"" + jobs[i] + "\"");
        }
        remember( buff.toString(), "Dependent Jobs");
      }
      log.debug( toString() );
    }
  }


  public boolean hasDependentJobs()
  {
    return( rsp.getStringsSize() > 0 );
  }


  public String[] getDependentJobs()
  {
    // Copies every string in order; when there are none, this returns an empty array rather than
    // null.
    String[] jobs = new String[rsp.getStringsSize()];
    for( int i=0 ; i<jobs.length ; i++)
    {
      jobs[i] = rsp.getString( i);
    }
    return( jobs);
  }




  /***
   * Used in parent class for toString() processing.
   */
  protected JResponse getResponse()
  {
    return( rsp );
  }


  private JResponse rsp;
  private static Logger log = Logger.getLogger( DeleteJobRsp.class );


  
}
