package com.ca.autosys.services.request.cat2;

/**
 * 
 * <code>IDeleteBoxReq</code>
 * <p>
 * Represents a request to delete a BOX job.
 * 
 */
public interface IDeleteBoxReq extends ICat2Request {
	
	/**
	 * Sets up the request to delete a box job.
	 * 
	 * @param boxname name of the box to delete
	 * @param deleteFromDB delete processing flag
	 * @param deleteDependencies delete processing flag
	 * @param deleteBoxContents delete processing flag
	 */
	public void setRequest(String boxname, boolean deleteFromDB, boolean deleteDependencies, boolean deleteBoxContents );
}
