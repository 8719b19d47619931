package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JOverJobstReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.OverrideJobRsp;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
* The class is used to override to new information of a job.
*/

public class OverrideJobReq extends JobReq
        implements IOverrideJobReq {

    /**
     * Default constructor.
     */

    public OverrideJobReq() {
        // req must exist before setRequest, because setCommonJobProperties writes into it. This
        // replaces the null from the field initializer, which runs first.
        req = new JOverJobstReq();
    }

    /**
     * Creates an OverJobst request by providing the following information:
     * <ul>
     * <li><code>owner</code>
     * <li><code>application</code>
     * <li><code>box_failure</code>
     * <li><code>box_name</code>
     * <li><code>box_success</code>
     * <li><code>chk_files</code>
     * <li><code>command</code>
     * <li><code>condition</code>
     * <li><code>description</code>
     * <li><code>exclude_calendar</code>
     * <li><code>group</code>
     * <li><code>job_name</code>
     * <li><code>machine</code>
     * <li><code>permission</code>
     * <li><code>profile</code>
     * <li><code>run_calendar</code>
     * <li><code>run_window</code>
     * <li><code>start_mins</code>
     * <li><code>start_times</code>
     * <li><code>std_err_file</code>
     * <li><code>std_in_file</code>
     * <li><code>std_out_file</code>
     * <li><code>timezone</code>
     * <li><code>watch_file</code>
     * <li><code>auto_delete</code>
     * <li><code>avg_runtime</code>
     * <li><code>days_of_week</code>
     * <li><code>heartbeat_interval</code>
     * <li><code>job_load</code>
     * <li><code>alarm_if_fail</code>
     * <li><code>auto_hold</code>
     * <li><code>box_terminator</code>
     * <li><code>date_conditions</code>
     * <li><code>job_terminator</code>
     * <li><code>job_type</code>
     * <li><code>max_exit_success</code>
     * <li><code>max_run_alarm</code>
     * <li><code>min_run_alarm</code>
     * <li><code>n_retrys</code>
     * <li><code>priority</code>
     * <li><code>term_run_time</code>
     * <li><code>watch_file_min_size</code>
     * <li><code>watch_interval</code>
     * <li><code>service_desk</code>
     * <li><code>svcdesk_desc</code>
     * <li><code>svcdesk_imp</code>
     * <li><code>svcdesk_sev</code>
     * <li><code>svcdesk_attr</code>
     * <li><code>svcdesk_pri</code>
     * <li><code>send_notification</code>
     * <li><code>notification_id</code>
     * <li><code>notification_msg</code>
     * </ul>
     *
     * <p>
     * The request is sent to the API server by making the
     * call sendRequest on this object.
     *
     * @param overrideInfo             a java.util.Properties object populated
     *                                 with the data listed above
     */
    public void setRequest(Properties overrideInfo) {
        // The order is id, then init with the owner, then the shared job properties, then ready.
        // The owner is read twice: once for init here, and again through setOwner inside
        // setCommonJobProperties.
        req.setId(AsApiConstants.OVERRIDE_JOB);
        remember(AsApiConstants.OVERRIDE_JOB,"Request ID");
        // An absent owner key passes null to init.
        req.init(overrideInfo.getProperty("owner"));

        // A numeric property that fails to parse throws from here, before setReqReady, so the
        // request is never marked ready.
        this.setCommonJobProperties(overrideInfo, req);

        setReqReady();

        if(log.isDebugEnabled())
        {
            log.debug(toString());
        }
    }

    /**
     * Returns the JRequest object.
     * @return JRequest object
     */

    protected JRequest getJRequest() {
        return req;
    }

    /** Returns the API response.
     *
     * @param response the JResponse object returned by the API server
     *
     * @return the API response
     */

    protected ApiResponse getApiResponse(JResponse response) {
        return new OverrideJobRsp(response);
    }

    private JOverJobstReq req = null;
    private static Logger log = Logger.getLogger(OverrideJobReq.class);
}
