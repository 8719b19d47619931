/*
 * Builds the request that asks for the generated days of an extended calendar. It fills a
 * JExtCalReq through named setters rather than by appending values in sequence. setRequest stores
 * each argument, records it with a label through remember and then marks the request ready.
 * getJRequest hands back that same object, and getApiResponseSet wraps a response queue in a
 * GetGeneratedExtendedCalendarDaysRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JExtCalReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.common.ExtendedCalendar;
import com.ca.autosys.services.response.GetGeneratedExtendedCalendarDaysRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetGeneratedExtendedCalendarDaysReq extends Cat2Request
        implements IGetGeneratedExtendedCalendarDaysReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetGeneratedExtendedCalendarDaysRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }
      
    /**
     * Each instance has one request object, and every call to setRequest writes into this same
     * object.
     */
    private JExtCalReq req = new JExtCalReq();
    
    public void setRequest(String calName, int[] work_days,
                                   String holName, String cycleName,
                                   int holact, int weekact, int adjust, String condition) {
    	
    		req.setId(AsApiConstants.GET_GENERATED_EXT_CALENDAR_DAYS);
    		remember(AsApiConstants.GET_GENERATED_EXT_CALENDAR_DAYS, "Request ID");
    		req.setCalendarName(calName);
    		remember(calName, "Calendar Name");
    		// The workday int array becomes a string before it is stored. The same conversion is
    		// run again for the remembered value, so both come from the array as it was passed.
    		req.setWorkDays(ExtendedCalendar.convertWorkdayArrayToString(work_days));
    		remember(ExtendedCalendar.convertWorkdayArrayToString(work_days), "Workdays");
    		req.setHolidayCalName(holName);
    		remember(holName, "Holiday Calendar");
    		req.setCycleCalName(cycleName);
    		remember(cycleName, "Cycle Calendar");
    		req.setHolidayAction(holact);
    		remember(holact, "Holiday Action");
		req.setWeekendAction(weekact);
		remember(weekact, "Weekend Action");
		req.setAdjustment(adjust);
		remember(adjust, "Adjustment");
		req.setCondition(condition);
		remember(condition, "Condition");
		// The request is marked ready only after every field has been set.
		setReqReady();
    		
    		if(log.isDebugEnabled()){
    			log.debug(this.toString());
    		}
    }
    
    private Logger log = Logger.getLogger(GetGeneratedExtendedCalendarDaysReq.class);
}
