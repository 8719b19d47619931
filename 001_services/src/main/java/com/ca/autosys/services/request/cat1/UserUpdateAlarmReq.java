/*
 * Builds a request that updates a user alarm. setRequest writes the request ID, the alarm ID, the
 * comment and an integer state into one JRequest in that fixed order, records each value under a
 * label for the debug text, and marks the request ready. getJRequest and getApiResponse hand the
 * built request, and a UserUpdateAlarmRsp wrapper for the reply, to the Cat1Request base class.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.UserUpdateAlarmRsp;

import org.apache.log4j.Logger;

public class UserUpdateAlarmReq extends Cat1Request implements IUserUpdateAlarmReq {
    private static Logger log = Logger.getLogger(UserUpdateAlarmReq.class);

    public UserUpdateAlarmReq() {
    }

    /////////////////////////////////////////////////////////////////////////
    //
    //  ATRIBUTES DECLARATION
    //
    /////////////////////////////////////////////////////////////////////////
    private JRequest req = new JRequest();


    public void setRequest(String alarmId, String alarmComment, int alarmState) {

        req.setId(AsApiConstants.USER_UPDATE_ALARM);
        remember(AsApiConstants.USER_UPDATE_ALARM, "Request ID");

        // The three arguments are appended in a fixed order; the labels passed to remember only
        // name the logged values and never reach the JRequest.
        req.appendString(alarmId);
        remember(alarmId, "Alarm ID");

        req.appendString(alarmComment);
        remember(alarmComment, "Comment");

        // The state goes in as an integer, unlike the two string fields before it.
        req.appendInteger(alarmState);
        remember(alarmState, "Alarm State");

        setReqReady();

        if (log.isDebugEnabled())
            log.debug(this.toString());
    }

    protected JRequest getJRequest() {
        return req;
    }

    protected ApiResponse getApiResponse(JResponse resp) {
        return new UserUpdateAlarmRsp(resp);
    }
}
