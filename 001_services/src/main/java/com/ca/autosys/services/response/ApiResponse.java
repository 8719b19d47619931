package com.ca.autosys.services.response;

import com.ca.autosys.services.JResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * Represents a response from one of the job control APIs
 * that requires some post processing.
 * 
 */
public abstract class ApiResponse extends AbstractResponse implements IApiResponse {

	private static Logger log = Logger.getLogger(ApiResponse.class);

	
	/**
	 * Converts the string into a date. This is useful
	 * for converting values from JobData since they are
	 * simply strings.
	 * @param time_str the string to convert
	 * @return converted string
	 * 
	 */
	public static Date getDateFromString(String time_str) {
		// An empty string yields null. A null argument is not accepted, because equals is called
		// on it.
		if (time_str.equals("")) {
			return null;
		}
		// A new formatter is created on every call, because SimpleDateFormat instances are not
		// safe to share between threads.
		SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm"); // in
		// GMT
		// timezone
		// and
		// not
		// onLocal
		// timezone
		formatter.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
		try {
			return formatter.parse(time_str);
		} catch (ParseException pe) {
			// Unparseable text is logged and mapped to null. A null result therefore means either
			// empty or bad input.
			log.error(pe.getMessage());
			return null;
		}
	}

	/**
	 * Converts the provided date into a String
	 * @param date the date to convert into a String
	 * @return the String version of the provided date
	 */
	public static String getStringFromDate(Date date) {
		if (null == date) {
			return null;
		}
		// Output uses the same minute-precision GMT pattern that getDateFromString parses, so
		// seconds are dropped in a round trip.
		DateFormat formatter = new SimpleDateFormat("MM/dd/yyyy HH:mm"); 
		// in GMT
		// timezone
		// and
		// not
		// onLocal
		// timezone

		formatter.setCalendar(Calendar.getInstance(TimeZone.getTimeZone("GMT")));
		return formatter.format(date);
	}

	/**
	 * Provides debugging information about the returned response.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("Response Details");
		buffer
				.append("\n$$$$ Response Contents $$$$");
		// Values from remember appear here only if debug logging was enabled when they were
		// recorded.
		buffer.append(rememberedValues);
		JResponse response = getResponse();
		buffer.append("\n --General Contents--");
		buffer.append("\nReturn Code: [" + response.getReturnCode() + "]");
		buffer.append("\nStatus Code: [" + response.getStatus() + "]");
		buffer.append("\nHas Info: [" + response.hasInfo() + "]");
		if (response.hasInfo() && null != response.getInfo()) {
			// The reported length is of the untrimmed info, while the printed info is trimmed.
			buffer.append("\nInfo Length: [" + response.getInfo().length() + "]");
			buffer.append("\nInfo: [" + response.getInfo().trim() + "]");
		}

		buffer
				.append("\n$$$$$$$$$$$$$$$$$$$$$$$$$$$");
		return buffer.toString();
	}

	
	/**
	 * Remembers the specified information.
	 * @param value the value to be remembered
	 * @param descriptor the descriptor used to identify the value
	 */
	protected void remember(String value, String descriptor) {
		// Values are recorded only when debug is enabled, so rememberedValues stays empty otherwise.
		if (log.isDebugEnabled()) {
			rememberedValues.append("\n" + descriptor + ": [" + value + "]");
		}
	}

	private StringBuffer rememberedValues = new StringBuffer();


	protected void finalize() {
		// The underlying response is destroyed only when this wrapper is garbage collected.
		JResponse response = getResponse();
		response.destroy();
		response = null;
	}
	
	/** 
	 * @See com.ca.autosys.services.response.IApiResponse#getServerVersion()
	 */
	public int getServerVersion() {
		return getResponse().getServerVersion();
	}
}
