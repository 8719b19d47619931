/*
 * Lets callers list a response's attribute codes and then look up each code's name and its type,
 * which is one of the TYPE_ constants below.
 */
package com.ca.autosys.services.response;

/**
 * This interface supports metadata reflection on IFilterRsps
 */
public interface IFilterRsp {
    
    // supported types
    public static final int TYPE_INT = 0;
    public static final int TYPE_STRING = 1;
    public static final int TYPE_BOOLEAN = 3;
    /**
     * The values are not in declaration order: TYPE_DATE is 2 and TYPE_BOOLEAN is 3, and no
     * constant here takes 7.
     */
    public static final int TYPE_DATE = 2;
    public static final int TYPE_INT_LIST = 4;
    public static final int TYPE_TIMEOFDAY_LIST = 5;
    public static final int TYPE_CHKFILE_LIST = 6;
    public static final int TYPE_CHAR = 8;

    public int[] getAttributes();

    public String getAttributeName(int attribute);
    
    public int getAttributeType(int attribute);
}
