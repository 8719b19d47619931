package com.ca.autosys.services.request.filter;

/**
 * This interface defines the methods that must be available in all objects
 * that represent job filters.
 */
public interface IJobFilter {
} // IJobFilter
