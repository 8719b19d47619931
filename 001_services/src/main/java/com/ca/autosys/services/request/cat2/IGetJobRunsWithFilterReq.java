package com.ca.autosys.services.request.cat2;

import com.ca.autosys.services.request.filter.IJobRunsFilter;

/**
 * Extends IJobRunAttributes, whose ATTR_ codes are the values expected in attrList.
 */
public interface IGetJobRunsWithFilterReq extends ICat2Request, IJobRunAttributes {
	
	/**
	 * Sets request parameters.
	 * 
	 * @param filter 
	 *   Allows user to specify a subset of job run objects to be retrieved.
	 * 
	 * @param attrList 
	 *    List of attributes to be retrieved.
	 * 
	 */
	void setRequest(IJobRunsFilter filter, int[] attrList);
}
