/*
 * Builds a request that inserts or updates an external instance with its name, type, machine list
 * and change type. setRequest appends the fields in order: ID, name, type, each non-null machine
 * name, the number of names sent, then the change type. It then marks the request ready.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertUpdateExternalInstanceRsp;

import org.apache.log4j.Logger;

public class InsertUpdateExternalInstanceReq extends Cat1Request implements IInsertUpdateExternalInstanceReq
{
	
    private JRequest req;
    private Logger log;
    
    public InsertUpdateExternalInstanceReq()
    {
    		req = new JRequest();
    		log = Logger.getLogger(InsertUpdateExternalInstanceReq.class);
    }
    
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertUpdateExternalInstanceRsp(rsp);
	}
	
	protected JRequest getJRequest() {
		return req;
	}
    
	public void setRequest(String externalInstanceName, String externalInstanceType, String[] machines, int changeType)
	{
		req.setId(AsApiConstants.INSERT_UPDATE_EXT_INST);
		remember( AsApiConstants.INSERT_UPDATE_EXT_INST, "Request ID" );

		req.appendString(externalInstanceName);
		remember( externalInstanceName, "Instance Name");

		req.appendString(externalInstanceType);
		remember( externalInstanceType, "Instance Type");
		
		// Null names are skipped, and the count below is of the names sent. For example,
		// {"a", null, "b"} sends 2 names and a count of 2. A null array throws here.
		int count = 0;
		for (int i = 0; i < machines.length; i++) {
			if (machines[i] != null) {
				req.appendString(machines[i]);
				count++;
				// The label uses the array index, not the count, so with {"a", null, "b"} the
				// recorded labels are "Machine Attribute 0" and "Machine Attribute 2".
				remember( machines[i], "Machine Attribute " + i);
			}
		}
		req.appendInteger(count);
		remember( count, "Number of Instance Machines");
		
		// The change type is appended last, after the machine count, and is sent as given.
		req.appendInteger(changeType);
		remember( changeType, "Request Type");

		setReqReady();
		
		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
}
