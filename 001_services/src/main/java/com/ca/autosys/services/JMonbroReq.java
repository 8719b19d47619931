package com.ca.autosys.services;

/**
* A convenient request class for browser (monitor) requests, which is used
* to set browser specifications for event monitoring capability.
* JMonbroReq defines methods for defining monitor (browser)
* configurations.
*
* @see com.ca.autosys.services.AutoSysApi
*/
public class JMonbroReq extends JRequest
{
    
    /**
    * Creates an empty request, which can be used repeatedly with
    * calls to initXXX() methods
    * such that no re-creation of the <tt>JMonbroReq</tt>
    * object is needed. The object can be re-used, but must be re-initialized
    * using one of the call of the initXXX() methods.
    */
    public JMonbroReq()
    {
        // JRequest() calls create() from here. The object still has to be initialized with
        // initForInsert() or initForUpdate() before each use.
        super();
    }
    
    /**
    * Initializes the request for inserting a monitor.
    */
    public native void initForInsert();
    
    /**
    * Initializes the request for updating a monitor.
    */
    public native void initForUpdate();
    
    /**
    * Defines the name for monitor to use with the request. The name should be set
    * before making changes (insertion or update) to browser.
    *
    * @param name Name given to event monitor.
    */
    public native void setName(String name);
    
    /**
    * Sets the type of the request to <tt>Monitor</tt>.
    */
    public native void setMonitor();
    
    /**
    * Sets the type of the request to <tt>Browser</tt>.
    */
    public native void setBrowser();
    
    /**
    * Sets the sound option of the monitor.
    *
    * @param sound Sound flag.
    */
    public native void setSound(boolean sound);
    
    /**
    * Specifies if monitor reports alarm verification-related events.
    *
    * @param verif Sets if monitor reports on alarm verification-related events.
    */
    public native void setAlarmVerif(boolean verif);
    
    /**
    * Sets if all events are reported.
    *
    * @param events Sets if all events that occur are reported.
    */
    public native void setAllEvents(boolean events);
    
    /**
    * Sets if all job status events are reported.
    *
    * @param status Sets if monitor reports on status of jobs.
    */
    public native void setAllStatus(boolean status);
    
    /**
    * Directs monitor to report alarm events.
    *
    * @param status Boolean.
    */
    public native void setAlarm(boolean status);
    
    /**
    * Directs monitor to report events that correspond to <tt>RUNNING</tt>.
    *
    * @param status Boolean.
    */
    public native void setRunning(boolean status);
    
    /**
    * Directs monitor to report events that correspond to <tt>FAILURE</tt>.
    *
    * @param status Boolean.
    */
    public native void setFailure(boolean status);
    
    /**
    * Directs monitor to report events that correspond to <tt>SUCCESS</tt>.
    *
    * @param status Boolean.
    */
    public native void setSuccess(boolean status);
    
    /**
    * Directs monitor to report events that correspond to <tt>TERMINATED</tt>.
    *
    * @param status Boolean.
    */
    public native void setTerminate(boolean status);
    
    /**
    * Directs monitor to report events that correspond to <tt>STARTING</tt>.
    *
    * @param status Boolean.
    */
    public native void setStarting(boolean status);
    
    /**
    * Directs monitor to report events that correspond to <tt>RESTART</tt>.
    *
    * @param status Boolean.
    */
    public native void setRestart(boolean status);
    
    /**
    * Sets the job filter of the monitor or browser.
    *
    * @param type Job filter type.
    */
    public native void setJobFilter(int type);
    
    /**
    * Specifies wildcard expression for job names the monitor interested in.
    * For example:
    * <p>
    * cr_[abc]*[xy]
    *
    * @param job Sets wildcard expression for job names accepted by monitor.
    */
    public native void setJobName(String job);
    
    /**
    * Sets if only the current run is reported.
    *
    * @param status Boolean.
    */
    public native void setCurRun(boolean status);
    
    /**
    * Sets the time after which events are reported.
    *
    * @param date The date and time after which events are reported.
    */
    public native void setAfterTime(String date);
    
    /**
    * Used to identify which instance of <tt>autoserv</tt>
    * to attach to.
    *
    * @param instance Name of the autoserv instance to which the
    * monitor to be connected.
    */
    public native void setAutoserv(String instance);
    /**
     * Private and static: JMonbroReq's own native symbol, separate from JRequest's initIDs.
     */
    private static native void initIDs();
    static
    {
        // Runs once per class loader, after JRequest's static block has loaded apijni. If it
        // throws, the class cannot be used in that loader.
        initIDs();
    }
}
