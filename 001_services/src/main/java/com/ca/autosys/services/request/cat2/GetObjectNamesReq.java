/*
 * Builds a request for object names. setRequest sets the GET_OBJECT_NAMES id, appends the name as
 * a string and then the type as an integer, remembers each with a label and marks the request
 * ready. getApiResponseSet wraps the reply in a GetObjectNamesRspSet.
 */
package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponseQ;
import com.ca.autosys.services.response.GetObjectNamesRspSet;
import com.ca.autosys.services.response.IApiResponseSet;

import org.apache.log4j.Logger;

public class GetObjectNamesReq extends Cat2Request
        implements IGetObjectNamesReq {

    protected IApiResponseSet getApiResponseSet(JResponseQ respq) {
        return new GetObjectNamesRspSet(respq);
    }

    protected JRequest getJRequest() {
       return this.req;
    }

    private JRequest req = new JRequest();

    public void setRequest(String name, int type) {
    	req.setId(AsApiConstants.GET_OBJECT_NAMES);
    	remember(AsApiConstants.GET_OBJECT_NAMES, "Request ID");
    	// The string goes before the integer, and swapping these two appends would change which
    	// slot each value fills.
    	req.appendString(name);
    	remember(name, "Name");
    	req.appendInteger(type);
    	remember(type, "Type");
    	setReqReady();
        
    	if(log.isDebugEnabled()){
    		log.debug(this.toString());
    	}	        
    }
    
    private static Logger log = Logger.getLogger(GetObjectNamesReq.class);

}
