/*
 * Checked exception carrying only a message; it does no AsMessage parsing.
 */
package com.ca.autosys.services;

public class AutoSysApiException extends Exception {
    public AutoSysApiException(String msg) {
       super(msg);
    }
}
