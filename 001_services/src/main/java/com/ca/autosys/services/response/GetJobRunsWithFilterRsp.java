/*
 * Wraps one row of a filtered job-run query. The owning GetJobRunsWithFilterRspSet decides which
 * attributes the row carries and the type of each. The typed getters read values from the
 * JFilterRsp by attribute id. When debug logging is on, the constructor reads every attribute,
 * turns it into text and records it under its name before logging the row.
 */
package com.ca.autosys.services.response;

import com.ca.autosys.services.JFilterRsp;
import com.ca.autosys.services.JResponse;
import com.ca.autosys.services.common.Tools;

import java.util.Date;

import org.apache.log4j.Logger;

public class GetJobRunsWithFilterRsp extends ApiResponse implements IGetJobRunsWithFilterRsp {
	private JFilterRsp rsp;
	/**
	 * The set that built this row, shared by every row it packages; attribute lists and types come
	 * from it, not from the row.
	 */
	private GetJobRunsWithFilterRspSet rspSet;
	private Logger log;
	
	/**
	 * Non-default constructor for GetJobRunsWithFilterRsp
	 */
	public GetJobRunsWithFilterRsp(JFilterRsp rsp, GetJobRunsWithFilterRspSet rspSet) {
		// Both arguments are required because the getters delegate to the row and the set.
		if (rsp == null || rspSet == null) throw new IllegalArgumentException();
		this.rsp = rsp;
		this.rspSet = rspSet;
		log = Logger.getLogger(GetJobRunsWithFilterRsp.class);
		
		// Values are read and converted only under debug logging, so normal runs skip the
		// per-attribute reads.
		if (log.isDebugEnabled()) {
			int[] attrs = getAttributes();
			for (int i = 0; i < attrs.length; i++) {
				// An id not listed in getAttributeName gives a null name, which is still passed to
				// remember.
				String attrName = getAttributeName(attrs[i]);
				int attrType = getAttributeType(attrs[i]);
				// attribute types: 0 int, 1 string, 2 date/time, 8 char
				switch (attrType) {
					case TYPE_INT:
						remember(String.valueOf(getInt(attrs[i])), attrName);
						break;
					case TYPE_STRING:
						remember(getString(attrs[i]), attrName);
						break;
					case TYPE_DATE:
						// Dates are turned into text by Tools.getStringFromDate before they are
						// stored.
						remember(Tools.getStringFromDate(getDate(attrs[i])), attrName);
						break;
					case TYPE_CHAR:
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

	/**
	 * Attributes come from the owning set, so every row of one set reports the same attribute ids.
	 */
	public int[] getAttributes() {
		return rspSet.getAttributes();
	}

	/**
	 * Maps an attribute id to a lower-case field name. Ids not listed fall through and return
	 * null. ATTR_EVENT_QUE_STAMP maps to "que_status_stamp".
	 */
	public String getAttributeName(int attr) {
		String attrName = null;
		switch (attr) {
			case ATTR_EVENT:
				attrName = "event";
				break;
			case ATTR_JOB_NAME:
				attrName = "job_name";
				break;
			case ATTR_GROUP:
				attrName = "group";
				break;
			case ATTR_APPLICATION:
				attrName = "application";
				break;
			case ATTR_JOB_TYPE:
				attrName = "job_type";
				break;
			case ATTR_TIME_ZONE:
				attrName = "time_zone";
				break;
			case ATTR_TARGET_MACHINE:
				attrName = "target_machine";
				break;
			case ATTR_JOID:
				attrName = "joid";
				break;
			case ATTR_RUN_NUM:
				attrName = "run_num";
				break;
			case ATTR_NTRY:
				attrName = "ntry";
				break;
			case ATTR_START_TIME:
				attrName = "start_time";
				break;
			case ATTR_END_TIME:
				attrName = "end_time";
				break;
			case ATTR_STATUS:
				attrName = "status";
				break;
			case ATTR_EXIT_CODE:
				attrName = "exit_code";
				break;
			case ATTR_RUN_MACHINE:
				attrName = "run_machine";
				break;
			case ATTR_SVC_DESK_STATUS:
				attrName = "svc_desk_status";
				break;
			case ATTR_SVC_DESK_HANDLE:
				attrName = "svc_desk_handle";
				break;
			case ATTR_OVERRIDE_NUM:
				attrName = "override_num";
				break;
			case ATTR_BOX_JOID:
				attrName = "box_joid";
				break;
			case ATTR_BOX_NAME:
				attrName = "box_name";
				break;
			case ATTR_EVENT_TIME:
				attrName = "event_time";
				break;
			case ATTR_QUE_STATUS:
				attrName = "que_status";
				break;
			case ATTR_EVENT_TEXT:
				attrName = "event_text";
				break;
			case ATTR_EVENT_STATUS:
				attrName = "event_status";
				break;
			case ATTR_OWNER:
				attrName = "owner";
				break;
			case ATTR_DESCRIPTION:
				attrName = "description";
				break;
			case ATTR_EVENT_QUE_STAMP:
				attrName = "que_status_stamp";
				break;
		}
		return attrName;
	}

	/**
	 * The type is looked up on the set, so it is the same for a given attribute across all rows.
	 */
	public int getAttributeType(int attr) {
		return rspSet.getAttributeType(attr);
	}

	/**
	 * Callers should choose the typed getter that matches getAttributeType for the attribute.
	 */
	public int getInt(int attr) {
		return rsp.f_getInt(attr);
	}

	public String getString(int attr) {
		return rsp.f_getString(attr);
	}

	/**
	 * Dates are read with the row's getDate rather than an f_ accessor like the other types.
	 */
	public Date getDate(int attr) {
		return rsp.getDate(attr);
	}

	public char getChar(int attr) {
		return rsp.f_getChar(attr);
	}

}
