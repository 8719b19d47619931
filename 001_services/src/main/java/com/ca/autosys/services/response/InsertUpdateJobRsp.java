/*
 * Wraps the server's JResponse for an Insert or Update Job request and treats every string in that
 * response as the name of an undefined dependent job.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import org.apache.log4j.Logger;

public class InsertUpdateJobRsp
    extends ApiResponse
    implements IInsertUpdateJobRsp
{
    private JResponse rsp;

    public InsertUpdateJobRsp(JResponse inRsp)
    {
        if (null == inRsp)
            throw new IllegalArgumentException();

        rsp = inRsp;

        // Only at debug level are the flag and the names passed to remember before the log line.
        if ( log.isDebugEnabled() )
        {
            remember(this.hasUndefinedDependentJobs()+"", "Has Undefined Dependent Jobs");
            if ( this.hasUndefinedDependentJobs() )
            {
                String[] udj = this.getUndefinedDependentJobs();
                StringBuffer b = new StringBuffer();
                // Names are quoted and joined with no separator, so jobs a and b give "a""b".
                for (int i=0; i<udj.length; ++i)
                    b.append( "\"" + udj[i] + "\"" );
                remember(b.toString(), "Undefined Dependent Jobs");
            }
            log.debug(this.toString());
        }
    }

    public boolean hasUndefinedDependentJobs()
    {
        return ( rsp.getStringsSize() > 0 );
    }

    public String[] getUndefinedDependentJobs()
    {
        // Copies strings 0 to size minus one into a new array, so with no strings it returns an
        // empty array.
        String[] udj = new String[rsp.getStringsSize()];
        for (int i = 0; i < udj.length; ++i)
            udj[i] = rsp.getString(i);
        return udj;
    }

    protected JResponse getResponse()
    {
        return rsp;
    }
  
    private static Logger log = Logger.getLogger(InsertUpdateJobRsp.class);

}
