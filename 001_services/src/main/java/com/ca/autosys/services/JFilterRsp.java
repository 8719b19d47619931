/*
 * Response to a filter request, read field by field through native getters. The Java methods only
 * convert: getDate scales a seconds value into a Date, and two methods parse native string arrays
 * into one object per string.
 */
package com.ca.autosys.services;

import java.util.Date;

public class JFilterRsp extends JResponse {
	public JFilterRsp() {
		super();
	}


	public native int[][] getMetaData();


	public native int f_getInt(int field);

	public native String f_getString(int field);

	public native boolean f_getBool(int field);

	public native char f_getChar(int field);

	public native long getTime(int field);

	/**
	 * Example: a time of 60 becomes Date(60000), one minute past the epoch.
	 */
	public Date getDate(int field) {
		//Multiplied by 1000 to convert from seconds to milliseconds
		return new Date(getTime(field) * 1000);
	}

	public native int[] f_getInts(int field);

	public native double getDouble(int field);


	public TimeOfDay[] getTimesOfDay(int entry_id) {
		String time_strs[] = getTimesOfDayString(entry_id);

		TimeOfDay[] times_of_day = new TimeOfDay[time_strs.length];

		for (int i = 0; i < time_strs.length; i++) {
			// Each string must hold two integers split by a colon and two spaces; for example,
			// "14:  30" gives TimeOfDay(14, 30). A missing separator throws
			// ArrayIndexOutOfBoundsException and a non-number throws NumberFormatException.
			String temp[] = time_strs[i].split(":  ");

			times_of_day[i] = new TimeOfDay(Integer.parseInt(temp[0]), Integer.parseInt(temp[1]));
		}

		return times_of_day;
	}

	public ChkFile[] getChkFiles(int entry) {
		String chkfiles_str[] = getChkFilesString(entry);
		int size = chkfiles_str.length;

		ChkFile[] chkf_objs = new ChkFile[size];
		for (int i = 0; i < size; i++) {
			// The same separator rule applies: "/tmp/x:  5" gives ChkFile("/tmp/x", 5). Text
			// containing a second ":  " yields extra pieces, which are ignored.
			String temp[] = chkfiles_str[i].split(":  ");
			chkf_objs[i] = new ChkFile(temp[0], Integer.parseInt(temp[1]));
		}

		return chkf_objs;
	}

	private native String[] getTimesOfDayString(int field);

	private native String[] getChkFilesString(int field);


	private static native void initIDs();

	static {
		initIDs();
	}
}
