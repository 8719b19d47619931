/*
 * Request for object names that match a wildcard, where objType picks the kind of object from the
 * nine codes 0 to 8.
 */
package com.ca.autosys.services.request.cat2;

public interface IGetObjectNamesReq extends ICat2Request {
    
    /**
     * Object kind codes are numbered 0 to 8 with no gaps.
     */
    public static final int JOB                 = 0;
    public static final int MACHINE             = 1; 
    public static final int CALENDAR            = 2;
    public static final int GLOBAL_VARIABLE     = 3;
    public static final int EXTENDED_CALENDAR   = 4;
    public static final int CYCLE_CALENDAR      = 5;
    public static final int GLOBAL_BLOB         = 6; 
    public static final int APPLICATION         = 7;
    public static final int GROUP               = 8;
    
    void setRequest(String wildcard, int objType);
}
