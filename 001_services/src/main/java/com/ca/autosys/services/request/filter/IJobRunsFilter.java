package com.ca.autosys.services.request.filter;

/**
 * Marker interface for job run filters.
 */
public interface IJobRunsFilter {
}
