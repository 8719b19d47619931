/*
 * Builds a statistics request. After the id it appends, in order, the data type, the start and end
 * times as whole seconds since the epoch, and each attribute code, then marks the request ready.
 * The dates are remembered as text from Tools.getStringFromDate, not as the seconds that are sent.
 * getApiResponseSet wraps replies in a GetStatisticsRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.common.Tools;
import com.ca.autosys.services.response.GetStatisticsRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetStatisticsReq extends Cat2Request
        implements IGetStatisticsReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetStatisticsRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }

    private JRequest req = new JRequest();

	public void setRequest(int dataType, Date startTime, Date endTime,
			int[] attributes) {
		req.setId(AsApiConstants.GET_STATISTICS);
		remember(AsApiConstants.GET_STATISTICS, "Request ID");
		req.appendInteger(dataType);
		remember(dataType, "Data Type");
		// dates are sent as seconds since the epoch
		int iStartDate = (int) (startTime.getTime() / 1000);
		// Integer division drops the milliseconds, so 1,000,000,000,750 ms becomes 1,000,000,000
		// s. Only instants up to 2,147,483,647 seconds fit the int cast. A null date throws
		// NullPointerException at getTime.
		req.appendInteger(iStartDate);
		remember(Tools.getStringFromDate(startTime), "Start Date");
		int iEndDate = (int) (endTime.getTime() / 1000);
		req.appendInteger(iEndDate);
		remember(Tools.getStringFromDate(endTime), "End Date");
		// attributes must not be null; an empty array appends nothing after the end date.
		for (int i = 0; i < attributes.length; ++i) {
			req.appendInteger(attributes[i]);
		}
		remember(intArrayToString(attributes), "Attributes");
		setReqReady();

		if (log.isDebugEnabled()) {
			log.debug(this.toString());
		}
	}

    private Logger log = Logger.getLogger(GetStatisticsReq.class);

}
