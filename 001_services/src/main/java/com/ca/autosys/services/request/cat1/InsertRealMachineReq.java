/*
 * Builds a request that inserts a real machine with its name, type, maximum load and factor. The
 * constructor creates the empty machine request. setRequest fills it in a fixed order: request ID,
 * an insert flag of 1, a validate flag of 0, then the machine fields. It then marks the request
 * ready.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.JMachReq;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertRealMachineRsp;

import org.apache.log4j.Logger;

public class InsertRealMachineReq extends Cat1Request implements IInsertRealMachineReq
{
    private JMachReq	req;
	
	public InsertRealMachineReq()
	{
		req = new JMachReq();
	}
    
	
	public void setRequest( String machineName, int machineType, int machineMaxLoad, double machineFactor )
	{
		//Request ID
		req.setId( AsApiConstants.INSERT_UPDATE_REAL_MACHINE );
		remember( AsApiConstants.INSERT_UPDATE_REAL_MACHINE, "Request ID");

		// Set to insert
		req.appendInteger( 1 );

		//Set to validate
		req.appendInteger( 0 );

		// Machine Info
		req.set( machineName, machineType, machineMaxLoad, machineFactor );
		remember( machineName, "Machine Name");
		remember( machineType, "Machine Type");
		remember( machineMaxLoad, "Machine Max Load");
		// The factor is a double, so it is turned into a string for recording; for example 1.5 is
		// recorded as "1.5".
		remember( machineFactor + "", "Machine Factor");

		setReqReady();

		// log is the static logger declared at the end of the class, so it is already set when any
		// instance first uses it.
		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}
	

	protected JRequest getJRequest() {
		return req;
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertRealMachineRsp(rsp);
	}
    
	//
	// LOG4J LOGGING
	//
    private static Logger log = Logger.getLogger(InsertRealMachineReq.class);

}
