package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.request.filter.IJobFilter;
import com.ca.autosys.services.request.filter.IJobFilterAttributes;

/**
 * Also extends IJobFilterAttributes, so its constants can be named through this type.
 */
public interface IGetJobsWithFilterReq extends ICat2Request, IJobFilterAttributes {
	
	/**
	 * Sets request parameters.
	 * 
	 * @param filter 
	 *   Allows user to specify a subset of job objects to be retrieved.
	 * 
	 * @param attrList 
	 *    List of attributes to be retrieved.
	 * 
	 */
	void setRequest(IJobFilter filter, int[] attrList);
}
