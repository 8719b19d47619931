package com.ca.autosys.services.response;

import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.Tools;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * One job-run row from a filtered query. The attribute list and attribute types come from the
 * owning set, so all rows of one set share them.
 */
public class GetJobRunsWithFilterRsp extends ApiResponse implements IGetJobRunsWithFilterRsp {
	private JFilterRsp rsp;
	private GetJobRunsWithFilterRspSet rspSet;
	private Logger log;
	
	/**
	 * Non-default constructor for GetJobRunsWithFilterRsp
	 */
	public GetJobRunsWithFilterRsp(JFilterRsp rsp, GetJobRunsWithFilterRspSet rspSet) {
		// Both are required: values are read from rsp, and the attribute list and types are read
		// from rspSet.
		if (rsp == null || rspSet == null) throw new IllegalArgumentException();
		this.rsp = rsp;
		this.rspSet = rspSet;
		log = Logger.getLogger(GetJobRunsWithFilterRsp.class);
		
		if (log.isDebugEnabled()) {
			// Attributes whose type is not 0, 1, 2 or 8 are left out of the debug dump.
			int[] attrs = getAttributes();
			for (int i = 0; i < attrs.length; i++) {
				String attrName = getAttributeName(attrs[i]);
				int attrType = getAttributeType(attrs[i]);
				// attribute types: 0 int, 1 string, 2 date/time, 8 char
				switch (attrType) {
					case 0:
						remember(String.valueOf(getInt(attrs[i])), attrName);
						break;
					case 1:
						remember(getString(attrs[i]), attrName);
						break;
					case 2:
						remember(Tools.getStringFromDate(getDate(attrs[i])), attrName);
						break;
					case 8:
						remember(String.valueOf(getChar(attrs[i])), attrName);
						break;
				}
			}
			log.debug(this.toString());
		}
	}

	protected JResponse getResponse() {
		return rsp;
	}

	public int[] getAttributes() {
		return rspSet.getAttributes();
	}

	/**
	 * Maps an attribute code to its column name. Codes outside 0 to 26 return null, and that null
	 * is then used as the label in the debug dump.
	 */
	public String getAttributeName(int attr) {
		String attrName = null;
		switch (attr) {
			case 0:
				attrName = "event";
				break;
			case 1:
				attrName = "job_name";
				break;
			case 2:
				attrName = "group";
				break;
			case 3:
				attrName = "application";
				break;
			case 4:
				attrName = "job_type";
				break;
			case 5:
				attrName = "time_zone";
				break;
			case 6:
				attrName = "target_machine";
				break;
			case 7:
				attrName = "joid";
				break;
			case 8:
				attrName = "run_num";
				break;
			case 9:
				attrName = "ntry";
				break;
			case 10:
				attrName = "start_time";
				break;
			case 11:
				attrName = "end_time";
				break;
			case 12:
				attrName = "status";
				break;
			case 13:
				attrName = "exit_code";
				break;
			case 14:
				attrName = "run_machine";
				break;
			case 15:
				attrName = "svc_desk_status";
				break;
			case 16:
				attrName = "svc_desk_handle";
				break;
			case 17:
				attrName = "override_num";
				break;
			case 18:
				attrName = "box_joid";
				break;
			case 19:
				attrName = "box_name";
				break;
			case 20:
				attrName = "event_time";
				break;
			case 21:
				attrName = "que_status";
				break;
			case 22:
				attrName = "event_text";
				break;
			case 23:
				attrName = "event_status";
				break;
			case 24:
				attrName = "owner";
				break;
			case 25:
				attrName = "description";
				break;
			case 26:
				attrName = "que_status_stamp";
				break;
		}
		return attrName;
	}

	public int getAttributeType(int attr) {
		return rspSet.getAttributeType(attr);
	}

	public int getInt(int attr) {
		return rsp.f_getInt(attr);
	}

	public String getString(int attr) {
		return rsp.f_getString(attr);
	}

	public Date getDate(int attr) {
		return rsp.getDate(attr);
	}

	public char getChar(int attr) {
		return rsp.f_getChar(attr);
	}

}
