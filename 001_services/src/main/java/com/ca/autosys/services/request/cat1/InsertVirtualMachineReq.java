/*
 * Builds a request that inserts a virtual machine made up of component machines. setRequest sets
 * the request ID and marks the request as an insert. It then appends each component machine's name
 * in array order and sets the black box mode and the virtual machine name. Last, it marks the
 * request ready.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.ComponentMachine;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.JVirtMachReq;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertVirtualMachineRsp;

import org.apache.log4j.Logger;

public class InsertVirtualMachineReq extends Cat1Request implements IInsertVirtualMachineReq
{
    private JVirtMachReq	req;

    public InsertVirtualMachineReq()
    {
    	req = new JVirtMachReq();
    }
    
	
	public void setRequest( String virtualMachineName, int blackBoxMode, ComponentMachine[] componentMachineList )
	{
		//Request ID
		req.setId( AsApiConstants.INSERT_UPDATE_VIRTUAL_MACHINE );
		remember( AsApiConstants.INSERT_UPDATE_VIRTUAL_MACHINE, "Request ID");

		// Set to insert
		req.setToInsert();
		remember( "true", "Set to insert");

		// Component machine list
		for ( int i=0; i<componentMachineList.length; i++ )
		{
			// A null array or a null element throws NullPointerException here, before the request
			// is marked ready; an empty array sends no component names.
			ComponentMachine componentMachine = componentMachineList[i];

			req.appendMachine( componentMachine.getMachineName() );
			// Labels follow the array index, so the first component is recorded as "Machine0
			// Name".
			remember( componentMachine.getMachineName(), "Machine"+i+" Name");

		}

		// Virtual Machine Info including Virtual Machine Name
		req.setVirtMach( blackBoxMode, virtualMachineName );

		remember( virtualMachineName, "Virtual Machine Name");
		// blackBoxMode is recorded under the label "Virtual Machine Type".
		remember( blackBoxMode, "Virtual Machine Type");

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
		return new InsertVirtualMachineRsp(rsp);
	}
    

	//
	// LOG4J LOGGING
	//
    private static Logger log = Logger.getLogger(InsertVirtualMachineReq.class);
    
}
