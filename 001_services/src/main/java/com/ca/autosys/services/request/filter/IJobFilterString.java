package com.ca.autosys.services.request.filter;

/**
 *
 * The interface that defines a filter that operates on a job attribute whose
 * value type is java.lang.String.
 *        
 * IJobFilterString filters support the following operators: 
 *     IS
 *     IS_NOT
 *     LIKE
 *     NOT_LIKE
 *     REGEXP   
 *     NOT_REGEXP
 *  
 */
public interface IJobFilterString
        extends IJobFilter, IFilterLeaf {
    /**
     * Ids run consecutively from 2000 to 2014. JobFilterString.toString maps each one to a display
     * name, so an id added here without a case there prints as !UNDEFINED!.
     */
    public static final int FLT_APPLICATION = 2000;
    public static final int FLT_BOX_NAME = 2001;
    public static final int FLT_EXCLUDE_CALENDAR = 2002;
    public static final int FLT_GROUP = 2003;
    public static final int FLT_JOB_NAME = 2004;
    public static final int FLT_MACHINE = 2005;
    public static final int FLT_OWNER = 2006;
    public static final int FLT_RUN_CALENDAR = 2007;
    public static final int FLT_RUN_MACHINE = 2008;
    public static final int FLT_TIMEZONE = 2009;
    public static final int FLT_SVCDESK_IMPACT = 2010;
    public static final int FLT_SVCDESK_SEVERITY = 2011;
    public static final int FLT_SVCDESK_PRIORITY = 2012;
    public static final int FLT_SVCDESK_ATTRIBUTE = 2013;
    public static final int FLT_NOTIFY_ID = 2014;

    int getFilterId();

    String getValue();

    int getOperator();
}
