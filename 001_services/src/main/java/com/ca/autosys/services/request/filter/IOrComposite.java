package com.ca.autosys.services.request.filter;

/**
 * The marker interface that defines a collection of other job or job run filters 
 * that must be "or"d together to produce a compound logical expression. 
 *
 */
public interface IOrComposite
        extends IFilterComposite {
}
