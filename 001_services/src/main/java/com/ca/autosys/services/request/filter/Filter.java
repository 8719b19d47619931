package com.ca.autosys.services.request.filter;

import com.ca.autosys.services.JFilter;
import com.ca.autosys.services.JFilterReq;

/**
 * This class is the base class for all filters.
 */
public abstract class Filter {
    protected abstract JFilter getRawFilter();

    /**
     * Installs this filter's raw form on the request; a null request is ignored.
     */
    public void setRawFilter(JFilterReq request) {
        if (null != request) {
            request.SetFilter(getRawFilter());
        }
    } // setRawFilter()

} // class Filter
