package com.ca.autosys.services.response;

/**
 * This interface supports 'cookie' pattern.
 *
 * @ingroup cat4
 */
public interface IDeleteCycleCalendarDaysRsp extends IApiResponse {

}
