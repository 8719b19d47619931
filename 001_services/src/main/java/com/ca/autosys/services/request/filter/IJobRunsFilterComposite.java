package com.ca.autosys.services.request.filter;

/**
 *
 * The interface that defines a collection of other job run filters that are to be
 * applied together using AND (IAndComposite) or OR (IOrComposite)
 * semantics. If any component is of type Filter, that type is
 * restricted to the JobRunsFilter local hierarchy defined in this
 * package. 
 *
 */
public interface IJobRunsFilterComposite
        extends IJobRunsFilter {

    /**
     * Add a component to this composite filter.
     *
     * @param filter the filter to add
     */
    void add(IJobRunsFilter filter);
}
