/*
 * Holds one native API handle plus a stored host and port, and forwards each call to that handle.
 * Building the object creates the handle but makes no connection; setupapi later loads the library
 * and opens the stored server with high availability off, but only when the native library is
 * flagged as loaded. stopapi closes and then destroys the handle. The integer constants are
 * request type codes, and nothing in this class reads them.
 */
package com.ca.autosys.services;

/** Thin wrapper around the native AutoSys API, with the request type codes it understands.
 */
public class AsApiBase {

    /**
     * Codes run in sequence from 256 through 304 with no gaps, one per kind of request.
     */
    public static final int GET_JOB_STATUS_STRING  = 256;   
    public static final int GET_JOB_RUNS           = 257;
    public static final int GET_JOB_DEFS           = 258;
    public static final int GET_GLOBALS            = 259;
    public static final int GET_MACH_DEFS          = 260;
    public static final int GET_MACH_RUNS          = 261;
    public static final int GET_MACH_JOBS          = 262;
    public static final int GET_GLOBAL_VALUE       = 263;
    public static final int GET_ADAPTER_JOB_STATS  = 264;
    public static final int DELETE_BOX             = 265;
    public static final int DELETE_JOB             = 266;
    public static final int INSERT_UPDATE_JOB      = 267;
    public static final int REMOVE_OVERRIDE        = 268;
    public static final int OVERRIDE_JOB           = 269;
    public static final int INSERT_VIRTUAL_MACHINE = 270;
    public static final int INSERT_REAL_MACHINE    = 271;
    public static final int DELETE_MACHINE         = 272;
    public static final int SEND_EVENT             = 273;
    public static final int UNSEND_EVENT           = 274;
    public static final int GET_CALENDAR_DAYS      = 275;
    public static final int INSERT_CALENDAR_DATE   = 276;
    public static final int DELETE_CALENDAR_DATE   = 277;
    public static final int GET_EXT_INST           = 278;
    public static final int USER_UPDATE_ALARM      = 279;
    public static final int GET_OBJECT_NAMES       = 280;
    public static final int GLOBAL_CONDS_FOR_JOB   = 281;
    public static final int GET_UNIQUE_NAMES       = 282;
    public static final int UEJM_GET_JOB_CONDITIONS= 283;
    public static final int DB_LOADUP_INTCODES     = 284;
    public static final int GET_EXT_CALENDAR_DAYS  = 285;
    public static final int INSERT_EXT_CALENDAR_DAYS  = 286;
    public static final int DELETE_EXT_CALENDAR_DAYS  = 287;
    public static final int GET_GENERATED_EXT_CALENDAR_DAYS  = 288;
    public static final int INSERT_CYC_CALENDAR_DAYS = 289;
    public static final int GET_CALENDAR_NAMES = 290;
    public static final int GET_CYCLE_NAMES = 291;
    public static final int DELETE_CYC_CALENDAR_DAYS = 292;
    public static final int GET_CYC_CALENDAR_DAYS = 293;
    public static final int REGENERATE_EXT_CALENDAR = 294;
    public static final int MODIFY_EXT_CALENDAR_DAYS = 295;
    public static final int MODIFY_CYC_CALENDAR_DAYS = 296;
    public static final int MODIFY_CALENDAR_DATE = 297;
    public static final int GET_CALENDAR_TYPE_NAMES = 298;
    public static final int DELETE_ENTIRE_CALENDAR_DATE = 299;
    public static final int GET_JOBS_WITH_FILTER = 300;
    public static final int GET_ALARMS_WITH_FILTER = 301;
    public static final int UEJM_GET_BASE_JOB = 302;
    public static final int INSERT_UPDATE_MONBRO = 303;
    public static final int DELETE_MONBRO = 304;

    /**
     * Created once in the constructor and never replaced, so every method here works on the same
     * handle.
     */
    private AutoSysApi apijni;
    private String server_host;
    private int server_port;
    /**
     * Only stores the address; no connection exists until setupapi runs.
     */
    public AsApiBase(String Host, int Port)
    {
	apijni = new AutoSysApi();
	server_host = Host;
	server_port = Port;
    }

    public void setupapi()
    {
	// only connect when the native library is available
	if(AutoSysApi.loaded) {
	    apijni.load();
	    // High availability is always off here, unlike the two-argument AsApi constructor, which
	    // passes true.
	    boolean ha_mode = false;
	    apijni.open(server_host, server_port,ha_mode);
	}
    }

    public void stopapi()
    {
	// Closes the connection before destroying the handle; both calls run whether or not setupapi
	// opened anything.
	apijni.close();
	apijni.destroy();
    }

    /**
     * Opens by application name instead of host and port, and skips the load step that setupapi
     * performs.
     */
    public void open(String app_name)
    {
        apijni.open(app_name);
    }

    public void close()
    {
        apijni.close();
    }

    /**
     * Returns the native code unchanged; AsApi maps 0 to success, 1 to failure and 2 to 4 to
     * exceptions.
     */
    public int authUser(String user_name,
	String node, String passwd)
    {
	return apijni.authUser(user_name,node,passwd);
    }

    public void doRequest(JRequest req, JResponse rsp)
    throws AsException
    {
	apijni.doRequest(req, rsp);
    }
	
    /**
     * Unlike the JResponse overload, this one declares no checked exception.
     */
    public void doRequest(JRequest req, JResponseQ rq)
    {
	apijni.doRequest(req, rq);
    }

    /**
     * OPS and DBG pass the message straight to the native handle.
     */
    public void OPS(String msg) {
	apijni.OPS(msg);
    }
    public void DBG(String msg) {
	apijni.DBG(msg);
    }
}
