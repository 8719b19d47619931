/*
 * Builds a request that inserts, updates or deletes a job type, which is named by a single
 * character. Each of the three public setters chooses an operation code and passes it to the
 * private setRequest, together with a syntax check flag of 0. setRequest appends the fields in a
 * fixed order: ID, flag, operation, job type, command, description. A delete sends empty strings
 * for the command and description, so every variant carries the same field layout.
 */
package com.ca.autosys.services.request.cat1;

import com.ca.autosys.services.AsApiConstants;
import com.ca.autosys.services.AsConstants;
import com.ca.autosys.services.JRequest;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.response.ApiResponse;
import com.ca.autosys.services.response.InsertUpdateDeleteJobTypeRsp;

import org.apache.log4j.Logger;

public class InsertUpdateDeleteJobTypeReq extends Cat1Request implements IInsertUpdateDeleteJobTypeReq
{
	
	private JRequest req;
	private Logger log;

	public InsertUpdateDeleteJobTypeReq()
	{
		req = new JRequest();
		log = Logger.getLogger(InsertUpdateDeleteJobTypeReq.class);
	}
	
	protected ApiResponse getApiResponse(JResponse rsp) {
		return new InsertUpdateDeleteJobTypeRsp(rsp);
	}
	
	protected JRequest getJRequest() {
		return req;
	}
	
	//-----------------------------------------------------------------------
	private void setRequest( int syntaxCheckFlag,
							 int op,
							 char jobType,
							 String jobCommand,
							 String jobDescription)
	{
		req.setId( AsApiConstants.IN_UP_DEL_JOB_TYPE );
		remember( AsApiConstants.IN_UP_DEL_JOB_TYPE, "Request ID" );

		req.appendInteger( syntaxCheckFlag );
		remember( syntaxCheckFlag, "Syntax Check Flag" );

		req.appendInteger( op );
		remember( op, "Operation Type" );

		// The char is sent as a one-character string; for example 'c' is sent as "c".
		req.appendString( String.valueOf( jobType ) );
		remember( String.valueOf( jobType ), "Job Type" );

		req.appendString( jobCommand );
		remember( jobCommand, "Job Type Command" );

		req.appendString( jobDescription );
		remember( jobDescription, "Job Type Description" );

		// Ready is set only after all five fields are appended, so the request must be built
		// through one of the public setters.
		setReqReady();

		if (log.isDebugEnabled()) {
			log.debug(toString());
		}
	}


	//-----------------------------------------------------------------------
	public void setInsertRequest(char jobType,
								 String jobCommand,
								 String jobDescription)
	{
		// All three public setters send the same syntax check flag of 0 and differ only in the
		// operation code.
		int syntaxCheckFlag = 0;
		int op = AsConstants.JOB_TYPE_OPERATION_INSERT;

		setRequest(syntaxCheckFlag, op, jobType, jobCommand, jobDescription);
	}


	//-----------------------------------------------------------------------
	public void setUpdateRequest(char jobType,
								 String jobCommand,
								 String jobDescription)
	{
		int syntaxCheckFlag = 0;
		int op = AsConstants.JOB_TYPE_OPERATION_UPDATE;

		setRequest(syntaxCheckFlag, op, jobType, jobCommand, jobDescription);
	}


	//-----------------------------------------------------------------------
	public void setDeleteRequest(char jobType)
	{
		int syntaxCheckFlag = 0;
		int op = AsConstants.JOB_TYPE_OPERATION_DELETE;
		// Empty strings keep the field count the same as for insert and update, so a delete still
		// appends a command and a description.
		String jobCommand = "";
		String jobDescription = "";

		setRequest(syntaxCheckFlag, op, jobType, jobCommand, jobDescription);
	}


}
