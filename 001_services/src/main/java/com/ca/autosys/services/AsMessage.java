package com.ca.autosys.services;

import java.io.Serializable;

/**
 * One message of a server reply: its key (the text before the first space) and the whole line.
 */
public class AsMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private String key;
	private String text;

	public AsMessage(String key, String text) {
		this.key = key;
		this.text = text;
	}

	public String getKey() {
		return key;
	}

	public String getText() {
		return text;
	}

	public String toString() {
		return text;
	}
}
