package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JFilterReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.request.filter.Filter;
import com.ca.autosys.services.request.filter.IJobFilter;
import com.ca.autosys.services.response.GetJobsWithFilterRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

/**
 * 
 * <code>GetJobsWithFilterReq</code>
 * <p>
 * Provides an implementation of the IGetJobsWithFilterReq interface. Request description: Returns a list of jobs matching
 * the supplied filter.
 * <p>
 * The GetJobsWithFilterReq is executed by the following code snippit:
 * 
 * <pre>
 * IAsApi api = AsApiFactory.getInstance();
 * IGetJobsWithFilterReq req = RequestFactory.getGetJobsWithFilterReq();
 * IJobFilter filter = FilterFactory.createIJobFilter();
 * filter.setName(&quot;%&quot;);
 * filter.setJobTypes(new String[] { &quot;CMD&quot;, &quot;BOX&quot; });
 * int[] attribs = new int[] { IAsApi.JOB_STATE_EN, IAsApi.JOB_PRIORITY_EN, IAsApi.JOB_DAEMON_EN };
 * req.setRequest(filter, attribs);
 * IApiResponseSet response = req.execute(api);
 * </pre>
 * 
 * @see IGetJobsWithFilterReq
 * @see FilterFactory
 * @see AsApiFactory
 * @see RequestFactory
 */
public class GetJobsWithFilterReq extends Cat2Request implements IGetJobsWithFilterReq {

    /**
     * <code>GetJobsWithFilterReq</code> constructor.
     */
    public GetJobsWithFilterReq() {
        // The field's null initializer runs before this constructor body, so req is always a fresh
        // JFilterReq once construction ends.
        this.req = new JFilterReq();
    }

    /**
     * Writes id 299, then the filter if one is given, then the attributes, and only then marks the
     * request ready. A null filter is only remembered as null. A non-null one must be a Filter for
     * the cast to succeed.
     */
    public void setRequest(IJobFilter filter, int[] attributes) {
        req.setId(AsApiConstants.GET_JOBS_WITH_FILTER);
        remember(AsApiConstants.GET_JOBS_WITH_FILTER, "Request ID");
        if (filter == null) {
            remember("null", "Job Filter");
        }
        else {
            ((Filter)filter).setRawFilter(req);
            remember(filter.toString(), "Job Filter");
        }
        // All requested attributes go in after the filter, in one call.
        req.appendReqAttribs(attributes);
        remember(intArrayToString(attributes), "Attributes");
        setReqReady();

        if (log.isDebugEnabled()) {
            log.debug(this.toString());
        }

    }

    protected JRequest getJRequest() {
        return req;
    }

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetJobsWithFilterRspSet(respq);
    }

    private JFilterReq req = null;

    private static Logger log = Logger.getLogger(GetJobsWithFilterReq.class);
}
