package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.request.filter.IAlarmFilter;
import com.ca.autosys.services.request.filter.IAlarmFilterAttributes;

/**
 * Also extends IAlarmFilterAttributes, so its constants can be named through this type.
 */
public interface IGetAlarmsWithFilterReq extends ICat2Request, IAlarmFilterAttributes {
	
	/**
	 * Sets request parameters.
	 * 
	 * @param filter 
	 *   Allows user to specify a subset of alarm objects to be retrieved.
	 * 
	 * @param attrList 
	 *    List of attributes to be retrieved.
	 * 
	 */
	void setRequest(IAlarmFilter filter, int[] attrList);
}
