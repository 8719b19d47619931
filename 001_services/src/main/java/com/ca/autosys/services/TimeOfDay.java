package com.ca.autosys.services;

/**
 * A time of day, as a job's start times give it.
 */
public class TimeOfDay {
	private int hour;
	private int minute;

	public TimeOfDay(int hour, int minute) {
		this.hour = hour;
		this.minute = minute;
	}

	public String toString() {
		return hour + ":" + (minute < 10 ? "0" : "") + minute;
	}
}
