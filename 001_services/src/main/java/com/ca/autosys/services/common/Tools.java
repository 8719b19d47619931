package com.ca.autosys.services.common;

import com.ca.autosys.services.AsApi;
import com.ca.autosys.services.AsException;
import com.ca.autosys.services.request.cat2.GetIntCodesReq;
import com.ca.autosys.services.response.GetIntCodesRsp;
import com.ca.autosys.services.response.IApiResponseSet;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
* This is an abstract class which defines the following method
*            getDateFromString()
*            getStringFromDate()
*            getIntCode()
* It also defines following static constants which are used to retrieve 
* the integer value of integer code stored in the AutoSys EMRC 
* by calling the getIntCode() method
*            INTCODE_TYPE_ALARM
*            INTCODE_TYPE_EVENT
*            INTCODE_TYPE_SOUND
*            INTCODE_TYPE_STATUS
*/
public abstract class Tools {
	
	private static Logger log = Logger.getLogger(Tools.class); 
	
    /**
     * Note: This is used for internal purpose. Please do not expose this method. 
     * This method performs the conversion of the string to the date type
     * @param time_str input time in string type
     * @return Date date of the time string
     */
	public static Date getDateFromString(String time_str) {
		// An empty string means no date and returns null. time_str itself must not be null.
		if (time_str.equals("")) return null;

        // A new formatter is built on every call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        formatter.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT"))); //note that this is in GMT format

        try
        {
			// The text is read to the minute. SimpleDateFormat is lenient by default, so
			// out-of-range fields roll over instead of failing.
			return formatter.parse(time_str);
        }
        catch (ParseException pe)
        {
		    // Malformed input is logged and returns null, the same result as an empty string.
		    log.error(pe.getMessage());
		    return null;
		}
    } // getDateFromString

    /**
     * Note: This is used for internal purpose. Please do not expose this method. 
     * This method performs the conversion of the date type to the time string
     * @param date input date type
     * @return String Time string of the date type
     */
	public static String getStringFromDate(Date date) {
		// Null in, null out.
		if (date == null) return null;

		DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm");
        formatter.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT"))); //note that this is in GMT format
		// Seconds and milliseconds are dropped. Both methods share this pattern and GMT, so a
		// round trip through getDateFromString keeps everything down to the minute.
		return formatter.format(date);
    } //getStringFromDate
    
    /* 
     * The constants INTCODES_TYPE_* are used as the String constant value for the
     * corresponding type. These are used by getIntCode() to retrieve the integer
     * value of the corresponding text.
     */
	/** Constant indicating alarm type of INTCODES; used by getIntCode(). 
      * Used to retrieve the int code value of an alarm. 
      */
    public static final String INTCODE_TYPE_ALARM = "alarm";
	/** Constant indicating event type of INTCODES; used by getIntCode(). 
      * Used to retrieve the int code value of an event. 
      */
    public static final String INTCODE_TYPE_EVENT = "event";
    /** Constant indicating sound type of INTCODES; used by getIntCode(). 
      * Used to retrieve the int code value of a sound. 
      */
    public static final String INTCODE_TYPE_SOUND = "sound";
    /** Constant indicating status type of INTCODES; used by getIntCode(). 
      * Used to retrieve the int code value of a status. 
      */
    public static final String INTCODE_TYPE_STATUS = "status";

    /**
     * This method returns the internal emrc integer value for an
     * intCodeType region, or 0 if no matching code is found.
     * @param api the api object which has the connect information
     * @param intCodeType one of INTCODES's type, such as alarm, sound, event, 
     *        or status
     * @param intCodeText one of AutoSys's intcodes's text from the type 
     *        intCodeType
     * @return int int value which can be used internal for some of the 
     *         requests.
     */
	public static int getIntCode(AsApi api, String intCodeType, String intCodeText) throws AsException 
	{
	    int code = 0;

	    // Every call fetches the full code list and scans it, so looking up several codes repeats
	    // the fetch each time.
	    GetIntCodesReq req = new GetIntCodesReq();
	    req.setRequest();

	    try 
	    {
	        IApiResponseSet intCodes = req.execute(api);
	        while (intCodes.hasNext()) 
	        {
	            GetIntCodesRsp rsp = (GetIntCodesRsp) intCodes.next();
	            // Text and type must both match, ignoring case. The first match wins.
	            if (rsp.getText().compareToIgnoreCase(intCodeText) == 0 && rsp.getType().compareToIgnoreCase(intCodeType) == 0)
	            {
	                code = rsp.getValue();
	                break;
	            }
	        } 
	    } 
	    catch(AsException ex)
	    {
	    	// An AsException from the request reaches the caller unchanged.
	    	throw ex;
	    }

	    // This stays 0 when nothing matches, so a code whose value is 0 cannot be told apart from
	    // a miss.
	    return code;
	}
}
